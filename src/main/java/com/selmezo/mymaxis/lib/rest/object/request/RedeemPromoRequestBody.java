/*
 * JSON body for a promo redemption. It adds a campaign code and a list of MSISDN strings to the
 * inherited fields. Unknown keys are ignored on reading, and null fields are left out when
 * written.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class RedeemPromoRequestBody extends BaseRequestBody {

    @JsonProperty(value = "campaigncode")
    private String campaignCode;

    /**
     * Serialized as a JSON array under msisdnlist; a null list is omitted entirely rather than
     * written as null.
     */
    @JsonProperty(value = "msisdnlist")
    private List<String> msisdnList;

    public String getCampaignCode() {
        return campaignCode;
    }

    public List<String> getMsisdnList() {
        return msisdnList;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public void setMsisdnList(List<String> msisdnList) {
        this.msisdnList = msisdnList;
    }
}
