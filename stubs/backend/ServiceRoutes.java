/*
 * Part of the stand-in for the carrier's backend (see BackendServer): deals and vouchers (the
 * app's DealsApi and the gateway's deal calls), the face-ID service (FaceIDApiService), the
 * survey service (ApiService), the geocoding call and the remote settings fetch, the eSIM
 * registrations and the orders tracked by their ID.
 */
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.Res;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.error;
import static backend.BackendServer.fail;
import static backend.BackendServer.json;
import static backend.BackendServer.ok;
import static backend.CarrierRoutes.API;
import static backend.CarrierRoutes.castList;
import static backend.CarrierRoutes.castMap;
import static backend.CarrierRoutes.listOf;
import static backend.CarrierRoutes.money;
import static backend.CarrierRoutes.num;
import static backend.CarrierRoutes.obj;
import static backend.CarrierRoutes.str;

final class ServiceRoutes {
    private final BackendServer s;
    private final DataSet d;

    ServiceRoutes(BackendServer s) {
        this.s = s;
        this.d = s.data();
    }

    void register() {
        gatewayDeals();
        dealsApi();
        faceId();
        survey();
        geocoding();
        remoteConfig();
        esim();
        trackedOrders();
    }

    // ---- deals --------------------------------------------------------------------------------

    private Map<String, Object> deal(int id) {
        for (Map<String, Object> x : d.list("deals")) if (num(x.get("id")) == id) return x;
        return null;
    }

