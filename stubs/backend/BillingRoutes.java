/*
 * Part of the stand-in for the carrier's backend (see BackendServer): the bill options of a line
 * (the bill preference add-ons that the account info lists, and the orders that change them).
 */
package backend;

import backend.BackendServer.Res;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.CarrierRoutes.API;
import static backend.CarrierRoutes.listOf;
import static backend.CarrierRoutes.obj;
import static backend.CarrierRoutes.str;

final class BillingRoutes {
    /** The bill options a postpaid line may take; a line without a choice of its own has the first. */
    private static final List<Map<String, Object>> BILL_OPTIONS = List.of(
            obj("offeringId", "BP-SUMMARY", "name", "Summary bill", "price", 0, "priceType", "MONTHLY", "productId", "PRD-BP-SUMMARY"),
            obj("offeringId", "BP-ITEMISED", "name", "Itemised bill", "price", 5, "priceType", "MONTHLY", "productId", "PRD-BP-ITEMISED"));

    private final BackendServer s;
    private final DataSet d;

    BillingRoutes(BackendServer s) {
        this.s = s;
        this.d = s.data();
    }

    /** The account info's add-on groups of a line: its bill options, the one it has selected. */
    static List<Object> billPreferenceGroups(Map<String, Object> line) {
        if (!"Postpaid".equals(line.get("prePost"))) return List.of();
        Object chosen = line.get("billOption") != null ? line.get("billOption") : BILL_OPTIONS.get(0).get("productId");
        List<Object> options = new ArrayList<>();
        for (Map<String, Object> o : BILL_OPTIONS) {
            Map<String, Object> option = obj();
            option.putAll(o);
            option.put("isSelected", o.get("productId").equals(chosen));
            options.add(option);
        }
        return List.of(obj("bundledAddOns", List.of(), "bundledBillPreferences", options));
    }

    void register() {
        // an order names the line's current option (isSelected false) and the new one (true)
        api("POST", "v4.0/addons/createorder", r -> {
            Map<String, Object> line = d.line(r.q("msisdn"));
            if (line == null) return error(404, 404, "no service " + r.q("msisdn") + " for this customer");
            String chosen = null;
            for (Map<String, Object> item : listOf(r.bodyMap().get("addOn"))) {
                if (Boolean.TRUE.equals(item.get("isSelected"))) chosen = str(item.get("offeringId"));
            }
            if (chosen == null) return error(400, 400, "no bill option chosen");
            String orderId = s.newSecret("ord-");
            d.list("billOptionOrders").add(obj("orderId", orderId, "msisdn", r.q("msisdn"), "option", chosen));
            return ok("responsedata", obj("orderId", orderId));
        });
        api("POST", "v4.0/addons/submitorder", r -> {
            for (Map<String, Object> order : d.list("billOptionOrders")) {
                if (!order.get("orderId").equals(r.bodyMap().get("orderId"))) continue;
                d.line((String) order.get("msisdn")).put("billOption", order.get("option"));
                return ok("responsedata", obj("orderId", order.get("orderId")));
            }
            return error(404, 404, "no order " + r.bodyMap().get("orderId"));
        });
    }

    private void api(String method, String path, BackendServer.Handler h) {
        s.route(method, API + path, r -> {
            Res refused = s.checkToken(r);
            return refused != null ? refused : h.handle(r);
        });
    }
}
