/*
 * Restricts the message body to CreateTransactionRequestBody. getBody casts the inherited field
 * and throws ClassCastException if another body type was stored.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class CreateTransactionRequestMessage extends BaseRequestMessage {

    public void setBody(CreateTransactionRequestBody body) {
        this.body = body;
    }

    @Override
    public CreateTransactionRequestBody getBody() {
        return (CreateTransactionRequestBody) body;
    }
}