    private int id(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private List<Object> availabilities() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : d.list("deals")) {
            out.add(obj("availability", num(x.get("vouchers")) > 0, "dealid", x.get("id"), "vouchercount", x.get("vouchers")));
        }
        return out;
    }

    private static List<Object> dealLocations(Map<String, Object> x) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : listOf(x.get("locations"))) {
            out.add(obj("city", l.get("city"), "latitude", l.get("latitude"), "longitude", l.get("longitude"),
                    "stateid", l.get("stateid"), "statename", l.get("statename")));
        }
        return out;
    }

    /** A deal as the deals module's Moshi model reads it. */
    private static Map<String, Object> moshiDeal(Map<String, Object> x) {
        return obj("about", x.get("about"), "categories", x.get("categories"), "createddate", x.get("createddate"),
                "id", x.get("id"), "imageurl", x.get("imageurl"), "keywords", x.get("keywords"), "locations", dealLocations(x),
                "name", x.get("name"), "rewardpoint", x.get("rewardpoint"), "sortorder", x.get("sortorder"),
                "retailprice", x.get("retailprice"), "price", x.get("price"), "voucherthreshold", 1);
    }

    /** A deal as the gateway's Jackson model reads it, with the voucher when there is one. */
    private static Map<String, Object> gatewayDeal(Map<String, Object> x, Map<String, Object> v) {
        Map<String, Object> m = obj("about", x.get("about"), "categories", x.get("categories"), "createddate", x.get("createddate"),
                "enddate", x.get("enddate"), "id", x.get("id"), "imageurl", x.get("imageurl"), "imagedetailurl", x.get("imageurl"),
                "locations", dealLocations(x), "name", x.get("name"), "sortorder", x.get("sortorder"), "voucherthreshold", 1,
                "price", x.get("price"), "description", x.get("description"), "startdate", x.get("startdate"));
        if (v != null) {
            m.put("vouchercode", v.get("code"));
            m.put("barcodeformat", "QR_CODE");
            m.put("transactionid", v.get("transactionid"));
            m.put("dealvoucherpurchasetransactionid", v.get("transactionid"));
            m.put("status", v.get("status"));
            m.put("statusText", num(v.get("status")) == 2 ? "Redeemed" : "Downloaded");
            m.put("downloadedDateTime", v.get("downloadedAt"));
            m.put("redeemeddatetime", v.get("redeemedAt"));
        }
        return m;
    }

    private Map<String, Object> dealsBody(boolean moshi) {
        List<Object> deals = new ArrayList<>();
        for (Map<String, Object> x : d.list("deals")) deals.add(moshi ? moshiDeal(x) : gatewayDeal(x, null));
        List<Object> personalized = new ArrayList<>();
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> x : d.list("deals")) if (num(x.get("vouchers")) > 0) ids.add(x.get("id"));
        personalized.add(obj("name", "For you", "deals", ids));
        return obj("features", d.list("dealFeatures"), "personalized", personalized, "categories", d.list("dealCategories"),
                "featureversion", "1", "categoryversion", "1", "dealavailabilities", availabilities(), "deals", deals,
                "dealversion", String.valueOf(d.list("dealVouchers").size() + 1), "lastsyncdatetime", System.currentTimeMillis());
    }

    private Map<String, Object> details(Map<String, Object> x) {
        List<Object> locs = new ArrayList<>();
        for (Map<String, Object> l : listOf(x.get("locations"))) {
            locs.add(obj("address", l.get("address"), "latitude", l.get("latitude"), "longitude", l.get("longitude"), "name", l.get("name")));
        }
        return obj("about", x.get("about"), "contactno", x.get("contactno"), "description", x.get("description"),
                "enddate", x.get("enddate"), "id", x.get("id"), "imageurl", x.get("imageurl"), "locations", locs,
                "merchant", x.get("merchant"), "name", x.get("name"), "rewardpoint", x.get("rewardpoint"),
                "startdate", x.get("startdate"), "tnc", x.get("tnc"), "website", x.get("website"),
                "retailprice", x.get("retailprice"), "price", x.get("price"), "voucherthreshold", 1);
    }

    /** Takes one voucher of a deal for the caller's line; the answer is a transaction or a failure. */
    private Object download(Req r, int dealId, String key) {
        if (d.line(r.q("msisdn")) == null) return error(404, 404, "no service " + r.q("msisdn") + " for this customer");
        Map<String, Object> x = deal(dealId);
        if (x == null) return error(404, 404, "no deal " + dealId);
        if (num(x.get("vouchers")) <= 0) return fail(410, x.get("name") + " is fully claimed");
        x.put("vouchers", (long) num(x.get("vouchers")) - 1);
        long tx = 70001 + d.list("dealVouchers").size();
        d.list("dealVouchers").add(obj("transactionid", tx, "dealId", dealId, "msisdn", r.q("msisdn"),
                "code", "V" + dealId + "-" + tx, "status", 1, "downloadedAt", System.currentTimeMillis(), "redeemedAt", null));
        return ok(key, obj("status", 1, "transactionid", tx));
    }

    private Object redeem(Req r, int tx, String key) {
        for (Map<String, Object> v : d.list("dealVouchers")) {
            if (num(v.get("transactionid")) != tx || !v.get("msisdn").equals(r.q("msisdn"))) continue;
            if (num(v.get("status")) == 2) return fail(409, "voucher already redeemed");
            v.put("status", 2);
            v.put("redeemedAt", System.currentTimeMillis());
            return ok(key, obj("status", 2, "transactionid", tx));
        }
        return error(404, 404, "no voucher " + tx + " for service " + r.q("msisdn"));
    }

    private List<Map<String, Object>> vouchers(Req r, String list, int status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : d.list(list)) {
            if (v.get("msisdn").equals(r.q("msisdn")) && (status == 0 || num(v.get("status")) == status)) out.add(v);
        }
        return out;
    }

    private void gatewayDeals() {
        api("GET", "v2.1/deal", r -> ok(dealsBody(false)));
        api("GET", "v2.1/deal/voucher/download", r -> ok(gatewayVouchers(r, "dealVouchers", 1)));
        api("GET", "v2.1/deal/voucher/redeem", r -> ok(gatewayVouchers(r, "dealVouchers", 2)));
        // the deals claimed with reward points, which the app lists beside the downloaded and redeemed vouchers
        api("GET", "v1.0/rewards/deal/claimed", r -> ok(gatewayVouchers(r, "rewardClaims", 1)));
        api("GET", "v1.0/rewards/deal/history", r -> ok(gatewayVouchers(r, "rewardClaims", 2)));
        api("GET", "v2.1/deal/voucher/{tx}/status", r -> {
            for (Map<String, Object> v : vouchers(r, "dealVouchers", 0)) {
                if (String.valueOf((long) num(v.get("transactionid"))).equals(r.params.get("tx"))) {
                    // status 1: the claim went through and its code is ready (the app reads vouchercode then)
                    return ok(obj("barcodeformat", "QR_CODE", "status", 1, "errormessage", null,
                            "transactionid", v.get("transactionid"), "vouchercode", v.get("code")));
                }
            }
            return error(404, 404, "no voucher " + r.params.get("tx"));
        });
        api("GET", "v2.1/deal/{dealId}", r -> {
            Map<String, Object> x = deal(id(r.params.get("dealId")));
            return x == null ? error(404, 404, "no deal " + r.params.get("dealId")) : ok(details(x));
        });
        api("POST", "v2.1/deal/voucher/download/{dealId}", r -> download(r, id(r.params.get("dealId")), "responseData"));
        api("POST", "v2.1/deal/voucher/redeem/{id}", r -> redeem(r, id(r.params.get("id")), "responseData"));
    }

    private List<Object> gatewayVouchers(Req r, String list, int status) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : vouchers(r, list, status)) out.add(gatewayDeal(deal((int) num(v.get("dealId"))), v));
        return out;
    }

    private void api(String method, String path, BackendServer.Handler h) {
        s.route(method, API + path, r -> {
            Res refused = s.checkToken(r);
            return refused != null ? refused : h.handle(r);
        });
    }

    /** The deals module's own calls: {channel}/api/... under the deals base path; Moshi reads "responsedata". */
    private void dealsApi() {
        deals("GET", "v2.1/deal", r -> ok("responsedata", dealsBody(true)));
        deals("GET", "v2.1/deal/personalized", r -> ok("responsedata", castList(dealsBody(true).get("personalized")).get(0)));
        deals("GET", "v2.1/deal/{dealId}", r -> {
            Map<String, Object> x = deal(id(r.params.get("dealId")));
            return x == null ? error(404, 404, "no deal " + r.params.get("dealId")) : ok("responsedata", details(x));
        });
        deals("POST", "v2.1/voucher/redeem/{tx}", r -> redeem(r, id(r.params.get("tx")), "responsedata"));
        deals("POST", "v2.1/voucher/{downloadPath}/{dealId}", r -> download(r, id(r.params.get("dealId")), "responsedata"));
        deals("GET", "v2.1/history/redeemed", r -> ok("responsedata", downloaded(r, 2)));
        deals("GET", "v2.1/history/downloaded", r -> ok("responsedata", downloaded(r, 1)));
        deals("GET", "v1.0/points", r -> {
            if (d.line(r.q("msisdn")) == null) return error(404, 404, "no service " + r.q("msisdn") + " for this customer");
            Map<String, Object> p = d.map("rewardPoints");
            return ok("responsedata", obj("point", obj("totalPoint", p.get("total"), "balancePoint", p.get("balance"))));
        });
    }

    private void deals(String method, String path, BackendServer.Handler h) {
        s.route(method, "**/{channelName}/api/" + path, r -> {
            Res refused = s.checkToken(r);
            return refused != null ? refused : h.handle(r);
        });
    }

    private List<Object> downloaded(Req r, int status) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : vouchers(r, "dealVouchers", status)) {
            Map<String, Object> x = deal((int) num(v.get("dealId")));
            out.add(obj("about", x.get("about"), "barcodeformat", "QR_CODE", "createddate", x.get("createddate"),
                    "description", x.get("description"), "enddate", x.get("enddate"), "id", x.get("id"), "imageurl", x.get("imageurl"),
                    "locations", dealLocations(x), "name", x.get("name"), "sortorder", x.get("sortorder"), "startdate", x.get("startdate"),
                    "status", v.get("status"), "transactionid", v.get("transactionid"), "vouchercode", v.get("code"),
                    "dealvoucherpurchasetransactionid", v.get("transactionid")));
        }
        return out;
    }

    // ---- face-ID: a session per check, a document read, then a liveness puzzle and a face match --

    private Map<String, Object> faceSession(String recordId) {
        return recordId == null ? null : castMap(d.map("faceSessions").get(recordId));
    }

    private void faceId() {
        s.route("GET", "**/session", r -> {
            if (r.q("transactionId") != null) {
                Map<String, Object> f = faceSession(r.q("transactionId"));
                if (f == null) return json(404, obj("status", "fail", "responsedata", null, "violations", List.of(obj("code", 404, "message", "no session"))));
                return json(200, obj("status", "success", "responsedata", obj("recordId", r.q("transactionId"), "docType", f.get("docType"),
                        "retryNo", f.get("retryNo"), "callbackUrl", f.get("callbackUrl"), "language", f.get("language"),
                        "channelId", f.get("channelId")), "violations", new ArrayList<>()));
            }
            if (r.q("docType") == null || r.q("channelId") == null) return json(400, obj("recordId", null));
            String id = s.newSecret("rec-");
            d.map("faceSessions").put(id, obj("docType", r.q("docType"), "channelId", r.q("channelId"),
                    "callbackUrl", r.q("callbackUrl") == null ? "" : r.q("callbackUrl"), "retryNo", (long) num(r.q("retryNo")),
                    "language", r.q("language") == null ? "en" : r.q("language"), "msisdn", r.q("msisdn"),
                    "document", null, "puzzle", null, "faceTries", 0L));
            return json(200, obj("recordId", id));
        });
        BackendServer.Handler doc = r -> {
            Map<String, Object> b = r.bodyMap();
            String image = str(b.get("imageBytes"));
            Map<String, Object> f = b.get("recordId") != null ? faceSession(str(b.get("recordId"))) : latestSession();
            if (f == null) return json(404, obj("status", "fail", "violations", List.of(obj("code", 404, "message", "no session"))));
            if (image == null || image.length() < 16) {
                return json(200, obj("status", "fail", "maxAttempt", false, "violations", List.of(obj("code", 422, "message", "document image unreadable"))));
            }
            Map<String, Object> c = d.customer();
            Map<String, Object> a = castMap(c.get("address"));
            f.put("document", c.get("idValue"));
            return json(200, obj("status", "success", "maxAttempt", false, "responsedata", obj("City", a.get("city"),
                    "Postcode", a.get("postcode"), "State", a.get("state"), "address", a.get("fullAddress"), "icType", c.get("idType"),
                    "name", c.get("name"), "nric", c.get("idValue"), "passportNo", null, "religion", null, "sex", null, "dob", null,
                    "age", null, "expiryDate", null, "issuingState", "MY", "nationality", "MY"), "violations", new ArrayList<>()));
        };
        s.route("POST", "**/docprocessor", doc);
        s.route("POST", "**/docprocessor/upload", r -> {
            Map<String, Object> f = faceSession(str(r.bodyMap().get("recordId")));
            Object images = r.bodyMap().get("imageBytes");
            if (f == null) return json(404, obj("status", "fail", "violations", List.of(obj("code", 404, "message", "no session"))));
            if (!(images instanceof List) || castList(images).isEmpty()) {
                return json(200, obj("status", "fail", "violations", List.of(obj("code", 422, "message", "no image sent"))));
            }
            List<Object> keys = new ArrayList<>();
            for (int i = 1; i <= castList(images).size(); i++) keys.add(r.bodyMap().get("recordId") + "-img" + i);
            f.put("uploads", keys);
            return json(200, obj("status", "success", "responsedata", keys, "violations", new ArrayList<>()));
        });
        s.route("POST", "**/docprocessor/docauth", r -> {
            Map<String, Object> f = faceSession(str(r.bodyMap().get("recordId")));
            boolean ready = f != null && (f.get("document") != null || f.get("uploads") != null);
            if (ready) f.put("docAuth", true);
            return json(200, obj("status", ready ? "success" : "fail", "responsedata", ready ? "auth-" + r.bodyMap().get("recordId") : null,
                    "violations", ready ? new ArrayList<>() : List.of(obj("code", 422, "message", "no document for this session"))));
        });
        s.route("POST", "**/docprocessor/docauthresult", r -> {
            Map<String, Object> f = faceSession(str(r.bodyMap().get("recordId")));
            boolean done = f != null && Boolean.TRUE.equals(f.get("docAuth"));
            if (done && f.get("document") == null) f.put("document", d.customer().get("idValue"));
            Map<String, Object> data = obj("status", done ? "success" : "pending", "responseData", done ? obj("icType", d.customer().get("idType")) : null,
                    "violations", new ArrayList<>(), "imageKey", done && f.get("uploads") != null ? castList(f.get("uploads")).get(0) : null, "previewParams", null);
            return json(200, obj("status", done ? "success" : "fail", "responsedata", data,
                    "violations", done ? new ArrayList<>() : List.of(obj("code", 409, "message", "document check not started"))));
        });
        s.route("GET", "**/puzzle", r -> {
            Map<String, Object> f = faceSession(r.q("recordId"));
            if (f == null) return json(404, obj("puzzle", null));
            String[] moves = {"LEFT", "RIGHT", "UP", "DOWN", "BLINK", "SMILE"};
            List<Object> p = new ArrayList<>();
            int h = Math.abs(r.q("recordId").hashCode());
            for (int i = 0; i < 3; i++) p.add(moves[(h >> (i * 3)) % moves.length]);
            f.put("puzzle", p);
            return json(200, obj("puzzle", p));
        });
        s.route("POST", "**/recognition", r -> {
            Map<String, Object> b = r.bodyMap();
            Map<String, Object> f = faceSession(str(b.get("recordId")));
            if (f == null) return json(404, obj("status", "fail", "errorCode", "404", "errorMsg", "no session"));
            long tries = (long) num(f.get("faceTries")) + 1;
            f.put("faceTries", tries);
            boolean live = f.get("puzzle") != null && str(b.get("Image")) != null && !str(b.get("Image")).isEmpty();
            boolean similar = live && f.get("document") != null;
            return json(200, obj("faceRetry", Math.max(0, 3 - tries), "callbackUrl", f.get("callbackUrl"), "isLive", live,
                    "savedToS3", false, "isSimilar", similar, "avgConfidence", similar ? "0.90" : "0.00",
                    "errorMsg", similar ? null : live ? "no document to match" : "liveness not shown",
                    "errorCode", similar ? null : "FACE_NOT_MATCHED", "status", similar ? "success" : "fail"));
        });
    }

    private Map<String, Object> latestSession() {
        Map<String, Object> all = d.map("faceSessions");
        Map<String, Object> last = null;
        for (Object v : all.values()) last = castMap(v);
        return last;
    }

    // ---- survey ---------------------------------------------------------------------------------

    private void survey() {
        s.route("GET", "/public/v1/mobile_sdks/code/detail", r -> {
            Map<String, Object> sv = d.map("survey");
            if (r.q("app_id") == null || r.q("access_key") == null) return json(401, obj("error", "app_id and access_key required"));
            if (!sv.get("code").equals(r.q("code"))) return json(404, obj("error", "no survey " + r.q("code")));
            return json(200, obj("id", sv.get("id"), "app_id", r.q("app_id"), "access_key", r.q("access_key"), "code", sv.get("code"),
                    "display_rate", sv.get("display_rate"), "node_id", sv.get("node_id"), "radius", sv.get("radius"),
                    "display_once", false, "is_full_screen", false, "close_on_outside_click", true));
        });
        s.route("POST", "/public/v1/mobile_sdks/code/trigger", r -> {
            Map<String, Object> sv = d.map("survey");
            Map<String, Object> b = r.bodyMap();
            if (b.get("code") != null && !sv.get("code").equals(str(b.get("code")))) return json(404, obj("error", "no survey " + b.get("code")));
            castList(sv.get("events")).add(obj("trigger", b.get("customer")));
            return json(200, obj("flow_id", sv.get("flow_id"), "customer_id", b.get("customer") instanceof Map
                    ? castMap(b.get("customer")).get("id") : b.get("customer"), "payload", b.get("payload"),
                    "display_rate", sv.get("display_rate"), "hide_widget", false, "hide_widget_type", null));
        });
        s.route("POST", "/public/v1/mobile_sdks/track/{event}", r -> {
            castList(d.map("survey").get("events")).add(obj(r.params.get("event"), r.body()));
            return json(200, obj("received", true));
        });
    }

    // ---- geocoding ------------------------------------------------------------------------------

    private void geocoding() {
        // Unlike the Google Geocoding API, which answers HTTP 200 with a status field
        // (REQUEST_DENIED when the key is missing), this stub answers a missing key with HTTP 403
        // and never writes a status field; the key's value is not checked.
        s.route("GET", "/maps/api/geocode/json", r -> {
            if (r.q("key") == null) return json(403, obj("results", new ArrayList<>()));
            List<Object> results = new ArrayList<>();
            List<Map<String, Object>> places = d.list("places");
            if (r.q("place_id") != null) {
                for (Map<String, Object> p : places) if (p.get("place_id").equals(r.q("place_id"))) results.add(place(p));
            } else if (r.q("latlng") != null) {
                String[] ll = r.q("latlng").split(",");
                double lat = num(ll[0].trim()), lng = num(ll[1].trim());
                Map<String, Object> best = null;
                for (Map<String, Object> p : places) {
                    if (best == null || CarrierRoutes.km(lat, lng, num(p.get("lat")), num(p.get("lng")))
                            < CarrierRoutes.km(lat, lng, num(best.get("lat")), num(best.get("lng")))) best = p;
                }
                // A latlng query gives at most one result here: the nearest listed place, and only
                // when it lies under 20 km away. The real service can list several addresses for
                // one point.
                if (best != null && CarrierRoutes.km(lat, lng, num(best.get("lat")), num(best.get("lng"))) < 20) results.add(place(best));
            }
            return json(200, obj("results", results));
        });
    }

    /**
     * Each result carries only the formatted address, the location and the place ID. Real
     * geocoding results also have address_components, types and further geometry fields.
     */
    private static Map<String, Object> place(Map<String, Object> p) {
        return obj("formatted_address", p.get("formatted_address"), "geometry", obj("location", obj("lat", p.get("lat"), "lng", p.get("lng"))),
                "place_id", p.get("place_id"));
    }

    // ---- remote settings ------------------------------------------------------------------------

    private Map<String, Object> configEntries(Req r) {
        Map<String, Object> entries = new LinkedHashMap<>(d.map("remoteConfig"));
        String host = r.h("Host") == null ? "127.0.0.1" : r.h("Host");
        entries.put("consumer_login_url", "http://" + host + "/oauth2/authorize?responseType=code&clientId=CONSUMER_CLIENT_ID&redirectUrl=mymaxis://mmalogin");
        entries.put("enterprise_login_url", "http://" + host + "/oauth2/authorize?responseType=code&clientId=ENTERPRISE_CLIENT_ID&redirectUrl=mymaxis://mmblogin");
        return entries;
    }

    /**
     * The fetch ignores its request body and the project and namespace in its path. It always
     * answers state UPDATE with every entry. The Remote Config service can also answer NO_CHANGE,
     * NO_TEMPLATE or EMPTY_CONFIG.
     */
    private void remoteConfig() {
        // the remote settings fetch (REST shape of the config service), and a plain read of the same values
        s.route("POST", "/v1/projects/{project}/namespaces/{namespace}:fetch", r -> json(200, obj("entries", configEntries(r),
                "state", "UPDATE", "templateVersion", "1")));
        s.route("GET", "/remote-config", r -> json(200, configEntries(r)));
        // the installation that the Remote Config SDK registers before it fetches, and its token
        s.route("POST", "/v1/projects/{project}/installations", r -> json(200, obj("name",
                "projects/" + r.params.get("project") + "/installations/" + r.bodyMap().get("fid"),
                "fid", r.bodyMap().get("fid"), "refreshToken", "refresh-" + r.bodyMap().get("fid"),
                "authToken", obj("token", "fis-" + r.bodyMap().get("fid"), "expiresIn", "604800s"))));
        // The Firebase Installations service requires the installation's refresh token on this
        // call. This stub checks no token and does not check that the installation was registered,
        // and it gives the same "fis-" token for a given fid each time.
        s.route("POST", "/v1/projects/{project}/installations/{fid}/authTokens:generate", r -> json(200,
                obj("token", "fis-" + r.params.get("fid"), "expiresIn", "604800s")));
    }

    // ---- eSIM: eligibility, a one-time code sent to the customer, then the registration's states ----

    private Map<String, Object> esimReg(String id) {
        for (Map<String, Object> e : d.list("esims")) if (e.get("eSimRegId").equals(id)) return e;
        return null;
    }

    private static String masked(String email) {
        int at = email.indexOf('@');
        return email.charAt(0) + "***" + email.substring(at);
    }

    private void esim() {
        String email = (String) d.customer().get("email");
        api("POST", "v1.0/registration/esim/siminfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Object o : r.body() instanceof List ? castList(r.body()) : List.of()) {
                String msisdn = str(castMap(o).get("msisdn"));
                Map<String, Object> l = d.line(msisdn);
                if (l == null) continue;
                Map<String, Object> reg = null;
                for (Map<String, Object> e : d.list("esims")) if (e.get("msisdn").equals(msisdn)) reg = e;
                boolean eligible = "Active".equals(l.get("status"));
                // the account's principal line, to which the verification code goes
                String principal = msisdn;
                for (String n : d.lineNumbers(d.account((String) l.get("accountNo")))) if ("Principle".equals(d.line(n).get("type"))) principal = n;
                out.add(obj("msisdn", msisdn, "accountNo", l.get("accountNo"), "email", email, "maskedEmail", masked(email),
                        "serviceStatus", serviceStatusCode(l.get("status")), "simType", reg != null && "COMPLETED".equals(reg.get("eSimStatus")) ? "ESIM" : "PHYSICAL",
                        "charge", d.root().get("esimCharge"), "status", eligible ? "ELIGIBLE" : "INELIGIBLE", "shortMsg", null, "longMsg", null,
                        "title01", l.get("nickname"), "title02", l.get("planName"), "eSimStatus", reg == null ? null : reg.get("eSimStatus"), "principalMsisdn", principal,
                        "maskedPrincipalMsisdn", principal.substring(0, 4) + "****" + principal.substring(principal.length() - 3)));
            }
            return ok(out);
        });
        api("GET", "v1.0/registration/esim/tac", r -> {
            if (d.line(r.q("msisdn")) == null) return error(404, 404, "no service " + r.q("msisdn") + " for this customer");
            String tac = String.valueOf(100000 + Math.floorMod(s.newSecret("").hashCode(), 900000));
            d.list("outbox").add(obj("to", email, "msisdn", r.q("msisdn"), "subject", "Your verification code", "tac", tac));
            return ok("Code sent to " + masked(email));
        });
        api("POST", "v1.0/registration/esim/tac", r -> {
            String tac = str(r.bodyMap().get("tac"));
            Map<String, Object> sent = null;
            for (Map<String, Object> m : d.list("outbox")) if (r.q("msisdn") != null && r.q("msisdn").equals(m.get("msisdn")) && m.get("tac") != null) sent = m;
            // a code that was never sent or is used up, or a wrong one, as the app's TAC0003 / TAC0002
            if (sent == null) return obj("status", "fail", "violations", List.of(obj("code", "TAC0003", "message", "This code has expired. Please request a new one.")));
            if (!sent.get("tac").equals(tac)) return obj("status", "fail", "violations", List.of(obj("code", "TAC0002", "message", "The code you entered is incorrect.")));
            sent.put("tac", null);
            String id = "ES" + (9001 + d.list("esims").size());
            String now = epochSeconds(); // the registration's dates as the app reads them: epoch seconds
            d.list("esims").add(obj("eSimRegId", id, "eSimRegType", "CONVERSION", "eSimStatus", "ORDER_CREATED", "msisdn", r.q("msisdn"),
                    "activationCode", null, "isRetryable", false, "isReachMaxRetry", false, "maskedEmail", masked(email),
                    "eSimErrorStatusMessage", null, "eSimErrorStatusCode", null, "nextRetryDate", null, "createdDate", now,
                    "updatedDate", now, "deviceId", r.bodyMap().get("deviceId")));
            // the face check that the conversion asks for: a face-ID session whose record id ("rid") the app opens
            String rid = s.newSecret("rec-");
            d.map("faceSessions").put(rid, obj("docType", "mykad", "channelId", "mma", "callbackUrl", r.bodyMap().get("callbackUrl"),
                    "retryNo", 0L, "language", "en", "msisdn", r.q("msisdn"), "document", null, "puzzle", null, "faceTries", 0L));
            return ok(obj("eSimRegId", id, "url", "https://faceid.stand-in.example/verify?rid=" + rid));
        });
        api("GET", "v1.0/registration/esim", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : d.list("esims")) {
                if ((r.q("eSimRegId") == null || e.get("eSimRegId").equals(r.q("eSimRegId"))) && e.get("msisdn").equals(r.q("msisdn"))) out.add(esimView(e));
            }
            return ok(obj("eSimRegistration", out));
        });
        api("GET", "v1.0/registration/esim/activation", r -> {
            Map<String, Object> e = esimReg(r.q("eSimRegId"));
            if (e == null) return error(404, 404, "no eSIM registration " + r.q("eSimRegId"));
            if ("ORDER_CREATED".equals(e.get("eSimStatus"))) {
                // the charge the customer confirmed goes on the line's unbilled charges
                Map<String, Object> l = d.line(str(e.get("msisdn")));
                if (l != null) l.put("unbilled", money(num(l.get("unbilled")) + num(d.root().get("esimCharge")) / 100));
            }
            if ("ORDER_CREATED".equals(e.get("eSimStatus")) || "ACT_CD_FAILED".equals(e.get("eSimStatus"))) {
                e.put("eSimStatus", "DOWNLOAD_READY");
                e.put("activationCode", "LPA:1$smdp.stand-in.example$" + e.get("eSimRegId"));
                e.put("updatedDate", epochSeconds());
            }
            return ok(obj("eSimRegistration", esimView(e)));
        });
        api("PUT", "v1.0/registration/esim", r -> {
            Map<String, Object> b = r.bodyMap();
            Map<String, Object> e = esimReg(str(b.get("eSimRegId")));
            if (e == null) return error(404, 404, "no eSIM registration " + b.get("eSimRegId"));
            boolean cancel = "CANCELLATION".equals(b.get("type"));
            if (!cancel && !"DOWNLOAD_READY".equals(e.get("eSimStatus"))) return fail(409, "eSIM is not ready to install");
            e.put("eSimStatus", cancel ? "ACT_CD_FAILED" : Boolean.FALSE.equals(b.get("isInstalled")) ? "ACT_CD_FAILED" : "COMPLETED");
            e.put("isRetryable", !"COMPLETED".equals(e.get("eSimStatus")));
            e.put("updatedDate", epochSeconds());
            return ok(esimView(e));
        });
        api("POST", "v1.0/registration/esim/retry", r -> {
            Map<String, Object> e = esimReg(str(r.bodyMap().get("eSimRegId")));
            if (e == null || !Boolean.TRUE.equals(e.get("isRetryable"))) return fail(409, "eSIM registration cannot be retried");
            e.put("eSimStatus", "ORDER_CREATED");
            e.put("isRetryable", false);
            return ok(obj("nextPollingDate", java.time.Instant.now().plusSeconds(30).getEpochSecond(), "retryErrorCode", null,
                    "retryErrorMessage", null));
        });
        api("POST", "v1.0/registration/esim/request", r -> {
            d.list("outbox").add(obj("to", email, "msisdn", r.q("msisdn"), "subject", "eSIM installation", "body", r.body()));
            return ok(null, null);
        });
    }

    // ---- orders tracked by their id and the last 6 characters of the orderer's ID ----

    /** The tracked order with this id (or, when the id comes encrypted from a link, this link reference), or null. */
    private Map<String, Object> trackedOrder(String id, boolean fromLink) {
        for (Map<String, Object> o : d.list("trackedOrders")) if (id != null && id.equals(o.get(fromLink ? "linkRef" : "orderId"))) return o;
        return null;
    }

    private static boolean last6(Map<String, Object> order, String last6) {
        String id = str(order.get("idValue"));
        return last6 != null && last6.length() == 6 && id.regionMatches(true, id.length() - 6, last6, 0, 6);
    }

    private void trackedOrders() {
        // an order that matches goes to the web sign-in, which brings the user back to the app's order journey
        api("GET", "v4.0/tracker/check", r -> {
            Map<String, Object> o = trackedOrder(r.q("orderId"), false);
            if (o == null || !last6(o, r.q("last6Digit"))) return fail(182, "Order ID not found");
            return ok(obj("redirectUrl", CarrierRoutes.pageUrl(r, "/oauth2/authorize?redirectUrl=mymaxis://noj-login&orderId=" + o.get("orderId"))));
        });
        // an eSIM order: its registration and the web sign-in that activates it; none for a wrong ID
        api("GET", "v1.0/registration/tracker", r -> {
            Map<String, Object> o = trackedOrder(r.q("orderId"), "true".equals(r.q("isEncrypted")));
            if (o == null || !o.get("orderType").equals(r.q("orderType")) || !o.get("idType").equals(r.q("idType")) || !last6(o, r.q("idLast6Value"))) {
                return ok(obj("orderType", r.q("orderType"), "orderItem", null, "redirectionUrl", null));
            }
            return ok(obj("orderType", o.get("orderType"), "orderItem", listOf(o.get("items")).get(0),
                    "redirectionUrl", CarrierRoutes.pageUrl(r, "/oauth2/authorize?redirectUrl=mymaxis://esim-login-activation")));
        });
    }

    /** A line's status as the eSIM service codes it: A(ctive), S(uspended), B(arred). */
    private static String serviceStatusCode(Object status) {
        return "Suspended".equals(status) ? "S" : "Barred".equals(status) ? "B" : "Active".equals(status) ? "A" : String.valueOf(status);
    }

    private static String epochSeconds() {
        return String.valueOf(java.time.Instant.now().getEpochSecond());
    }

    private static Map<String, Object> esimView(Map<String, Object> e) {
        Map<String, Object> m = new LinkedHashMap<>(e);
        m.remove("deviceId");
        return m;
    }
}
