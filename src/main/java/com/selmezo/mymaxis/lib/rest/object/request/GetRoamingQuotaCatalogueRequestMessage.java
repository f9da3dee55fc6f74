/*
 * Typed envelope that holds a GetRoamingQuotaCatalogueRequestBody in the inherited body field, and
 * getBody casts it back to that type.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetRoamingQuotaCatalogueRequestMessage extends BaseRequestMessage {

    public void setBody(GetRoamingQuotaCatalogueRequestBody body) {
        this.body = body;
    }

    public GetRoamingQuotaCatalogueRequestBody getBody() {
        return (GetRoamingQuotaCatalogueRequestBody) this.body;
    }
}
