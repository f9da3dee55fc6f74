/*
 * Narrows the inherited body to GetVoucherResponseBody, so callers can read ticketId without
 * casting.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetVoucherResponseMessage extends BaseResponseMessage {

    @Override
    public GetVoucherResponseBody getBody() {
        return (GetVoucherResponseBody) body;
    }

    public void setBody(GetVoucherResponseBody body) {
        this.body = body;
    }

}
