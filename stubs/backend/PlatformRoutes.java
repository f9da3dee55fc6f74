/*
 * Part of the stand-in for the carrier's backend (see BackendServer): the platform's gates, as the
 * gateway sends them while the data set says so. A scheduled downtime ("downtime": its title,
 * message and dates) answers every gateway call with violation 98 and the downtime as its action;
 * an outage ("outage": true) answers every gateway call with HTTP 503. Sign-in's token call (POST)
 * is left open, as the app expects the gateway to leave it.
 */
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.Res;

import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.json;
import static backend.CarrierRoutes.API;
import static backend.CarrierRoutes.castMap;
import static backend.CarrierRoutes.castList;

final class PlatformRoutes {
    private PlatformRoutes() {
    }

    /** The gate's answer to this request, or null when the data set has no gate up. */
    static Res gate(DataSet d, Req r) {
        if (!r.path.startsWith(API) || (r.method.equals("POST") && r.path.endsWith("/users/token"))) return null;
        synchronized (d) {
            if (Boolean.TRUE.equals(d.root().get("outage"))) return json(503, fail(503, "service unavailable"));
            Map<String, Object> downtime = castMap(d.root().get("downtime"));
            if (downtime == null) return null;
            Map<String, Object> answer = fail(98, String.valueOf(downtime.get("message")));
            castMap(castList(answer.get("violations")).get(0)).put("action", downtime);
            return json(200, answer);
        }
    }

    /**
     * The token call refused as the signing-in customer's data says ("appViolation": the violation
     * code, 4 or 7, and the subscription type the gateway names), or null.
     */
    static Res tokenRefused(Map<String, Object> customer) {
        Map<String, Object> refusal = castMap(customer.get("appViolation"));
        if (refusal == null) return null;
        Map<String, Object> answer = fail(((Number) refusal.get("code")).intValue(), "this customer signs in with another app");
        answer.put("tokenDetails", CarrierRoutes.obj("subscriptionType", refusal.get("subscriptionType")));
        return json(401, answer);
    }
}
