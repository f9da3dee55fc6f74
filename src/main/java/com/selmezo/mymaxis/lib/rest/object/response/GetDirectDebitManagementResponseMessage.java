/*
 * Narrows the body to GetDirectDebitManagementResponseBody. getBody casts, so a body of another
 * type makes it throw.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetDirectDebitManagementResponseMessage extends BaseResponseMessage {

    public GetDirectDebitManagementResponseMessage() {
    }

    @Override
    public GetDirectDebitManagementResponseBody getBody() {
        return (GetDirectDebitManagementResponseBody) this.body;
    }

    public void setBody(GetDirectDebitManagementResponseBody body) {
        this.body = body;
    }
}
