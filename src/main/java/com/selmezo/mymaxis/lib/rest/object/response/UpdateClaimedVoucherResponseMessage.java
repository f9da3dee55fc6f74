/*
 * Message that stores an UpdateClaimedVoucherResponseBody in the inherited body field and hands it
 * back typed.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class UpdateClaimedVoucherResponseMessage extends BaseResponseMessage {
    public UpdateClaimedVoucherResponseMessage() {
        super();
    }

    public void setBody(UpdateClaimedVoucherResponseBody body) {
        this.body = body;
    }

    @Override
    public UpdateClaimedVoucherResponseBody getBody() {
        // The narrowing cast returns null as null, and any other body type throws
        // ClassCastException.
        return (UpdateClaimedVoucherResponseBody) body;
    }
}
