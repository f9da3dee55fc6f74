/*
 * Part of the stand-in for the carrier's backend (see BackendServer): the settings, support, eSIM,
 * network-outage, inbox and notification calls, and the message center of the marketing SDK's
 * server (what the SDK stand-in reads for the customer's notifications).
 */
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.Res;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.CarrierRoutes.API;
import static backend.CarrierRoutes.obj;

/**
 * Registers two routes on the shared BackendServer over its DataSet. Under the data set's lock, a
 * fixed campaign list is stored once as "campaigns": its relative dates are resolved from today,
 * then have their dashes removed and 235959 appended. The token-checked banner call returns the
 * campaigns whose msisdnlist holds the asked msisdn, or all of them when none is asked. The
 * message-center call, which skips the token check, turns at most limit notifications (30 by
 * default) into push messages numbered from 7001.
 */
final class SettingsRoutes {
    private final BackendServer s;
    private final DataSet d;

    SettingsRoutes(BackendServer s) {
        this.s = s;
        this.d = s.data();
    }

    void register() {
        messageCenter();
        whatsHot();
    }

    /** A route under /prod/api/ whose caller must carry a token issued here, or none. */
    private void api(String method, String path, BackendServer.Handler h) {
        s.route(method, API + path, r -> {
            Res refused = s.checkToken(r);
            return refused != null ? refused : h.handle(r);
        });
    }

    // ---- what's hot: the campaigns offered to the customer (inbox, home) ----

    private static final String CAMPAIGNS = """
        [
          {"segmentid": "SEG-ALL", "bannername": "Double data weekend", "bannercategory": "Offers", "bannersubcategory": "Data",
           "bannerlinktype": "inapp", "bannerlinksubtype": "custom", "campaigncode": "CMP-DATA2X", "campaignstartdate": "@-3d",
           "campaignenddate": "@+11d", "campaigntype": "OFFER", "displayname": "Double data this weekend",
           "longname": "Get twice the data on every pass you buy this weekend.", "msisdnlist": ["60123456789", "60198765432"],
           "offerprice": "0.00", "plantype": "all", "campaignimageurl": "https://cdn.example/campaigns/data2x.png",
           "campaignimagethumbnailurl": "https://cdn.example/campaigns/data2x-thumb.png", "campaignurl": "https://www.carrier.example/en/offers/double-data",
           "ctabuttonname": "Get it now", "isctabuttonshow": true, "isdeeplink": false, "ishighpriority": false, "order": 1,
           "isTokenRequired": false, "bannerIntegrationData": null},
          {"segmentid": "SEG-POST", "bannername": "Free roaming day", "bannercategory": "Rewards", "bannersubcategory": "Roaming",
           "bannerlinktype": "internal", "bannerlinksubtype": "custom", "campaigncode": "CMP-ROAM1", "campaignstartdate": "@-10d",
           "campaignenddate": "@+20d", "campaigntype": "REWARD", "displayname": "A free roaming day",
           "longname": "Redeem one free roaming day for your next trip.", "msisdnlist": ["60123456789"],
           "offerprice": "0.00", "plantype": "Postpaid", "campaignimageurl": "https://cdn.example/campaigns/roam1.png",
           "campaignimagethumbnailurl": "https://cdn.example/campaigns/roam1-thumb.png", "campaignurl": "https://www.carrier.example/en/offers/free-roaming-day",
           "ctabuttonname": "Redeem", "isctabuttonshow": true, "isdeeplink": false, "ishighpriority": false, "order": 2,
           "isTokenRequired": true, "bannerIntegrationData": "REWARD-ROAM1"}
        ]
        """;

    @SuppressWarnings("unchecked")
    private void whatsHot() {
        synchronized (d) {
            if (!d.root().containsKey("campaigns")) {
                Object campaigns = DataSet.datesFromToday(Json.parse(CAMPAIGNS));
                // the campaign's dates go out as the app reads them: yyyyMMddHHmmss, to the day's end
                for (Object c : (List<?>) campaigns) {
                    for (String k : new String[] {"campaignstartdate", "campaignenddate"}) {
                        ((Map<String, Object>) c).compute(k, (key, date) -> ((String) date).replace("-", "") + "235959");
                    }
                }
                d.root().put("campaigns", campaigns);
            }
        }
        api("GET", "v1.0/whatshot/banners", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : d.list("campaigns")) {
                Object lines = c.get("msisdnlist");
                if (r.q("msisdn") == null || !(lines instanceof List) || ((List<?>) lines).contains(r.q("msisdn"))) out.add(c);
            }
            return BackendServer.ok("responsedata", obj("campaignlist", out));
        });
    }

    // ---- the marketing SDK's message center: the customer's notifications with their links ----

    private void messageCenter() {
        s.route("GET", "/insider/v1/message-center", r -> {
            List<Object> out = new ArrayList<>();
            int limit = r.q("limit") == null ? 30 : Integer.parseInt(r.q("limit"));
            int id = 0;
            for (Map<String, Object> n : d.list("notifications")) {
                id++;
                if (out.size() >= limit) break;
                out.add(obj("camp_id", 7000 + id, "camp_type", "push", "created_at", n.get("date") + "T09:00:00Z",
                        "deep_links", obj("deeplink", "mymaxis://notificationdetail", "deeplink_cta", n.get("link"),
                                "deeplink_cta_text", n.get("cta"), "maxis_category", n.get("category"),
                                "category", n.get("category")),
                        "image_url", null, "message", n.get("body"), "title", n.get("title"), "variant_id", id,
                        "isViewed", false));
            }
            return out;
        });
    }
}
