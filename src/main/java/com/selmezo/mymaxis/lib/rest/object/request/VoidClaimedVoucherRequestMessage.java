/*
 * Types the inherited body as VoidClaimedVoucherRequestBody, and getBody casts it back to that
 * type.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class VoidClaimedVoucherRequestMessage extends BaseRequestMessage {

    public void setBody (VoidClaimedVoucherRequestBody body) {
        this.body = body;
    }

    @Override
    public VoidClaimedVoucherRequestBody getBody() {
        return (VoidClaimedVoucherRequestBody) body;
    }

}
