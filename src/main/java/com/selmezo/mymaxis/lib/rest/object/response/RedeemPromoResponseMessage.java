/*
 * Narrows the inherited body to RedeemPromoResponseBody, so callers can read msisdnList without a
 * cast.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class RedeemPromoResponseMessage extends BaseResponseMessage {

    @Override
    public RedeemPromoResponseBody getBody() {
        return (RedeemPromoResponseBody) body;
    }

    public void setBody(RedeemPromoResponseBody body) {
        this.body = body;
    }

}
