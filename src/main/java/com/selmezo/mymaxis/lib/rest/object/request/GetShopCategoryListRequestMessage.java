/*
 * Typed envelope that holds a GetShopCategoryListRequestBody in the inherited body field and casts
 * it back to that type on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetShopCategoryListRequestMessage extends BaseRequestMessage {

    public void setBody(GetShopCategoryListRequestBody body) {
        this.body = body;
    }

    public GetShopCategoryListRequestBody getBody() {
        return (GetShopCategoryListRequestBody) this.body;
    }
}
