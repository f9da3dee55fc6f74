/*
 * Pairs a share limit with the supplementary MSISDN it applies to, both kept as strings.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public class QuotaSoftLimitQuad {
    /**
     * The JSON keys sharelimit and supplementarymsisdn map onto these camel-case fields.
     */
    @JsonProperty("sharelimit")
    private String shareLimit;

    @JsonProperty("supplementarymsisdn")
    private String supplementaryMsisdn;

    public String getShareLimit() {
        return shareLimit;
    }

    public String getSupplementaryMsisdn() {
        return supplementaryMsisdn;
    }

    public void setShareLimit(String shareLimit) {
        this.shareLimit = shareLimit;
    }

    public void setSupplementaryMsisdn(String supplementaryMsisdn) {
        this.supplementaryMsisdn = supplementaryMsisdn;
    }
}
