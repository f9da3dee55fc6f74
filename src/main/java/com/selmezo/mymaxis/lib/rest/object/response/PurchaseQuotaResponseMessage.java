/*
 * Narrows the inherited body to PurchaseQuotaResponseBody, casting on read and taking only that
 * type in setBody.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class PurchaseQuotaResponseMessage extends BaseResponseMessage {

    @Override
    public PurchaseQuotaResponseBody getBody() {
        return (PurchaseQuotaResponseBody) body;
    }

    public void setBody(PurchaseQuotaResponseBody body) {
        this.body = body;
    }

}
