/*
 * Request message whose getBody casts the inherited body to SortCategoryListRequestBody; setBody
 * accepts only that type.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class SortCategoryListRequestMessage extends BaseRequestMessage {
    @Override
    public SortCategoryListRequestBody getBody() {
        return (SortCategoryListRequestBody) body;
    }

    public void setBody(SortCategoryListRequestBody body) {
        this.body = body;
    }
}
