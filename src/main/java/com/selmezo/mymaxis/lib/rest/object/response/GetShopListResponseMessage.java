/*
 * Narrows the inherited body to GetShopListResponseBody, so callers can read its url without
 * casting.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetShopListResponseMessage extends BaseResponseMessage {

    @Override
    public GetShopListResponseBody getBody() {
        return (GetShopListResponseBody) body;
    }

    public void setBody(GetShopListResponseBody body) {
        this.body = body;
    }

}
