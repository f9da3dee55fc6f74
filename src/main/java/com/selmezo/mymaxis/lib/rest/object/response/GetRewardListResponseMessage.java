/*
 * Narrows the inherited body to GetRewardListResponseBody, so callers can read its url without
 * casting.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetRewardListResponseMessage extends BaseResponseMessage {

    @Override
    public GetRewardListResponseBody getBody() {
        return (GetRewardListResponseBody) body;
    }

    public void setBody(GetRewardListResponseBody body) {
        this.body = body;
    }

}
