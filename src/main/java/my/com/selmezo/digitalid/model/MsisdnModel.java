package my.com.selmezo.digitalid.model;

/** One mobile number of an AccountModel. */
public class MsisdnModel {

    private final String msisdn;
    private final String name;
    private final String ratePlanName;
    private final String principal;

    /**
     * principal is the number's line type ("Principle" or "Supplementary"), null when unknown.
     */
    public MsisdnModel(String msisdn, String name, String ratePlanName, String principal) {
        this.msisdn = msisdn;
        this.name = name;
        this.ratePlanName = ratePlanName;
        this.principal = principal;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public String getRatePlanName() {
        return ratePlanName;
    }

    public String getPrincipal() {
        return principal;
    }
}
