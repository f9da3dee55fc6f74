package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Types the message body as GetBillingInfoRequestBody; getBody casts the inherited field to it on
 * every read.
 */
public class GetBillingInfoRequestMessage extends BaseRequestMessage {

    public void setBody(GetBillingInfoRequestBody body) {
        this.body = body;
    }

    @Override
    public GetBillingInfoRequestBody getBody() {
        return (GetBillingInfoRequestBody) body;
    }
}
