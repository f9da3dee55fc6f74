package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * setBody accepts only GetCampaignListRequestBody, and getBody casts the inherited field back to
 * that type.
 */
public class GetCampaignListRequestMessage extends BaseRequestMessage {

    public void setBody(GetCampaignListRequestBody body) {
        this.body = body;
    }

    @Override
    public GetCampaignListRequestBody getBody() {
        return (GetCampaignListRequestBody) body;
    }
}
