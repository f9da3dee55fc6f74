/*
 * Typed envelope that holds a GetRewardAdsRequestBody in the inherited body field and casts it
 * back on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetRewardAdsRequestMessage extends BaseRequestMessage {

    public void setBody(GetRewardAdsRequestBody body) {
        this.body = body;
    }

    public GetRewardAdsRequestBody getBody() {
        return (GetRewardAdsRequestBody) this.body;
    }
}
