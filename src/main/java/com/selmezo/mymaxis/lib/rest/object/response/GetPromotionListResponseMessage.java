/*
 * Narrows the inherited body to GetPromotionListResponseBody: getBody casts on each read, and this
 * setBody takes only that type.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetPromotionListResponseMessage extends BaseResponseMessage {

    @Override
    public GetPromotionListResponseBody getBody() {
        return (GetPromotionListResponseBody) body;
    }

    public void setBody(GetPromotionListResponseBody body) {
        this.body = body;
    }

}
