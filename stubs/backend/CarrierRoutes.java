/*
 * Part of the stand-in for the carrier's backend (see BackendServer): the carrier's REST gateway
 * under /prod/api (the app's ArtemisRevampApi and ApiGatewayClient) and its web sign-in. Each
 * answer is built from the DataSet and the request, shaped as the app's response models read it.
 */
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.Res;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.error;
import static backend.BackendServer.fail;
import static backend.BackendServer.html;
import static backend.BackendServer.json;
import static backend.BackendServer.ok;

final class CarrierRoutes {
    static final String API = "/prod/api/";
    private final BackendServer s;
    private final DataSet d;

    CarrierRoutes(BackendServer s) {
        this.s = s;
        this.d = s.data();
    }

    /** A route under /prod/api/ whose caller must carry a token issued here, or none. */
    private void api(String method, String path, BackendServer.Handler h) {
        s.route(method, API + path, r -> {
            Res refused = s.checkToken(r);
            return refused != null ? refused : h.handle(r);
        });
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    static double num(Object o) {
        return o == null ? 0 : o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(o.toString());
    }

    /** A data-set date (yyyy-MM-dd) as the UTC date-time the bill models parse. */
    static String dateTime(Object date) {
        return date + "T00:00:00Z";
    }

    /** A data-set date (yyyy-MM-dd) as the text the bills show ("22 Dec 2026"). */
    static String dayText(Object date) {
        return LocalDate.parse(str(date)).format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH));
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> listOf(Object o) {
        return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
    }

    /** The caller's line (from msisdn), or null when the customer has no such line. */
    private Map<String, Object> line(Req r) {
        return d.line(r.q("msisdn"));
    }

    private static Res noLine(Req r) {
        return error(404, 404, "no service " + r.q("msisdn") + " for this customer");
    }

    /** The account named by accountNumber (or accountNo), else the account of the msisdn's line. */
    private Map<String, Object> account(Req r) {
        String no = r.q("accountNumber") != null ? r.q("accountNumber") : r.q("accountNo");
        if (no != null && !no.isEmpty()) return d.account(no);
        Map<String, Object> l = line(r);
        return l == null ? null : d.account((String) l.get("accountNo"));
    }

    private static Res noAccount(Req r) {
        return error(404, 404, "no account " + r.q("accountNumber") + " for this customer");
    }

    // ---- shapes built from the data set -------------------------------------------------------

    List<Object> tokenAccounts() {
        List<Object> out = new ArrayList<>();
        String main = (String) d.customer().get("mainline");
        for (Map<String, Object> a : d.list("accounts")) {
            List<Object> subs = new ArrayList<>();
            for (String msisdn : d.lineNumbers(a)) {
                Map<String, Object> l = d.line(msisdn);
                subs.add(obj("msisdn", msisdn, "nickname", l.get("nickname"), "planname", l.get("planName"),
                        "type", l.get("type"), "serviceType", l.get("serviceType"), "isMainLine", msisdn.equals(main),
                        "prePost", l.get("prePost")));
            }
            out.add(obj("accountNo", a.get("accountNo"), "subscriptions", subs, "brand", a.get("brand")));
        }
        return out;
    }

    private Map<String, Object> tokenDetails(String[] tokens) {
        Map<String, Object> c = s.customerOf(tokens[0]);
        // the data set's accounts are the account holder's; a customer who ordered online has none yet
        boolean holder = c == d.customer();
        Map<String, Object> user = obj("uuid", c.get("uuid"), "isolo", c.get("isOlo"), "email", c.get("email"),
                "name", c.get("name"), "brand", holder ? d.list("accounts").get(0).get("brand") : null, "mainmsisdn", c.get("mainline"),
                "isNew", false, "customerId", c.get("customerId"));
        return obj("access_token", tokens[0], "refresh_token", tokens[1], "user", user, "account", holder ? tokenAccounts() : new ArrayList<>(),
                "cookie", "session=" + s.newSecret("ws-"), "subscriptionType", d.line((String) c.get("mainline")) == null ? null : d.line((String) c.get("mainline")).get("prePost"));
    }

