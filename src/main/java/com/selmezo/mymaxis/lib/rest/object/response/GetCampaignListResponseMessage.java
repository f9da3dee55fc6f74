/*
 * Binds the JSON key "responsedata" of a campaign-list reply to a GetCampaignListResponseBody
 * field. Everything else comes from BaseMXLResponseObject, and the body is read back through the
 * getter.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;

/**
 * <h1>GetCampaignListResponseMessage</h1>
 * <p>Wrapper class for campaign dissemination response</p>
 */
public class GetCampaignListResponseMessage extends BaseMXLResponseObject {

    /**
     * Jackson uses this annotation to fill the field from the "responsedata" key, whatever the
     * field's own name is.
     */
    @JsonProperty("responsedata")
    public GetCampaignListResponseBody getCampaignListResponseBody;

    public GetCampaignListResponseBody getCampaignListResponseBody() {
        return getCampaignListResponseBody;
    }
}
