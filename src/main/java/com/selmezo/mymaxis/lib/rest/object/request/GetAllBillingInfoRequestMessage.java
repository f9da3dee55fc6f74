/*
 * Request message whose inherited body is typed as GetAllBillingInfoRequestBody; getBody casts it,
 * so a body of any other type throws a ClassCastException.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetAllBillingInfoRequestMessage extends BaseRequestMessage {
    @Override
    public GetAllBillingInfoRequestBody getBody() {
        return (GetAllBillingInfoRequestBody) body;
    }

    public void setBody(GetAllBillingInfoRequestBody body) {
        this.body = body;
    }

}
