/*
 * Narrows the body to GetClaimedVouchersResponseBody. A body of any other type makes getBody throw
 * ClassCastException.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetClaimedVouchersResponseMessage extends BaseResponseMessage {

    public GetClaimedVouchersResponseMessage() {
    }

    @Override
    public GetClaimedVouchersResponseBody getBody() {
        return (GetClaimedVouchersResponseBody) this.body;
    }

    public void setBody(GetClaimedVouchersResponseBody body) {
        this.body = body;
    }
}
