/*
 * Narrows the inherited body to GetShopCategoryListResponseBody, so callers can read its url
 * without a cast.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetShopCategoryListResponseMessage extends BaseResponseMessage {

    @Override
    public GetShopCategoryListResponseBody getBody() {
        return (GetShopCategoryListResponseBody) body;
    }

    public void setBody(GetShopCategoryListResponseBody body) {
        this.body = body;
    }

}
