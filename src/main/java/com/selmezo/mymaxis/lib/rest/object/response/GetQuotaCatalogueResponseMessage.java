/*
 * Narrows the inherited body to GetQuotaCatalogueResponseBody. A stored null passes the cast and
 * comes back as null.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetQuotaCatalogueResponseMessage extends BaseResponseMessage {

    @Override
    public GetQuotaCatalogueResponseBody getBody() {
        return (GetQuotaCatalogueResponseBody) body;
    }

    public void setBody(GetQuotaCatalogueResponseBody body) {
        this.body = body;
    }

}
