package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Ties the message to GetClaimedVouchersRequestBody. getBody casts the inherited body and throws
 * ClassCastException on any other type.
 */
public class GetClaimedVouchersRequestMessage extends BaseRequestMessage {

    public void setBody(GetClaimedVouchersRequestBody body) {
        this.body = body;
    }

    @Override
    public GetClaimedVouchersRequestBody getBody() {
        return (GetClaimedVouchersRequestBody) body;
    }
}
