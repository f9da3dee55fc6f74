/*
 * Narrows the inherited body to GetRewardAdsResponseBody, so callers can read its url without
 * casting.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetRewardAdsResponseMessage extends BaseResponseMessage {

    @Override
    public GetRewardAdsResponseBody getBody() {
        return (GetRewardAdsResponseBody) body;
    }

    public void setBody(GetRewardAdsResponseBody body) {
        this.body = body;
    }

}
