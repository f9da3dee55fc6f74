/*
 * Typed envelope that holds a GetOfferInfoRequestBody in the inherited body field and casts it
 * back on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetOfferInfoRequestMessage extends BaseRequestMessage {

    public void setBody(GetOfferInfoRequestBody body) {
        this.body = body;
    }

    public GetOfferInfoRequestBody getBody() {
        return (GetOfferInfoRequestBody) this.body;
    }
}
