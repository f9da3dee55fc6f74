/*
 * Plain holder for a soft-limit setting: the account number, the principal and supplementary
 * MSISDNs, and the share limit as a string. It has no Jackson annotations, so any JSON mapping
 * would use the default property names taken from its getters and setters.
 */
package com.selmezo.mymaxis.lib.data.model.api;

public class QuotaSoftLimit {
    private String accountNo;
    private String principalMsisdn;
    private String shareLimit;
    private String supplementaryMsisdn;

    public String getAccountNo() {
        return accountNo;
    }

    public String getPrincipalMsisdn() {
        return principalMsisdn;
    }

    public String getShareLimit() {
        return shareLimit;
    }

    public String getSupplementaryMsisdn() {
        return supplementaryMsisdn;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setPrincipalMsisdn(String principalMsisdn) {
        this.principalMsisdn = principalMsisdn;
    }

    public void setShareLimit(String shareLimit) {
        this.shareLimit = shareLimit;
    }

    public void setSupplementaryMsisdn(String supplementaryMsisdn) {
        this.supplementaryMsisdn = supplementaryMsisdn;
    }
}
