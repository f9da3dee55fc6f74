package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;

import java.util.List;

/**
 * The "responsedata" of the what's-hot banners answer: the campaigns to show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCampaignListResponseBody {

    @JsonProperty("campaignlist")
    private List<Campaign> campaignList;

    public List<Campaign> getCampaignList() {
        return campaignList;
    }
}
