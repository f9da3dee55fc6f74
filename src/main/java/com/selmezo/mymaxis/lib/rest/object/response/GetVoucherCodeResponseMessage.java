/*
 * Narrows the inherited body to GetVoucherCodeResponseBody. A stored null passes the cast and
 * comes back as null.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetVoucherCodeResponseMessage extends BaseResponseMessage {

    @Override
    public GetVoucherCodeResponseBody getBody() {
        return (GetVoucherCodeResponseBody) body;
    }

    public void setBody(GetVoucherCodeResponseBody body) {
        this.body = body;
    }

}
