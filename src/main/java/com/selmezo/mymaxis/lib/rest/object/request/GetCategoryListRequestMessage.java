package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Narrows the body to GetCategoryListRequestBody. A different type stored through the base class
 * fails the cast in getBody.
 */
public class GetCategoryListRequestMessage extends BaseRequestMessage {

    public void setBody(GetCategoryListRequestBody body) {
        this.body = body;
    }

    @Override
    public GetCategoryListRequestBody getBody() {
        return (GetCategoryListRequestBody) body;
    }
}
