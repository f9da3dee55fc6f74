/*
 * Message whose inherited body is written and read as a SortCategoryListResponseBody.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class SortCategoryListResponseMessage extends BaseResponseMessage {
    public SortCategoryListResponseMessage() {
        super();
    }

    public void setBody(SortCategoryListResponseBody body) {
        this.body = body;
    }

    @Override
    public SortCategoryListResponseBody getBody() {
        // Returns null when unset, and a body of another type throws ClassCastException.
        return (SortCategoryListResponseBody) body;
    }
}
