/*
 * Typed envelope that holds a GetVoucherRequestBody in the inherited body field and casts it back
 * on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetVoucherRequestMessage extends BaseRequestMessage {

    public void setBody(GetVoucherRequestBody body) {
        this.body = body;
    }

    public GetVoucherRequestBody getBody() {
        return (GetVoucherRequestBody) this.body;
    }
}
