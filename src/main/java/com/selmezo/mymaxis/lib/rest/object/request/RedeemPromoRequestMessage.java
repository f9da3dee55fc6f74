/*
 * Narrows the inherited envelope's body to RedeemPromoRequestBody: setBody stores it, getBody
 * casts it back.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class RedeemPromoRequestMessage extends BaseRequestMessage {

    public void setBody(RedeemPromoRequestBody body) {
        this.body = body;
    }

    @Override
    public RedeemPromoRequestBody getBody() {
        return (RedeemPromoRequestBody) this.body;
    }
}
