/*
 * Typed envelope that holds a GetQuotaCatalogueRequestBody in the inherited body field, cast back
 * on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetQuotaCatalogueRequestMessage extends BaseRequestMessage {

    public void setBody(GetQuotaCatalogueRequestBody body) {
        this.body = body;
    }

    public GetQuotaCatalogueRequestBody getBody() {
        return (GetQuotaCatalogueRequestBody) this.body;
    }
}
