/*
 * Typed envelope that holds a GetShopListRequestBody in the inherited body field and casts it back
 * on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetShopListRequestMessage extends BaseRequestMessage {

    public void setBody(GetShopListRequestBody body) {
        this.body = body;
    }

    public GetShopListRequestBody getBody() {
        return (GetShopListRequestBody) this.body;
    }
}
