/*
 * Request message that exposes its inherited body as a PurchaseQuotaRequestBody through a cast in
 * getBody.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class PurchaseQuotaRequestMessage extends BaseRequestMessage {
    @Override
    public PurchaseQuotaRequestBody getBody() {
        return (PurchaseQuotaRequestBody) body;
    }

    public void setBody(PurchaseQuotaRequestBody body) {
        this.body = body;
    }
}
