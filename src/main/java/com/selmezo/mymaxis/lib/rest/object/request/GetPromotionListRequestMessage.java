/*
 * Typed envelope that holds a GetPromotionListRequestBody in the inherited body field and casts it
 * back to that type on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetPromotionListRequestMessage extends BaseRequestMessage {


    public void setBody(GetPromotionListRequestBody body) {
        this.body = body;
    }

    public GetPromotionListRequestBody getBody() {
        return (GetPromotionListRequestBody) this.body;
    }
}
