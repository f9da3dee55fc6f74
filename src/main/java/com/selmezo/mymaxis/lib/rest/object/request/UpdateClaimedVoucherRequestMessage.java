/*
 * Narrows the inherited envelope's body to UpdateClaimedVoucherRequestBody: setBody stores it,
 * getBody casts it back.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class UpdateClaimedVoucherRequestMessage extends BaseRequestMessage {

    public void setBody(UpdateClaimedVoucherRequestBody body) {
        this.body = body;
    }

    @Override
    public UpdateClaimedVoucherRequestBody getBody() {
        return (UpdateClaimedVoucherRequestBody) this.body;
    }
}
