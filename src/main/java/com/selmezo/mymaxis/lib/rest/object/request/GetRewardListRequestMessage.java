/*
 * Typed envelope that holds a GetRewardListRequestBody in the inherited body field and casts it
 * back to that type on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetRewardListRequestMessage extends BaseRequestMessage {


    public void setBody(GetRewardListRequestBody body) {
        this.body = body;
    }

    public GetRewardListRequestBody getBody() {
        return (GetRewardListRequestBody) this.body;
    }
}
