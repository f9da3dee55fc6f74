/*
 * Wraps a GetVoucherCodeRequestBody in the inherited body field and casts it back to that type on
 * read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetVoucherCodeRequestMessage extends BaseRequestMessage  {

    public void setBody(GetVoucherCodeRequestBody body) {
        this.body = body;
    }

    public GetVoucherCodeRequestBody getBody() {
        return (GetVoucherCodeRequestBody)  this.body;
    }
}
