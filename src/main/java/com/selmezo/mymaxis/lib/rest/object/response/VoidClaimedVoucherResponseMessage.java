/*
 * Message whose inherited body is kept and returned as a VoidClaimedVoucherResponseBody.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class VoidClaimedVoucherResponseMessage extends BaseResponseMessage {
    public VoidClaimedVoucherResponseMessage() {
        super();
    }

    public void setBody(VoidClaimedVoucherResponseBody body) {
        this.body = body;
    }

    @Override
    public VoidClaimedVoucherResponseBody getBody() {
        // Returns null when unset, and a body of another type throws ClassCastException.
        return (VoidClaimedVoucherResponseBody) body;
    }
}
