/*
 * Response body for a promo redemption reply, listing CampaignMsisdn entries under the msisdnlist
 * key. Unknown JSON keys are ignored.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.notification.CampaignMsisdn;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RedeemPromoResponseBody extends BaseResponseBody {

    @JsonProperty("msisdnlist")
    private List<CampaignMsisdn> msisdnList;

    public List<CampaignMsisdn> getMsisdnList() {
        return msisdnList;
    }

    public void setMsisdnList(List<CampaignMsisdn> msisdnList) {
        this.msisdnList = msisdnList;
    }
}
