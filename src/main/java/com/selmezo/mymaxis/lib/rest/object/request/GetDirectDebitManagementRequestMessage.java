/*
 * Typed envelope for a GetDirectDebitManagementRequestBody. getBody casts the inherited body field
 * and throws ClassCastException if another type was stored there.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetDirectDebitManagementRequestMessage extends BaseRequestMessage {

    public void setBody(GetDirectDebitManagementRequestBody body) {
        this.body = body;
    }

    public GetDirectDebitManagementRequestBody getBody() {
        return (GetDirectDebitManagementRequestBody) this.body;
    }
}