    /** A line's quotas that have started (a booked pass shows from its start date). */
    private static List<Map<String, Object>> active(Map<String, Object> line) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : listOf(line.get("quota"))) {
            if (q.get("start") == null || !LocalDate.parse((String) q.get("start")).isAfter(LocalDate.now())) out.add(q);
        }
        return out;
    }

    private static double remaining(Map<String, Object> q) {
        return Math.max(0, num(q.get("limitMB")) - num(q.get("usedMB")));
    }

    private static String sizeText(double mb) {
        return mb >= 1024 ? String.format(Locale.ROOT, "%.1fGB", mb / 1024) : String.format(Locale.ROOT, "%.0fMB", mb);
    }

    /** A line's quotas as the home screen's ServicePlan. */
    private Map<String, Object> servicePlan(String msisdn, Map<String, Object> line) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        Map<String, double[]> sums = new LinkedHashMap<>();
        double limit = 0, left = 0;
        for (Map<String, Object> q : active(line)) {
            String g = (String) q.get("group");
            double rem = remaining(q);
            limit += num(q.get("limitMB"));
            left += rem;
            sums.computeIfAbsent(g, k -> new double[2]);
            sums.get(g)[0] += num(q.get("limitMB"));
            sums.get(g)[1] += rem;
            Map<String, Object> quota = obj("name", q.get("name"), "limitInMB", num(q.get("limitMB")),
                    "currentUsageInMB", num(q.get("usedMB")), "remainingInMB", rem,
                    "remainingDesc", sizeText(rem) + " left", "badgeURL", "");
            List<Object> quotas = new ArrayList<>();
            quotas.add(quota);
            groups.computeIfAbsent(g, k -> new ArrayList<>()).add(obj("name", q.get("name"),
                    "expiryMessage", "Valid until " + dayText(q.get("expiry")),
                    // a roaming pass's end is read as a date-time
                    "expiryDate", Boolean.TRUE.equals(q.get("roaming")) ? q.get("expiry") + " 23:59:59" : q.get("expiry"),
                    "componentId", q.get("boid"), "planType", q.get("planType"), "isPPU", false,
                    "productQuotaRoamingId", Boolean.TRUE.equals(q.get("roaming")) ? q.get("boid") : null, "isRoaming", q.get("roaming"), "isBooster", q.get("booster"),
                    "subscriptionQuotas", quotas));
        }
        List<Object> groupList = new ArrayList<>();
        int prio = 1;
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            groupList.add(obj("name", g.getKey(), "priority", prio++, "totalGroupLimitInMB", sums.get(g.getKey())[0],
                    "totalGroupRemainingInMB", sums.get(g.getKey())[1], "isLegend", true, "subscription", g.getValue()));
        }
        List<Object> boosters = new ArrayList<>();
        for (Map<String, Object> p : passesFor(line, "data")) boosters.add(product(p, boosters.size() + 1));
        return obj("totalSumLimitInMB", limit, "totalSumRemainingInMB", left, "subscriptionGroup", groupList,
                "boosterPass", boosters);
    }

    /** The catalogue passes of a type ("data" or "roaming") that the line may buy. */
    private List<Map<String, Object>> passesFor(Map<String, Object> line, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : d.list("catalog")) {
            String lines = (String) p.get("lines");
            if (type.equals(p.get("type")) && ("all".equals(lines) || lines.equals(line.get("prePost")))) out.add(p);
        }
        return out;
    }

    /** The line's passes of a type, of a country when one is named (by code or name). */
    private List<Map<String, Object>> passesFor(Map<String, Object> line, String type, String country) {
        List<Map<String, Object>> out = passesFor(line, type);
        if (country != null && !country.isEmpty()) {
            out.removeIf(p -> p.get("country") != null && !country.equalsIgnoreCase((String) p.get("country"))
                    && !country.equalsIgnoreCase(countryName((String) p.get("country"))));
        }
        return out;
    }

    private static Map<String, Object> product(Map<String, Object> p, int order) {
        double amount = num(p.get("amount"));
        return obj("boid", p.get("boid"), "order", order, "amount", p.get("amount"),
                "amountTax", money(amount * 0.08), "amountBeforeTax", money(amount / 1.08), "name", p.get("name"),
                "description", p.get("name") + " for " + p.get("validity") + " day(s)", "quota", p.get("quota"),
                "validity_value", p.get("validity"), "packageType", p.get("type"), "planType", "PASS",
                "subCategoryName", "roaming".equals(p.get("type")) ? p.get("country") : "Internet",
                "ismonthly", num(p.get("validity")) >= 30, "pass_detail", p.get("quota") + " of data",
                "pass_term", "Valid for " + p.get("validity") + " day(s)", "icon_image_url", "",
                "allowSchedule", "roaming".equals(p.get("type")), "isAIAEligible", false);
    }

    private Map<String, Object> accountDetail(String msisdn, Map<String, Object> line) {
        Map<String, Object> c = d.customer();
        Map<String, Object> a = d.account((String) line.get("accountNo"));
        List<Object> contracts = new ArrayList<>();
        if (line.get("contract") != null) contracts.add(line.get("contract"));
        int shareLines = 0;
        for (String n : d.lineNumbers(a)) if (!n.equals(msisdn)) shareLines++;
        Map<String, Object> m = obj("accountNo", a.get("accountNo"), "ratePlanName", line.get("planName"),
                "serviceStatus", str(line.get("status")).substring(0, 1), "lob", line.get("lob"), "msisdn", msisdn, "contactNo", msisdn,
                "shareLines", shareLines, "contractDetails", contracts, "devices", line.get("devices"), "contractExpired", "false",
                "isGprs", true, "canGetMoreData", true, "canAccessLiveChat", true, "canAccessShop", true,
                "canAccessRoaming", true, "canTestMyHomeWifi", line.get("modemNo") != null, "modemNo", line.get("modemNo"), "isMigrated", true,
                "mocStatus", null, "pukCode", line.get("puk"), "salutation", c.get("salutation"),
                "customerName", c.get("name"), "currentCountry", "MY", "address", c.get("address"),
                "ratePlanBillingOfferId", line.get("ratePlanId"), "isRoaming", false, "isNewKenan", true,
                "chargeToBill", "Postpaid".equals(line.get("prePost")));
        m.put("bundledAddOnGroups", BillingRoutes.billPreferenceGroups(line));
        return obj("accountDetail", m);
    }

    private Map<String, Object> billingDetails(Map<String, Object> a) {
        List<Map<String, Object>> bills = listOf(a.get("bills"));
        Map<String, Object> last = bills.isEmpty() ? null : bills.get(0);
        double due = last == null ? 0 : Math.max(0, num(last.get("amount")) - num(a.get("paid")));
        List<Object> charges = new ArrayList<>();
        List<Object> subs = new ArrayList<>();
        for (String msisdn : d.lineNumbers(a)) {
            Map<String, Object> l = d.line(msisdn);
            charges.add(obj("msisdn", msisdn, "totalamount", last == null ? "0.00" : str(castMap(last.get("lineCharges")).get(msisdn)), "simnumber", l.get("sim")));
            subs.add(obj("msisdn", msisdn, "planName", l.get("planName")));
        }
        return obj("accountNo", a.get("accountNo"), "billAmountType", due > 0 ? 1 : 0, "billAmountDue", money(due),
                "billDueDateText", last == null ? null : dayText(last.get("dueDate")),
                "currentBillDate", last == null ? "" : dateTime(last.get("billCloseDate")), "billOverdueCharge", "0.00",
                "billPaymentDueDateText", last == null ? null : str(last.get("dueDate")),
                "billCurrentCharges", last == null ? "0.00" : last.get("amount"), "chargesdetails", charges,
                "billCreditLimit", a.get("creditLimit"), "isMigrated", true, "billCycle", a.get("billCycle"),
                "billPreviousAmount", bills.size() > 1 ? bills.get(1).get("amount") : "0.00",
                "billAdjustmentsAmount", "0.00", "customerName", d.customer().get("name"),
                "accountStatus", a.get("status"), "brand", a.get("brand"), "subscriptions", subs);
    }

    /** The base plan quota of the line, which its supplementary lines share (MB). */
    private double poolMB(Map<String, Object> principal) {
        double pool = 0;
        for (Map<String, Object> q : active(principal)) if ("BASE".equals(q.get("planType"))) pool += num(q.get("limitMB"));
        return pool;
    }

    private Map<String, Object> quotaSharing(Map<String, Object> a) {
        List<Object> subscribers = new ArrayList<>();
        double alloc = 0, used = 0;
        String today = LocalDate.now().toString();
        for (String msisdn : d.lineNumbers(a)) {
            Map<String, Object> l = d.line(msisdn);
            boolean principal = "Principle".equals(l.get("type"));
            double u = principal ? 0 : num(l.get("sharedUsedMB"));
            if (principal) {
                for (Map<String, Object> q : active(l)) {
                    if ("BASE".equals(q.get("planType"))) {
                        alloc += num(q.get("limitMB"));
                        u = num(q.get("usedMB"));
                    }
                }
            }
            used += u;
            Object limit = l.get("shareLimitMB");
            // quotas, usage and limits go out in bytes, as the app formats them
            subscribers.add(obj("MSISDN", msisdn, "IsPrincipal", principal,
                    "SoftLimit", limit == null ? "-1" : bytes(num(limit)),
                    "CurrentUsage", bytes(u), "SoftLimitLastUpdate", l.getOrDefault("shareLimitSet", today),
                    "EffectiveDate", today, "RemainingQuota", limit == null ? null : bytes(Math.max(0, num(limit) - u))));
        }
        int supp = subscribers.size() - 1;
        List<Object> sharing = new ArrayList<>();
        sharing.add(obj("ProductId", "QS-" + a.get("accountNo"), "EffectiveDate", today, "ExpiryDate", "",
                "Status", "Active", "BillCycleStartDate", null, "BillCycleEndDate", null));
        return obj("TotalSharedQuotaAllocation", bytes(alloc), "TotalSharedQuotaUsage", bytes(used),
                "TotalSharedQuotaBalance", bytes(Math.max(0, alloc - used)), "TotalRolloverQuotaBalance", "0",
                "SubscriberList", subscribers, "QuotaSharingList", sharing, "SupplementaryLinesCount", supp,
                "ExpiryMessage", obj("Date", "", "Message", "Shared quota renews each bill cycle"));
    }

    /** Megabytes as a count of bytes. */
    static String bytes(double mb) {
        return String.valueOf(Math.round(mb * 1024 * 1024));
    }

    private Map<String, Object> dataBalance(Map<String, Object> line) {
        List<Object> details = new ArrayList<>();
        double total = 0, left = 0;
        for (Map<String, Object> q : active(line)) {
            double rem = remaining(q);
            total += num(q.get("limitMB"));
            left += rem;
            Map<String, Object> base = obj("name", q.get("name"), "total", (long) num(q.get("limitMB")), "balance", (long) rem,
                    "isDisplayed", true, "balanceText", sizeText(rem), "quotaText", sizeText(num(q.get("limitMB"))),
                    "isUnlimited", false);
            details.add(obj("productId", details.size() + 1, "productCategory", q.get("planType"), "balanceText", sizeText(rem),
                    "name", q.get("name"), "total", (long) num(q.get("limitMB")), "balance", (long) rem, "isDisplayed", true,
                    "baseQuota", base, "peakQuota", null, "offPeakQuota", null, "maxisId", q.get("boid"), "offerType", 1,
                    "expiry", q.get("expiry") + "T23:59:59", "renewalDate", null, "afterPurchaseType", null));
        }
        return obj("total", (long) total, "balance", (long) left, "balanceText", null, "addOnBalanceText", null,
                "expiry", line.get("creditExpiry") + "T23:59:59", "details", details, "focDataDetail", null, "offerTypeDependencies", new ArrayList<>());
    }

    private Map<String, Object> creditBalance(Map<String, Object> line) {
        List<Object> areas = new ArrayList<>();
        // the credit's expiry as a local date-time, the grace period's end with its offset, as the app parses them
        return obj("balance", line.get("credit"), "expiry", line.get("creditExpiry") + "T23:59:59", "accountStatus", line.get("status"),
                "graceExpiry", line.get("graceExpiry") + "T23:59:59+08:00", "accountInfo", obj("ratePlanName", line.get("planName"),
                        "ratePlanId", (long) num(line.get("pid")), "pid", (long) num(line.get("pid")), "allowedApplicationArea", areas),
                "puk", line.get("puk"));
    }

    static String pageUrl(Req r, String page) {
        String host = r.h("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + page;
    }

    // ---- routes ------------------------------------------------------------------------------

    void register() {
        signIn();
        tokens();
        profile();
        bills();
        quota();
        passes();
        support();
        redirections();
    }

    private void signIn() {
        // the web sign-in page the app opens; a good login redirects to redirectUrl with a code
        s.route("GET", "/oauth2/authorize", r -> html(200, loginPage(r.q("redirectUrl"), null)));
        s.route("POST", "/oauth2/authorize", r -> {
            Map<String, String> f = r.form();
            Map<String, Object> jsonBody = r.bodyMap();
            String user = f.containsKey("username") ? f.get("username") : str(jsonBody.get("username"));
            String pass = f.containsKey("password") ? f.get("password") : str(jsonBody.get("password"));
            String redirect = f.getOrDefault("redirectUrl", r.q("redirectUrl") != null ? r.q("redirectUrl") : str(jsonBody.get("redirectUrl")));
            String code = s.issueCode(user, pass);
            if (code == null) return html(401, loginPage(redirect, "The login ID or password is not correct."));
            if (redirect == null || redirect.isEmpty()) return json(200, obj("code", code));
            return new Res(302, "text/plain", "").header("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
        });
    }

    private static String loginPage(String redirect, String error) {
        String r = redirect == null ? "" : redirect.replace("\"", "&quot;");
        return "<!doctype html><html><body><h1>Log in</h1>" + (error == null ? "" : "<p class=\"error\">" + error + "</p>")
                + "<form method=\"post\" action=\"/oauth2/authorize\"><input type=\"hidden\" name=\"redirectUrl\" value=\"" + r + "\">"
                + "<label>Login ID <input name=\"username\"></label><label>Password <input type=\"password\" name=\"password\"></label>"
                + "<button type=\"submit\">Log in</button></form></body></html>";
    }

    private void tokens() {
        s.route("POST", API + "v4.0/users/token", r -> {
            String[] t = s.redeemCode(r.h("authCode"));
            if (t == null) return error(401, 401, "authorization code not valid");
            Res refused = PlatformRoutes.tokenRefused(s.customerOf(t[0]));
            if (refused != null) return refused;
            return ok(tokenDetails(t));
        });
        s.route("PUT", API + "v4.0/users/token", r -> {
            String[] t = s.refresh(r.h("refreshToken"));
            if (t == null) return error(401, 401, "refresh token not valid");
            return ok(tokenDetails(t));
        });
        s.route("POST", API + "v4.0/users/logout", r -> {
            s.revoke(r.h("Authorization"), r.h("refreshToken"));
            // the profile's logout (BaseResponse2) goes on only with a responseData
            return ok(obj("result", "SUCCESS"));
        });
        api("POST", "v1.0/openam/autolink", r -> ok(pageUrl(r, "/oauth2/authorize?redirectUrl=" + r.q("action"))));
    }

    private void profile() {
        // PDPA consent: the document, whether it was accepted, and accepting it
        api("GET", "v1.0/legaldocument/tnc", r -> {
            if (line(r) == null) return noLine(r);
            Map<String, Object> pdpa = castMap(d.customer().get("pdpa"));
            return ok("responsedata", obj("id", pdpa.get("id"), "category", r.q("category") == null ? pdpa.get("category") : r.q("category"),
                    "type", pdpa.get("type"), "version", pdpa.get("version"),
                    "contenturl", pageUrl(r, "/legal/pdpa?refId=" + pdpa.get("refId"))));
        });
        api("GET", "v1.0/legaldocument/tnc/verify", r -> {
            Map<String, Object> pdpa = castMap(d.customer().get("pdpa"));
            if (!Boolean.TRUE.equals(pdpa.get("accepted"))) return fail(100, "consent not given for version " + pdpa.get("version"));
            return ok("responsedata", obj("id", pdpa.get("id"), "category", pdpa.get("category"), "type", pdpa.get("type"),
                    "version", pdpa.get("version"), "contenturl", null));
        });
        api("POST", "v1.0/legaldocument/tnc/accept", r -> {
            Map<String, Object> pdpa = castMap(d.customer().get("pdpa"));
            if ((r.q("refId") != null && !r.q("refId").equals(pdpa.get("refId")))
                    || (r.q("docId") != null && num(r.q("docId")) != num(pdpa.get("id")))) {
                return error(400, 400, "unknown document " + r.q("docId") + "/" + r.q("refId"));
            }
            pdpa.put("accepted", true);
            return ok(null, null);
        });
        s.route("GET", "/legal/pdpa", r -> html(200, "<!doctype html><html><body><h1>Personal data notice</h1><p>Version "
                + castMap(d.customer().get("pdpa")).get("version") + "</p></body></html>"));

        // accounts and lines
        Handler accountInfo = r -> {
            Map<String, Object> l = line(r);
            return l == null ? noLine(r) : ok("responsedata", accountDetail(r.q("msisdn"), l));
        };
        api("GET", "v4.0/bills/account", accountInfo);
        api("GET", "v2.1/bills/enterprise/account", accountInfo);
        Handler services = r -> ok(obj("account", tokenAccounts()));
        api("GET", "v4.0/bills/services", services);
        s.route("GET", "/v4.0/bills/services", r -> {
            Res refused = s.checkToken(r);
            return refused != null ? refused : services.handle(r);
        });

        // favourite lines
        api("GET", "v1.0/digitalprofile/favorite", r -> ok(obj("mainlineMsisdn", d.customer().get("mainline"),
                "msisdnList", d.customer().get("favourites"))));
        api("PUT", "v1.0/digitalprofile/favorite", r -> {
            List<String> wanted = new ArrayList<>();
            for (String n : (r.q("msisdnList") == null ? "" : r.q("msisdnList")).split(",")) {
                if (n.isBlank()) continue;
                if (d.line(n.trim()) == null) return error(400, 400, "no service " + n + " for this customer");
                wanted.add(n.trim());
            }
            d.customer().put("favourites", wanted);
            return ok(null, null);
        });

        // main line
        api("PUT", "v1.0/openam/profile/subscriptions/mainline", r -> {
            String msisdn = str(r.bodyMap().get("mainlineMsisdn"));
            Map<String, Object> l = d.line(msisdn);
            if (l == null) return error(400, 400, "no service " + msisdn + " for this customer");
            d.customer().put("mainline", msisdn);
            return ok("responsedata", obj("results", obj("msisdn", msisdn, "accountNo", l.get("accountNo"), "result", "SUCCESS"),
                    "sessionId", s.newSecret("s-")));
        });

        // orders placed online (a customer with no lines yet): the customer's orders in the filter's states, of the last numMonth months
        api("GET", "v4.0/ecommerce/order", r -> {
            Map<String, Object> c = d.customer("customerId", r.q("customerId"));
            if (c == null) return error(404, 404, "no customer " + r.q("customerId"));
            List<String> states = Arrays.asList((r.q("filter") == null ? "Open,Submitted" : r.q("filter")).split(","));
            LocalDate since = LocalDate.now().minusMonths(r.q("numMonth") == null ? 3 : Long.parseLong(r.q("numMonth")));
            List<Object> orders = new ArrayList<>();
            for (Map<String, Object> o : listOf(c.get("onlineOrders"))) {
                if (!states.contains(str(o.get("status"))) || LocalDate.parse(str(o.get("orderDate"))).isBefore(since)) continue;
                orders.add(obj("orderId", o.get("orderId"), "title", o.get("title"), "subTitle", o.get("subTitle"), "icon", o.get("icon")));
            }
            return ok(obj("orders", orders));
        });

        // nickname: the body holds a list of {msisdn, preferredName}
        Handler nickname = r -> {
            List<Map<String, Object>> items = new ArrayList<>();
            collectNicknames(r.body(), items);
            if (items.isEmpty()) return error(400, 400, "no nickname given");
            for (Map<String, Object> it : items) {
                Map<String, Object> l = d.line(str(it.get("msisdn")));
                if (l == null) return error(400, 400, "no service " + it.get("msisdn") + " for this customer");
                String name = str(it.get("preferredName")).trim();
                if (name.isEmpty() || name.length() > 20) return fail(400, "nickname must be 1 to 20 characters");
                l.put("nickname", name);
            }
            return ok(null, null);
        };
        api("PUT", "v1.0/users/subscription/name", nickname);

        // push notification registration
        api("PUT", "v1.0/notification", r -> {
            String token = str(r.bodyMap().get("token"));
            if (token == null || token.isBlank()) return error(400, 400, "device token missing");
            List<Object> tokens = castList(d.customer().get("deviceTokens"));
            if (!tokens.contains(token)) tokens.add(token);
            return ok(null, null);
        });
        api("DELETE", "v1.0/notification", r -> {
            castList(d.customer().get("deviceTokens")).remove(str(r.bodyMap().get("token")));
            return ok(null, null);
        });
        api("GET", "v1.0/quicklink/links", r -> {
            Map<String, Object> l = line(r);
            if (l == null) return noLine(r);
            List<Object> cats = new ArrayList<>();
            for (Map<String, Object> c : d.list("quickLinks")) {
                List<Object> links = new ArrayList<>();
                for (Map<String, Object> q : listOf(c.get("links"))) {
                    if (!"all".equals(q.get("plans")) && !q.get("plans").equals(l.get("prePost"))) continue;
                    links.add(obj("code", q.get("code"), "title", q.get("title"), "linkType", q.get("linkType"),
                            "linkValue", q.get("linkValue"), "priority", q.get("priority"), "requiredToken", Boolean.TRUE.equals(q.get("requiredToken"))));
                }
                cats.add(obj("categoryName", c.get("categoryName"), "links", links));
            }
            return ok(cats);
        });
    }

    @SuppressWarnings("unchecked")
    private static void collectNicknames(Object o, List<Map<String, Object>> into) {
        if (o instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (m.containsKey("msisdn") && m.containsKey("preferredName")) into.add(m);
            else for (Object v : m.values()) collectNicknames(v, into);
        } else if (o instanceof List) {
            for (Object v : (List<Object>) o) collectNicknames(v, into);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> castList(Object o) {
        return (List<Object>) o;
    }

    interface Handler extends BackendServer.Handler {
    }

    private void bills() {
        Handler all = r -> {
            List<Object> out = new ArrayList<>();
            String list = r.q("accountNumberList");
            for (Map<String, Object> a : d.list("accounts")) {
                if (listOf(a.get("bills")).isEmpty()) continue;
                if (list != null && !list.isEmpty() && !Arrays.asList(list.split("\\|")).contains(a.get("accountNo"))) continue;
                out.add(billingDetails(a));
            }
            return ok(obj("billingdetail", out));
        };
        api("GET", "v4.0/bills/all", all);
        api("GET", "v4.1/bills/all", all);
        Handler statements = r -> {
            Map<String, Object> a = account(r);
            if (a == null) return noAccount(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : listOf(a.get("bills"))) {
                out.add(obj("billCloseDate", dateTime(b.get("billCloseDate")), "billNumber", b.get("billNumber"), "billSource", b.get("source")));
            }
            return ok(obj("Bills", out));
        };
        api("GET", "v4.0/bills/statements", statements);
        api("GET", "v1.0/bills/statements", statements);
        api("GET", "v1.0/bills/statements/pdf", r -> {
            Map<String, Object> a = account(r);
            if (a == null) return noAccount(r);
            for (Map<String, Object> b : listOf(a.get("bills"))) {
                if (b.get("billNumber").equals(r.q("statementId"))) return ok("responsedata", obj("url", pageUrl(r, "/statements/" + b.get("billNumber") + ".pdf")));
            }
            return error(404, 404, "no statement " + r.q("statementId"));
        });
        s.route("GET", API + "v3.0/bills/statements/pdf/{billNumber}", r -> statementPdf(r.params.get("billNumber")));
        s.route("GET", API + "v3.0/bills/statements/pdf", r -> statementPdf(r.q("statementId") != null ? r.q("statementId") : r.q("billNumber")));
        s.route("GET", "/statements/{file}", r -> statementPdf(r.params.get("file").replace(".pdf", "")));
        Handler payments = r -> {
            Map<String, Object> a = account(r);
            if (a == null) return noAccount(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : listOf(a.get("payments"))) out.add(obj("paymentamount", p.get("amount"), "paymentdate", str(p.get("date")).replace("-", "") + "000000"));
            return ok(obj("paymentlist", out));
        };
        api("GET", "v4.0/bills/payments", payments);
        api("GET", "v1.0/bills/payments", payments);
        Handler unbilled = r -> {
            Map<String, Object> a = account(r);
            if (a == null) return noAccount(r);
            double total = 0;
            List<Object> lines = new ArrayList<>();
            String main = (String) d.customer().get("mainline");
            for (String msisdn : d.lineNumbers(a)) {
                Map<String, Object> l = d.line(msisdn);
                total += num(l.get("unbilled"));
                lines.add(obj("msisdn", msisdn, "nickname", l.get("nickname"), "displayname", l.get("nickname"),
                        "rateplanname", l.get("planName"), "servicestatus", l.get("status"), "lob", l.get("lob"),
                        "isprincipal", "Principle".equals(l.get("type")), "ismainline", msisdn.equals(main),
                        "unbilledamount", l.get("unbilled"), "unbilledamountasof", LocalDate.now().toString(),
                        "isgprs", true, "pukcode", l.get("puk"), "sim", l.get("sim"), "accountno", a.get("accountNo")));
            }
            return ok("responsedata", obj("totalUnbilledAmount", money(total), "msisdnDetails", lines));
        };
        api("GET", "v4.0/bills/linecharges/unbilled", unbilled);
        api("GET", "v1.0/bills/linecharges/unbilled", unbilled);
        Handler latest = r -> {
            Map<String, Object> a = account(r);
            if (a == null) return noAccount(r);
            return ok("responsedata", obj("billingdetail", billingDetails(a)));
        };
        api("GET", "v4.0/bills/linecharges/latest", latest);
        api("GET", "v1.0/bills/linecharges/latest", latest);

        // bill delivery method
        api("GET", "v4.0/bills/methods", r -> {
            Map<String, Object> a = account(r);
            if (a == null) return noAccount(r);
            Object email = a.get("billEmail") != null ? a.get("billEmail") : d.customer().get("email");
            return ok("responsedata", obj("preferMethod", a.get("billMethod"), "isEmailVerify", a.get("emailVerified"),
                    "emailAddress", email, "pendingEmailAddress", Boolean.TRUE.equals(a.get("emailVerified")) ? null : email,
                    "address", d.customer().get("address")));
        });
        api("PUT", "v4.0/bills/methods/prefer", r -> {
            Map<String, Object> a = account(r);
            if (a == null) return noAccount(r);
            String type = str(r.bodyMap().get("type"));
            if (type == null || type.isBlank()) return error(400, 400, "bill method missing");
            a.put("billMethod", type);
            String email = str(r.bodyMap().get("email"));
            if (email != null && !email.isBlank() && !email.equalsIgnoreCase(str(a.get("billEmail") != null ? a.get("billEmail") : d.customer().get("email")))) {
                // a new e-bill address waits for the customer to verify it
                a.put("billEmail", email);
                a.put("emailVerified", false);
            }
            return ok(null, null);
        });
        api("POST", "v4.0/bills/statements/summary/email", r -> ok(null, null));

        // direct debit: a card registered on the stand-in's card page, then subscribed
        Handler ddStatus = r -> {
            Map<String, Object> a = account(r);
            if (a == null) return noAccount(r);
            return ok(castMap(a.get("directDebit")));
        };
        api("GET", "v3.0/directdebit", ddStatus);
        api("DELETE", "v3.0/directdebit", r -> {
            Map<String, Object> a = account(r);
            if (a == null) return noAccount(r);
            a.put("directDebit", obj("isEnabled", false));
            return ok(castMap(a.get("directDebit")));
        });
        Handler ddUrl = r -> {
            Map<String, Object> a = account(r);
            if (a == null) return noAccount(r);
            String txn = s.newSecret("dd-");
            d.list("cardRequests").add(obj("txnId", txn, "accountNo", a.get("accountNo"), "card", null));
            return ok("responsedata", pageUrl(r, "/pay/card/" + txn));
        };
        api("GET", "v3.0/directdebit/url", ddUrl);
        api("GET", "v1.0/directdebit/url", r -> {
            Object url = castMap(ddUrl.handle(r)).get("responsedata");
            return ok("responsedata", obj("url", url));
        });
        api("POST", "v3.0/ecommerce/subscribedirectdebit", r -> {
            Map<String, Object> a = account(r);
            if (a == null) return noAccount(r);
            for (Map<String, Object> req : d.list("cardRequests")) {
                if (!req.get("txnId").equals(r.q("txnId")) || !a.get("accountNo").equals(req.get("accountNo"))) continue;
                Map<String, Object> card = castMap(req.get("card"));
                if (card == null) return fail(402, "no card was registered for this request");
                a.put("directDebit", obj("isEnabled", true, "cardExpiryDate", card.get("expiry"), "paymentMethod", "CARD",
                        "lastDigits", card.get("last4"), "nextBillGenerationDate", null, "paymentMethodType", card.get("type"),
                        "paymentOwnerName", card.get("owner")));
                return ok(null, null);
            }
            return error(404, 404, "no direct debit request " + r.q("txnId"));
        });
        s.route("GET", "/pay/card/{txn}", r -> html(200, "<!doctype html><html><body><h1>Register a card</h1><form method=\"post\">"
                + "<input name=\"cardNumber\"><input name=\"expiry\" placeholder=\"MM/YY\"><input name=\"owner\"><button>Save</button></form></body></html>"));
        s.route("POST", "/pay/card/{txn}", r -> {
            Map<String, String> f = r.form();
            String number = f.getOrDefault("cardNumber", "").replaceAll("\\D", "");
            if (number.length() < 12) return html(400, "<p>Card number not valid</p>");
            for (Map<String, Object> req : d.list("cardRequests")) {
                if (req.get("txnId").equals(r.params.get("txn"))) {
                    String[] mmyy = f.getOrDefault("expiry", "12/30").split("/");
                    long expiry = LocalDate.of(2000 + Integer.parseInt(mmyy[1].trim()), Integer.parseInt(mmyy[0].trim()), 1)
                            .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
                    Map<String, Object> card = obj("last4", number.substring(number.length() - 4), "expiry", expiry,
                            "type", number.startsWith("4") ? "Visa" : number.startsWith("5") ? "Master" : "Amex",
                            "owner", f.getOrDefault("owner", (String) d.customer().get("name")));
                    req.put("card", card);
                    Map<String, Object> a = d.account((String) req.get("accountNo"));
                    if (a == null) return html(200, "<p>Card saved</p>");
                    // a direct-debit request: the card page subscribes the account and sends the
                    // app back to its result page, as the carrier's card page does
                    a.put("directDebit", obj("isEnabled", true, "cardExpiryDate", expiry, "paymentMethod", "CARD",
                            "lastDigits", card.get("last4"), "nextBillGenerationDate", null, "paymentMethodType", card.get("type"),
                            "paymentOwnerName", card.get("owner")));
                    return html(302, "").header("Location", "mymaxis://billing/refresh/?status=success&cardNo="
                            + card.get("last4") + "&type=" + card.get("type"));
                }
            }
            return html(404, "<p>No such request</p>");
        });
        api("GET", "v4.0/bills/savedcard", r -> {
            List<Object> cards = new ArrayList<>();
            for (Map<String, Object> a : d.list("accounts")) {
                Map<String, Object> dd = castMap(a.get("directDebit"));
                if (!Boolean.TRUE.equals(dd.get("isEnabled"))) continue;
                cards.add(obj("lastFourCardDigit", dd.get("lastDigits"), "cardType", str(dd.get("paymentMethodType")).toUpperCase(Locale.ROOT),
                        "cardExpiryDate", String.valueOf(dd.get("cardExpiryDate")), "paymentToken", "card-" + a.get("accountNo"),
                        "paymentMethodDetails", "CARD", "bankName", null));
            }
            return ok(cards);
        });

        // online payment: the stand-in's payment page never completes, so bills stay unpaid
        Handler payUrl = r -> {
            Map<String, Object> a = account(r);
            if (a == null) return noAccount(r);
            // the app sends the amount in sen
            String amount = r.q("amount") == null ? "0.00" : money(num(r.q("amount")) / 100);
            String ref = s.newSecret("pay-");
            d.list("paymentRequests").add(obj("ref", ref, "accountNo", a.get("accountNo"), "amount", amount, "status", "UNPAID"));
            return ok("responsedata", obj("url", pageUrl(r, "/pay/" + ref)));
        };
        api("GET", "v3.0/ecommerce/billpayment/url", payUrl);
        api("GET", "v1.0/ecommerce/billpayment/url", payUrl);
        s.route("GET", "/pay/{ref}", r -> {
            for (Map<String, Object> p : d.list("paymentRequests")) {
                if (p.get("ref").equals(r.params.get("ref"))) {
                    return html(200, "<!doctype html><html><body><h1>Payment</h1><p>RM" + p.get("amount") + " for account "
                            + p.get("accountNo") + "</p><p>Status: " + p.get("status") + "</p><p>Payments are not taken here.</p></body></html>");
                }
            }
            return html(404, "<p>No such payment</p>");
        });
        Handler manageCard = r -> ok("responsedata", obj("url", pageUrl(r, "/pay/card/" + s.newSecret("mc-"))));
        api("GET", "v1.0/ecommerce/telcopay/managecard/url", manageCard);
        api("GET", "v3.0/ecommerce/telcopay/managecard/url", manageCard);
        api("GET", "v3.0/ecommerce/maxispay/managecard/url", manageCard);

        // promise to pay
        Handler ptp = r -> {
            Map<String, Object> a = account(r);
            if (a == null) return noAccount(r);
            Map<String, Object> b = billingDetails(a);
            boolean eligible = num(b.get("billAmountDue")) > 0 && a.get("ptp") == null;
            Map<String, Object> p = obj("ptpEligInd", eligible ? "Y" : "N", "ptpAmount", b.get("billAmountDue"),
                    "ptpExpiryDate", a.get("ptp") != null ? a.get("ptp") : ptpExpiry(),
                    "ptpEligDesc", eligible ? "Eligible" : a.get("ptp") != null ? "Promise already made" : "Nothing due");
            if ("POST".equals(r.method)) {
                if (!eligible) return fail(409, (String) p.get("ptpEligDesc"));
                a.put("ptp", ptpExpiry());
                p.put("ptpEligInd", "N");
                p.put("ptpEligDesc", "Promise already made");
            }
            return ok(p);
        };
        api("GET", "v1.0/ptp", ptp);
        api("POST", "v1.0/ptp", ptp);
    }

    /** A promise to pay lasts 14 days; its end as the app reads it (yyyyMMddHHmmss). */
    private static String ptpExpiry() {
        return LocalDate.now().plusDays(14).toString().replace("-", "") + "235959";
    }

    private Res statementPdf(String billNumber) {
        for (Map<String, Object> a : d.list("accounts")) {
            for (Map<String, Object> b : listOf(a.get("bills"))) {
                if (b.get("billNumber").equals(billNumber)) {
                    String text = "Statement " + billNumber + " account " + a.get("accountNo") + " amount RM" + b.get("amount");
                    return new Res(200, "application/pdf", minimalPdf(text));
                }
            }
        }
        return error(404, 404, "no statement " + billNumber);
    }

    /** A one-page PDF holding one line of text. */
    static String minimalPdf(String text) {
        String stream = "BT /F1 12 Tf 50 750 Td (" + text.replace("(", "").replace(")", "") + ") Tj ET";
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            off[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : off) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString();
    }

    private void quota() {
        Handler plan = r -> {
            Map<String, Object> l = line(r);
            return l == null ? noLine(r) : ok(servicePlan(r.q("msisdn"), l));
        };
        api("GET", "v1.0/data/balance/postpaid", plan);
        api("GET", "v4.1/data/balance/postpaid", plan);
        api("GET", "v2.1/data/enterprise/balance/postpaid", plan);
        api("GET", "v5.0/account/balance/data", r -> {
            Map<String, Object> l = line(r);
            return l == null ? noLine(r) : ok(dataBalance(l));
        });
        api("GET", "v5.0/account/balance/credit", r -> {
            Map<String, Object> l = line(r);
            if (l == null) return noLine(r);
            if (!"Prepaid".equals(l.get("prePost"))) return fail(400, "service " + r.q("msisdn") + " has no prepaid credit");
            return ok(creditBalance(l));
        });

        // the BFF's prepaid balances (bare bodies, no envelope)
        s.route("GET", "/api/prepaid/balance/credit", r -> {
            Res refused = s.checkToken(r);
            if (refused != null) return refused;
            Map<String, Object> l = line(r);
            if (l == null || !"Prepaid".equals(l.get("prePost"))) return error(404, 404, "no prepaid service " + r.q("msisdn"));
            return creditBalance(l);
        });
        s.route("GET", "/api/prepaid/balance/data", r -> {
            Res refused = s.checkToken(r);
            if (refused != null) return refused;
            Map<String, Object> l = line(r);
            if (l == null || !"Prepaid".equals(l.get("prePost"))) return error(404, 404, "no prepaid service " + r.q("msisdn"));
            if (r.q("ratePlanId") != null && num(r.q("ratePlanId")) != num(l.get("pid"))) {
                return error(400, 400, "rate plan " + r.q("ratePlanId") + " is not the plan of " + r.q("msisdn"));
            }
            return dataBalance(l);
        });

        // quota sharing within a postpaid account, and the limit per supplementary line
        Handler getSharing = r -> {
            Map<String, Object> l = line(r);
            if (l == null) return noLine(r);
            Map<String, Object> a = d.account((String) l.get("accountNo"));
            if (d.lineNumbers(a).size() < 2) return fail(404, "service " + r.q("msisdn") + " shares no quota");
            return ok("responsedata", quotaSharing(a));
        };
        api("GET", "v1.0/data/quotasharing", getSharing);
        api("GET", "v4.0/data/quotasharing", getSharing);
        Handler setSharing = r -> {
            Map<String, Object> b = r.bodyMap();
            String supp = str(b.get("supplementarymsisdn"));
            Map<String, Object> l = d.line(supp);
            Map<String, Object> principal = line(r);
            if (l == null || principal == null || !l.get("accountNo").equals(principal.get("accountNo")) || "Principle".equals(l.get("type"))) {
                return error(400, 400, "no supplementary service " + supp + " on this account");
            }
            String limit = str(b.get("sharelimit"));
            if (limit == null || limit.isBlank() || "-1".equals(limit.trim())) {
                l.put("shareLimitMB", null);
            } else {
                double mb;
                try {
                    mb = Double.parseDouble(limit.replaceAll("[^0-9.]", ""));
                } catch (NumberFormatException e) {
                    return error(400, 400, "share limit not a number: " + limit);
                }
                if (limit.toUpperCase(Locale.ROOT).contains("GB")) mb *= 1024;
                else if (!limit.toUpperCase(Locale.ROOT).contains("MB")) mb /= 1024 * 1024; // a plain number is in bytes
                if (mb >= poolMB(principal)) return fail(-999, "The share limit must be below the data pool of the principal line");
                l.put("shareLimitMB", mb);
            }
            l.put("shareLimitSet", LocalDate.now().toString());
            return ok(null, null);
        };
        api("PUT", "v1.0/data/quotasharing", setSharing);
        api("PUT", "v4.0/data/quotasharing", setSharing);
    }

    private Map<String, Object> catalogFor(Map<String, Object> line, String type, String country) {
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> p : passesFor(line, type, country)) {
            products.add(product(p, products.size() + 1));
        }
        List<Object> sub = new ArrayList<>();
        sub.add(obj("name", "roaming".equals(type) ? "Roaming passes" : "Data passes", "products", products, "description", null));
        List<Object> cat = new ArrayList<>();
        cat.add(obj("name", "roaming".equals(type) ? "Roaming" : "Internet", "subcategory", sub));
        return obj("footnote", "Prices include tax", "tnc", null, "catalog", cat);
    }

    /** The product catalog as product groups: one group of a type's passes (of a country, if named), one category, one sub-category (prices in sen). */
    private Map<String, Object> productGroups(Map<String, Object> line, String type, String country) {
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> p : passesFor(line, type, country)) {
            List<Object> icons = new ArrayList<>();
            icons.add(obj("iconText", p.get("quota"), "iconSubText", "data"));
            products.add(obj("productId", products.size() + 1, "maxisId", p.get("boid"), "eligibleForRewards", false,
                    "title", p.get("name"), "isHighlight", products.isEmpty(), "description", p.get("quota") + " of data",
                    "offerIcon", null, "offerIcon2", null, "afterPurchaseType", "NONE", "passType", "PASS",
                    "termsAndConditions", "Valid for " + p.get("validity") + " day(s)", "backgroundImage", null,
                    "validityText", p.get("validity") + " day(s)", "retailPrice", null, "price", (int) Math.round(num(p.get("amount")) * 100),
                    "icons", icons));
        }
        boolean roaming = "roaming".equals(type);
        List<Object> subs = new ArrayList<>();
        subs.add(obj("title", roaming ? "Roaming passes" : "Data passes", "description", roaming ? "Data abroad" : "More data for this line",
                "note", "Prices include tax", "products", products));
        List<Object> cats = new ArrayList<>();
        cats.add(obj("title", roaming ? "Roaming" : "Internet", "description", roaming ? "Roaming passes" : "Internet passes", "productSubCategories", subs));
        List<Object> groups = new ArrayList<>();
        groups.add(obj("title", roaming ? "Roaming" : "Internet", "description", roaming ? "Roaming passes" : "Internet passes", "productCategories", cats));
        return obj("productGroups", groups);
    }

    /** The prepaid internet passes: one product group, one type, one category of the line's data passes (prices in sen). */
    private Map<String, Object> prepaidProductGroups(Map<String, Object> line) {
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> p : passesFor(line, "data")) {
            products.add(obj("productId", products.size() + 1, "provisionType", 0, "afterPurchaseType", 0,
                    "eligibleForRewards", false, "maxisId", p.get("boid"), "title", p.get("name"),
                    "description", p.get("quota") + " for " + p.get("validity") + " day(s)", "amount", (int) Math.round(num(p.get("amount")) * 100),
                    "order", products.size() + 1, "publishDate", null, "publishExpiryDate", null, "isApproved", true,
                    "isPublished", true, "planType", "PASS", "productCategory", "Internet", "productCategoryId", 1,
                    "productTypeId", 1, "packageType", "data", "termsAndConditions", "Valid for " + p.get("validity") + " day(s)"));
        }
        List<Object> cats = new ArrayList<>();
        cats.add(obj("productCategoryId", 1, "title", "Data passes", "order", 1, "productTypeId", 1, "products", products));
        List<Object> types = new ArrayList<>();
        types.add(obj("productTypeId", 1, "code", "INTERNET", "title", "Internet", "productGroupID", 1, "promotion", null,
                "productCategories", cats));
        List<Object> groups = new ArrayList<>();
        groups.add(obj("productGroupID", 1, "productGroupName", "Internet", "productGroupCode", "MI",
                "productTypes", types, "bannerUrl", null));
        return obj("productGroup", groups, "upsellProducts", new ArrayList<>(), "bundleProducts", new ArrayList<>());
    }

    /** The roaming terms of a country: its partner networks and the page of its call and SMS rates. */
    private Map<String, Object> roamingTnc(Req r, String country) {
        Map<String, Object> c = null;
        for (Map<String, Object> x : d.list("countries")) {
            if (x.get("countryCode").equals(country) || x.get("countryName").equals(country)) c = x;
        }
        String name = c == null ? country : (String) c.get("countryName");
        return obj("country", obj("id", c == null ? null : c.get("countryCode"), "name", name, "operators", List.of(name + " Mobile")),
                "tnc", "Passes are valid on partner networks only.", "callrateurl", pageUrl(r, "/web/roaming-rates?country=" + name),
                "hidegetmoredata", false, "showcatalog", true);
    }

    private String countryName(String code) {
        for (Map<String, Object> c : d.list("countries")) if (c.get("countryCode").equals(code)) return (String) c.get("countryName");
        return code;
    }

    private void passes() {
        Handler catalog = r -> {
            Map<String, Object> l = line(r);
            if (l == null) return noLine(r);
            String type = r.q("type") != null && r.q("type").toLowerCase(Locale.ROOT).contains("roam") ? "roaming" : "data";
            String country = r.q("country") != null ? r.q("country") : r.q("countryName") != null ? r.q("countryName") : r.q("countryCode");
            Map<String, Object> found = catalogFor(l, type, country);
            if ("roaming".equals(type)) found.put("tnc", roamingTnc(r, country));
            return ok(found);
        };
        // v4.1 is read as product groups: with type "domestic" the postpaid product catalog, with any
        // other type a country's roaming passes with its terms (the prepaid roaming catalogue)
        api("GET", "v4.1/catalog/products/{rateplanid}", r -> {
            Map<String, Object> l = line(r);
            if (l == null) return noLine(r);
            if ("domestic".equalsIgnoreCase(r.q("type"))) return ok(productGroups(l, "data", null));
            return ok(obj("tnc", roamingTnc(r, r.q("country")), "catalog", productGroups(l, "roaming", r.q("country"))));
        });
        api("GET", "v4.0/catalog/products/{rateplanid}", catalog);
        api("GET", "v1.0/catalog/products", catalog);
        api("GET", "v2.0/catalog/products", catalog);
        // the prepaid internet passes, grouped by product group, type and category
        api("GET", "v5.0/productgroup", r -> {
            Map<String, Object> l = line(r);
            return l == null ? noLine(r) : ok(prepaidProductGroups(l));
        });
        api("GET", "v1.0/country", r -> {
            List<Object> cs = new ArrayList<>(d.list("countries"));
            return ok(obj("topCountries", d.root().get("topCountries"), "countries", cs));
        });

        // buying a pass: postpaid lines are charged to the bill, prepaid lines pay from credit
        Handler order = r -> {
            Map<String, Object> l = line(r);
            if (l == null) return noLine(r);
            Map<String, Object> b = r.bodyMap();
            String boid = str(b.get("boId"));
            Map<String, Object> p = pass(boid);
            if (p == null) return error(404, 404, "no pass " + boid);
            if (!passesFor(l, (String) p.get("type")).contains(p)) return fail(403, p.get("name") + " is not offered for this plan");
            // every order the app sends asks for the eligibility check (above) along with the purchase
            return buy(r.q("msisdn"), l, p, b);
        };
        api("POST", "v4.0/orderdata", order);
        api("POST", "v4.0/orderdata/enterprise/passpurchase", order);
        // roaming passes for several lines at once, possibly booked for a later start
        Handler batchOrder = r -> {
            Map<String, Object> b = r.bodyMap();
            Map<String, Object> p = pass(str(b.get("boId")));
            if (p == null) return error(404, 404, "no pass " + b.get("boId"));
            List<String> targets = new ArrayList<>();
            targets.add(r.q("msisdn"));
            for (Object x : b.get("sharelines") == null ? List.of() : castList(b.get("sharelines"))) {
                if (!targets.contains(str(x))) targets.add(str(x));
            }
            List<Object> results = new ArrayList<>();
            for (String t : targets) {
                Map<String, Object> l = d.line(t);
                Object res = l == null ? fail(404, "no service " + t + " for this customer")
                        : !passesFor(l, (String) p.get("type")).contains(p) ? fail(403, p.get("name") + " is not offered for this plan")
                        : buy(t, l, p, b);
                Map<String, Object> env = castMap(res);
                boolean done = "success".equals(env.get("status"));
                Object id = done ? castMap(env.get("responseData")).get("orderDataTransactionId") : null;
                results.add(obj("msisdn", t, "orderDataTransactionId", id, "roamingOrderId", id, "isSuccess", done,
                        "message", done ? p.get("name") + " ordered" : castMap(castList(env.get("violations")).get(0)).get("message")));
            }
            return ok(results);
        };
        api("POST", "v4.0/orderdata/batch", batchOrder);
        api("POST", "v4.0/orderdata/roaming/booking", batchOrder);
        api("GET", "v4.0/orderdata/roaming/booking", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : d.list("orders")) {
                if (!o.get("msisdn").equals(r.q("msisdn")) || !"roaming".equals(o.get("type"))) continue;
                // a booking: a pass scheduled for a later start that has not begun (its day not yet past)
                boolean future = Boolean.TRUE.equals(o.get("scheduled")) && !LocalDate.parse((String) o.get("activationDate")).isBefore(LocalDate.now());
                if (!future) continue;
                out.add(obj("orderDataTransactionId", o.get("orderDataTransactionId"), "allowCancel", true,
                        "activationDateTime", ((String) o.get("activationDate")).replace("-", "") + o.getOrDefault("activationTime", "000000"), "shareLines", o.get("shareLines"),
                        "product", product(pass((String) o.get("boid")), 1)));
            }
            return ok(out);
        });
        s.route("DELETE", API + "v4.0/orderdata/roaming/booking", r -> {
            Res refused = s.checkToken(r);
            if (refused != null) return refused;
            String id = str(r.bodyMap().get("orderDataTransactionId"));
            for (Map<String, Object> o : d.list("orders")) {
                if (!o.get("orderDataTransactionId").equals(id) || !o.get("msisdn").equals(r.q("msisdn"))) continue;
                if (!LocalDate.parse((String) o.get("activationDate")).isAfter(LocalDate.now())) return fail(409, "pass already started");
                Map<String, Object> l = d.line((String) o.get("msisdn"));
                listOf(l.get("quota")).removeIf(q -> id.equals(q.get("order")));
                double price = num(o.get("amount"));
                if ("Prepaid".equals(l.get("prePost"))) l.put("credit", (long) num(l.get("credit")) + Math.round(price * 100));
                else l.put("unbilled", money(num(l.get("unbilled")) - price));
                d.list("orders").remove(o);
                d.list("cancelled").add(o);
                return ok(true);
            }
            return error(404, 404, "no booking " + id + " for service " + r.q("msisdn"));
        });
        // whether roaming is turned on for each line about to get a pass: a message marks a line that can't roam
        api("POST", "v4.0/orderdata/roaming/status", r -> {
            List<Object> out = new ArrayList<>();
            Object lines = r.bodyMap().get("sharelines");
            for (Object x : lines == null ? List.of(r.q("msisdn")) : castList(lines)) {
                boolean known = d.line(str(x)) != null;
                out.add(obj("msisdn", str(x), "orderDataTransactionId", null, "roamingOrderId", null, "isSuccess", known,
                        "message", known ? null : "no service " + x + " for this customer"));
            }
            return ok(out);
        });
        Handler passUrl = r -> {
            Map<String, Object> l = line(r);
            if (l == null) return noLine(r);
            String ref = s.newSecret("pay-");
            // a top-up sends its amount (in sen) in the body
            Object amount = r.q("amount") != null ? r.q("amount") : money(num(r.bodyMap().get("amount")) / 100);
            d.list("paymentRequests").add(obj("ref", ref, "accountNo", l.get("accountNo"), "amount", amount, "status", "UNPAID"));
            return ok("responsedata", obj("url", pageUrl(r, "/pay/" + ref)));
        };
        api("POST", "v1.0/ecommerce/mipass/telcopay/url", passUrl);
        api("POST", "v2.0/ecommerce/mipass/telcopay/url", passUrl);

        // prepaid top-up: reload vouchers add credit; card top-ups go to the payment page (unpaid)
        api("GET", "v1.0/topup/amounts", r -> {
            List<Object> out = new ArrayList<>();
            for (Object a : castList(d.root().get("topUpAmounts"))) {
                out.add(obj("amount", a, "description", "RM" + money(num(a) / 100), "isSelected", false));
            }
            return ok(out);
        });
        api("POST", "v1.0/topup/voucher", r -> {
            Map<String, Object> l = line(r);
            if (l == null) return noLine(r);
            if (!"Prepaid".equals(l.get("prePost"))) return fail(400, "service " + r.q("msisdn") + " is not prepaid");
            String pin = str(r.bodyMap().get("pinNumber"));
            for (Map<String, Object> v : d.list("reloadVouchers")) {
                if (!v.get("pin").equals(pin)) continue;
                if (Boolean.TRUE.equals(v.get("used"))) return fail(409, "voucher already used");
                v.put("used", true);
                l.put("credit", (long) num(l.get("credit")) + (long) num(v.get("amount")));
                return ok("RM" + money(num(v.get("amount")) / 100) + " added");
            }
            return fail(404, "voucher number not valid");
        });
        api("POST", "v3.0/payment/url", passUrl);
        api("POST", "v1.0/topup/postaid", r -> fail(402, "credit advance is not offered for this service"));
    }

    private Object buy(String msisdn, Map<String, Object> l, Map<String, Object> p, Map<String, Object> body) {
        double price = num(p.get("amount"));
        if ("Prepaid".equals(l.get("prePost"))) {
            long cents = Math.round(price * 100);
            if (num(l.get("credit")) < cents) return fail(402, "not enough credit for " + p.get("name"));
            l.put("credit", (long) num(l.get("credit")) - cents);
        } else {
            l.put("unbilled", money(num(l.get("unbilled")) + price));
        }
        LocalDate start = LocalDate.now();
        String time = "000000";
        Map<String, Object> sched = castMap(body.get("scheduleActivation"));
        boolean scheduled = sched != null && sched.get("activationDateTime") != null;
        if (scheduled) {
            try {
                // the app sends the activation as yyyyMMddHHmmss; an ISO date is read too
                String at = str(sched.get("activationDateTime"));
                start = at.matches("\\d{8}.*") ? LocalDate.parse(at.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE)
                        : LocalDate.parse(at.substring(0, 10));
                if (at.matches("\\d{14}")) time = at.substring(8);
            } catch (RuntimeException ignored) {
                // an activation time the stand-in can't read starts the pass now
            }
        }
        boolean roaming = "roaming".equals(p.get("type"));
        String id = "ORD" + (1001 + d.list("orders").size() + d.list("cancelled").size());
        listOf(l.get("quota")).add(obj("group", roaming ? "Roaming" : "Internet", "name", p.get("name"), "boid", p.get("boid"), "order", id, "start", start.toString(),
                "limitMB", num(p.get("quotaMB")), "usedMB", 0.0, "expiry", start.plusDays((long) num(p.get("validity"))).toString(),
                "planType", "PASS", "booster", !roaming, "roaming", roaming));
        d.list("orders").add(obj("orderDataTransactionId", id, "msisdn", msisdn, "boid", p.get("boid"), "type", p.get("type"),
                "name", p.get("name"), "amount", p.get("amount"), "activationDate", start.toString(), "activationTime", time, "scheduled", scheduled,
                "shareLines", body.get("sharelines") == null ? new ArrayList<>() : body.get("sharelines"), "status", "SUCCESS"));
        return ok(obj("orderDataTransactionId", id));
    }

    private Map<String, Object> pass(String boid) {
        for (Map<String, Object> c : d.list("catalog")) if (c.get("boid").equals(boid)) return c;
        return null;
    }

    private void support() {
        // report an issue and follow its case
        api("GET", "v4.0/case", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : d.list("cases")) {
                if (r.q("msisdn") != null && !r.q("msisdn").isEmpty() && !c.get("msisdn").equals(r.q("msisdn"))) continue;
                if (r.q("status") != null && !r.q("status").isEmpty() && !r.q("status").equalsIgnoreCase("all")
                        && !r.q("status").equalsIgnoreCase((String) c.get("status"))) continue;
                // the search text is a title word or the case types joined by "_" (each in the title)
                if (r.q("searchText") != null && Arrays.stream(r.q("searchText").toLowerCase(Locale.ROOT).split("_"))
                        .anyMatch(t -> !((String) c.get("title")).toLowerCase(Locale.ROOT).contains(t))) continue;
                out.add(c);
            }
            return ok(obj("caseList", out));
        });
        Handler create = r -> {
            Map<String, Object> b = r.bodyMap();
            String msisdn = b.get("msisdn") != null ? str(b.get("msisdn")) : r.q("msisdn");
            if (d.line(msisdn) == null) return error(400, 400, "no service " + msisdn + " for this customer");
            StringBuilder title = new StringBuilder();
            for (String k : new String[]{"caseType1", "caseType2", "caseType3", "title", "subject"}) {
                if (b.get(k) != null && !str(b.get(k)).isBlank()) title.append(title.length() == 0 ? "" : " / ").append(b.get(k));
            }
            if (title.length() == 0) return error(400, 400, "issue type missing");
            String id = "CS-" + (5001 + d.list("cases").size());
            String today = LocalDate.now().toString();
            d.list("cases").add(0, obj("caseId", id, "title", title.toString(), "msisdn", msisdn, "status", "In Progress",
                    "creationDate", today, "lastModifiedDate", today));
            return ok(obj("caseId", id));
        };
        api("POST", "v4.0/case", create);
        api("POST", "v1.0/case", create);
        api("POST", "v1.0/case/getcases", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : d.list("cases")) if (r.q("msisdn") == null || c.get("msisdn").equals(r.q("msisdn"))) out.add(c);
            return ok(obj("caseList", out));
        });

        // network checker: incidents near a point, and favourite places
        api("GET", "v1.0/psm/check", r -> {
            double lat = num(r.q("latitude")), lng = num(r.q("longitude"));
            List<Object> near = new ArrayList<>();
            for (Map<String, Object> i : d.list("incidents")) {
                if (km(lat, lng, num(i.get("latitude")), num(i.get("longitude"))) <= 5) near.add(i);
            }
            return ok(obj("hasAlert", !near.isEmpty(), "alertType", near.isEmpty() ? null : castMap(near.get(0)).get("type"), "incidents", near));
        });
        api("GET", "v1.0/psm/favorite", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : d.list("favouriteLocations")) {
                Map<String, Object> m = new LinkedHashMap<>(f);
                m.put("uuid", d.customer().get("uuid"));
                out.add(m);
            }
            return ok(out);
        });
        api("PUT", "v1.0/psm/favorite", r -> {
            Map<String, Object> b = r.bodyMap();
            if (b.get("name") == null || b.get("latitude") == null || b.get("longitude") == null) return error(400, 400, "name and position required");
            List<Map<String, Object>> favs = d.list("favouriteLocations");
            Object id = b.get("userFavoriteLocationId");
            Map<String, Object> f = null;
            for (Map<String, Object> x : favs) {
                if (id != null && num(x.get("userFavoriteLocationId")) == num(id)) f = x;
                else if (id == null && b.get("slotNo") != null && num(x.get("slotNo")) == num(b.get("slotNo"))) f = x;
            }
            if (f == null) {
                long next = 1;
                for (Map<String, Object> x : favs) next = Math.max(next, (long) num(x.get("userFavoriteLocationId")) + 1);
                f = obj("userFavoriteLocationId", next);
                favs.add(f);
            }
            f.put("name", b.get("name"));
            f.put("type", b.get("type"));
            f.put("latitude", num(b.get("latitude")));
            f.put("longitude", num(b.get("longitude")));
            f.put("slotNo", b.get("slotNo") == null ? favs.size() : (long) num(b.get("slotNo")));
            f.put("placeId", b.get("placeId") == null ? "" : b.get("placeId"));
            return ok(null, null);
        });
        api("DELETE", "v1.0/psm/favorite", r -> {
            boolean removed = d.list("favouriteLocations").removeIf(f -> String.valueOf((long) num(f.get("userFavoriteLocationId")))
                    .equals(r.q("userFavoriteLocationId")));
            return removed ? ok(null, null) : error(404, 404, "no favourite place " + r.q("userFavoriteLocationId"));
        });

        // offers for the line, and accepting one
        Handler offers = r -> {
            Map<String, Object> l = line(r);
            if (l == null) return noLine(r);
            // "category" names the placement (PRINCIPAL_SHOP, NEW_PRINCIPAL_HOME ...): the line's offers show in each
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : d.list("offers")) {
                if (!o.get("msisdn").equals(r.q("msisdn")) || Boolean.TRUE.equals(o.get("accepted"))) continue;
                Map<String, Object> info = obj("campaignCd", o.get("id"), "coID", o.get("id"), "offerShortName", o.get("title"),
                        "offerLongName", o.get("title"), "offerDescription", o.get("description"), "offerCategory", o.get("category"),
                        "offerStatus", o.get("status") == null ? "NEW" : o.get("status"), "prePostInd", l.get("prePost"),
                        "rebateDescription", o.get("description"), "offerContext", o.get("title"),
                        "campaignBanner", o.get("banner"), "firstRowCampaignBanner", o.get("banner"), "deviceImageUrl", o.get("banner"));
                // offers that the commerce pages fulfil carry their details again as the SO1 payload
                Object payload = Boolean.TRUE.equals(o.get("payload")) ? obj("serviceID", o.get("msisdn"), "uuid", d.customer().get("uuid"),
                        "campaignOfferInfo", info, "eligibleOffer", o.get("eligibleOffer"), "TnC", o.get("tnc"), "FAQ", o.get("faq"),
                        "targetSys", o.get("targetSys")) : null;
                out.add(obj("row", o.get("row") == null ? 1 : o.get("row"), "order", out.size() + 1, "serviceID", o.get("msisdn"), "uuid", d.customer().get("uuid"),
                        "campaignOfferInfo", info, "eligibleOffer", o.get("eligibleOffer"), "TnC", o.get("tnc"), "FAQ", o.get("faq"),
                        "so1Payload", payload, "targetSys", o.get("targetSys"),
                        "offerType", o.get("offerType") == null ? o.get("category") : o.get("offerType"), "msisdn", o.get("msisdn")));
            }
            // the home placement also carries what's hot: campaigns by row (1: the top carousel, 3: the row of names)
            return ok(obj("offerList", out, "campaignlist", "NEW_PRINCIPAL_HOME".equals(r.q("category")) ? d.list("whatsHot") : new ArrayList<>()));
        };
        api("GET", "v4.3/so1", offers);
        api("GET", "v5.0/so1", offers);
        api("GET", "v5.1/so1", offers);
        Handler accept = r -> {
            Map<String, Object> b = r.bodyMap();
            String id = str(b.get("coID"));
            String msisdn = b.get("serviceID") != null ? str(b.get("serviceID")) : r.q("msisdn");
            for (Map<String, Object> o : d.list("offers")) {
                if (!o.get("id").equals(id) || !o.get("msisdn").equals(msisdn)) continue;
                if (Boolean.TRUE.equals(o.get("accepted"))) return fail(409, "offer " + id + " already accepted");
                o.put("accepted", true);
                String caseId = "CS-" + (5001 + d.list("cases").size());
                String today = LocalDate.now().toString();
                d.list("cases").add(0, obj("caseId", caseId, "title", "Offer: " + o.get("title"), "msisdn", msisdn,
                        "status", "Open", "creationDate", today, "lastModifiedDate", today));
                return ok(obj("orderStatusTitle", "Offer accepted", "message", o.get("title") + " is being set up",
                        "caseId", caseId, "fullfillmentStatus", "IN_PROGRESS", "title", o.get("title")));
            }
            return error(404, 404, "no offer " + id + " for service " + msisdn);
        };
        api("POST", "v4.1/so1/accept", accept);
        api("POST", "v4.0/so1/safedevice/accept", accept);
        // the click is recorded; the gateway reads an (empty) object as its answer
        api("POST", "v5.0/so1/updateinteraction", r -> ok(obj()));
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180;
        double a = 0.5 - Math.cos((lat2 - lat1) * p) / 2 + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lng2 - lng1) * p)) / 2;
        return 12742 * Math.asin(Math.sqrt(a));
    }

    private void redirections() {
        // self-service web pages the app opens in a web view: each answers a page of the stand-in
        String[] pages = {"selfserve/ptp", "selfserve/homevas", "selfserve/activityhistory", "selfserve/billingaddress",
            "selfserve/statements", "selfserve/creditlimit", "selfserve/dcb", "selfserve/vas", "selfserve/vas2",
            "selfserve/oneconnect", "selfserve/device", "selfserve/contractdetails", "selfserve/profile",
            "selfserve/orders", "5gfulfillment", "commerce", "activation"};
        for (String p : pages) {
            api("GET", "v1.0/urlredirection/" + p + "/url", r -> {
                if (r.q("msisdn") != null && !r.q("msisdn").isEmpty() && line(r) == null) return noLine(r);
                return ok("responsedata", obj("url", pageUrl(r, "/web/" + p.replace('/', '-') + "?msisdn=" + (r.q("msisdn") == null ? "" : r.q("msisdn")))));
            });
        }
        // pages reached by POST (commerce, fibre, partner and order pages) and the what's-hot token
        for (String p : new String[]{"v1.0/urlredirection/commerce/url", "v1.0/urlredirection/mira/url", "v1.0/fibre/url",
            "v1.0/urlredirection/selfserve/url"}) {
            api("POST", p, r -> {
                if (r.q("msisdn") != null && line(r) == null) return noLine(r);
                String page = p.replace("v1.0/", "").replace("/url", "").replace('/', '-');
                Object orderId = r.bodyMap().get("orderId");
                // the offer screens and the self-service pages (an order's, when one is named) open in the app's web view when launched "inapp"
                return ok(obj("url", pageUrl(r, "/web/" + page + "?msisdn=" + (r.q("msisdn") == null ? "" : r.q("msisdn"))
                        + (orderId == null ? "" : "&orderId=" + orderId)),
                        "launchType", "inapp", "inAppType", null));
            });
        }
        api("GET", "v1.0/urlredirection/roaming/order/url", r -> line(r) == null ? noLine(r)
                : ok(pageUrl(r, "/web/roaming-order?msisdn=" + r.q("msisdn") + "&orderId=" + r.q("orderId"))));
        // the campaign's link carrying a token for the customer, the page the app opens
        api("POST", "v2.0/whatshot/token", r -> line(r) == null ? noLine(r)
                : ok(r.bodyMap().get("bannerLink") + (String.valueOf(r.bodyMap().get("bannerLink")).contains("?") ? "&" : "?") + "token=" + s.newSecret("wh-")));
        Handler roamingCountries = r -> {
            if (line(r) == null) return noLine(r);
            String id = r.params.containsKey("id") ? r.params.get("id") : r.q("offerId");
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> p : d.list("catalog")) {
                if (p.get("country") != null && (p.get("boid").equals(id) || p.get("boid").equals(r.q("offerId")))) names.add(countryName((String) p.get("country")));
            }
            return ok(obj("countries", names));
        };
        api("GET", "v4.1/data/product/roamingcountry", roamingCountries);
        api("GET", "v4.1/data/balance/postpaid/roamingcountry/{id}", roamingCountries);
        // shop: feature categories and a signed link to a feature's page
        api("GET", "v2.0/shop", r -> ok(d.list("shop")));
        api("GET", "v1.0/shop/ssourl", r -> line(r) == null ? noLine(r)
                : ok(r.q("featureurl") + (r.q("featureurl").contains("?") ? "&" : "?") + "sso=" + s.newSecret("sso-")));
        // a quick link that needs a token: its page of the stand-in, signed for the customer's main line
        api("GET", "v1.0/urlredirection/feature/url", r -> {
            for (Map<String, Object> c : d.list("quickLinks")) {
                for (Map<String, Object> q : listOf(c.get("links"))) {
                    if (Boolean.TRUE.equals(q.get("requiredToken")) && q.get("linkValue").equals(r.q("featureurl"))) {
                        return ok(pageUrl(r, "/web/" + str(q.get("code")).toLowerCase(Locale.ROOT) + "?msisdn=" + r.h("mainmsisdn") + "&sso=" + s.newSecret("sso-")));
                    }
                }
            }
            return error(404, 404, "no feature page " + r.q("featureurl"));
        });
        api("GET", "v2.0/shop/subscription", r -> line(r) == null ? noLine(r) : ok(obj("partner", d.list("lifestylePartners"))));
        api("GET", "v1.0/users/redirection/service", r -> ok("responsedata", obj("url", pageUrl(r, "/web/service?msisdn=" + r.q("msisdn")))));
        api("GET", "v1.0/users/redirection/profile", r -> ok("responsedata", obj("url", pageUrl(r, "/web/profile?msisdn=" + r.q("msisdn")))));
        s.route("GET", "/web/{page}", r -> {
            Map<String, Object> l = d.line(r.q("msisdn"));
            return html(200, "<!doctype html><html><body><h1>" + r.params.get("page") + "</h1>"
                    + (l == null ? "" : "<p>" + l.get("nickname") + " (" + r.q("msisdn") + "), " + l.get("planName") + "</p>") + "</body></html>");
        });
        api("GET", "v1.0/calendar", r -> {
            List<Object> days = new ArrayList<>();
            int y = LocalDate.now().getYear();
            for (String md : new String[]{"-01-01", "-05-01", "-08-31", "-12-25"}) days.add(y + md);
            return ok(days);
        });
        api("GET", "v1.0/fulfillment", r -> line(r) == null ? noLine(r) : ok(obj("status", "NONE")));
    }
}
