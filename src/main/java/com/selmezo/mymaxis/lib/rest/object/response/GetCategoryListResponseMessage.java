/*
 * Narrows the body to GetCategoryListResponseBody by casting the inherited field, so body must
 * hold that type or null.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetCategoryListResponseMessage extends BaseResponseMessage {

    public GetCategoryListResponseMessage() {
    }

    @Override
    public GetCategoryListResponseBody getBody() {
        return (GetCategoryListResponseBody) this.body;
    }

    public void setBody(GetCategoryListResponseBody body) {
        this.body = body;
    }
}
