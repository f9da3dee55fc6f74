/*
 * Narrows the body to GetOfferInfoResponseBody by casting, so body must hold that type or null.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetOfferInfoResponseMessage extends BaseResponseMessage {
    public GetOfferInfoResponseMessage() {
    }

    @Override
    public GetOfferInfoResponseBody getBody() {
        return (GetOfferInfoResponseBody) this.body;
    }

    public void setBody(GetOfferInfoResponseBody body) {
        this.body = body;
    }
}
