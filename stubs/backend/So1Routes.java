/*
 * Part of the stand-in for the carrier's backend (see BackendServer): the SO1 offer calls that the
 * offer screens make besides the offer list and its acceptance (CarrierRoutes): the fibre coverage
 * search and the device-protection diagnosis (its link and its result).
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.CarrierRoutes.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers three token-checked calls. The coverage search filters two addresses, the customer's
 * and one fixed address, keeping those that contain the given postcode, house number and name,
 * ignoring case and absent terms. The link call stores a new key for the msisdn in "diagnoses",
 * and the result call looks that key up to answer PASS.
 */
final class So1Routes {
    private final BackendServer s;
    private final DataSet d;

    So1Routes(BackendServer s) {
        this.s = s;
        this.d = s.data();
    }

    private void api(String method, String path, BackendServer.Handler h) {
        s.route(method, CarrierRoutes.API + path, r -> {
            BackendServer.Res refused = s.checkToken(r);
            return refused != null ? refused : h.handle(r);
        });
    }

    /** Addresses where fibre can be installed: the customer's own and a neighbour's. */
    private List<Map<String, Object>> coverage() {
        Map<String, Object> a = d.customer() == null ? null : (Map<String, Object>) d.customer().get("address");
        List<Map<String, Object>> out = new ArrayList<>();
        if (a != null) {
            out.add(obj("address1", a.get("addressLine1"), "address2", a.get("addressLine2"), "postcode", a.get("postcode"),
                    "city", a.get("city"), "state", a.get("state")));
        }
        out.add(obj("address1", "14 Jalan Melur", "address2", "Taman Bunga", "postcode", "47300", "city", "Petaling Jaya", "state", "Selangor"));
        return out;
    }

    private static boolean has(Object field, String part) {
        return part == null || part.isEmpty()
                || (field != null && field.toString().toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)));
    }

    void register() {
        api("GET", "v1.0/contact/coveragesearch", r -> {
            if (d.line(r.q("msisdn")) == null) return error(404, 404, "no service " + r.q("msisdn") + " for this customer");
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> a : coverage()) {
                if (has(a.get("postcode"), r.q("postcode")) && has(a.get("address1"), r.q("houseno"))
                        && (has(a.get("address1"), r.q("name")) || has(a.get("address2"), r.q("name")))) found.add(a);
            }
            return ok(found);
        });
        api("GET", "v4.0/so1/safedevice/diagnostic/url", r -> {
            if (d.line(r.q("msisdn")) == null) return error(404, 404, "no service " + r.q("msisdn") + " for this customer");
            String key = s.newSecret("diag-");
            d.map("diagnoses").put(key, r.q("msisdn"));
            return ok(obj("diagnosticLink", s.baseUrl() + "/web/safe-device-diagnosis?msisdn=" + r.q("msisdn"), "diagnosticKey", key));
        });
        api("GET", "v4.0/so1/safedevice/diagnostic/result", r -> {
            Object msisdn = d.map("diagnoses").get(r.q("diagnosticKey"));
            if (msisdn == null) return error(404, 404, "no diagnosis " + r.q("diagnosticKey"));
            return ok(obj("diagnosticResult", "PASS", "deviceSerial", "SN-" + msisdn));
        });
    }
}
