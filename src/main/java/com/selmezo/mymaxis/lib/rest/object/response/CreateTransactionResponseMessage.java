/*
 * Narrows the inherited body to CreateTransactionResponseBody.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class CreateTransactionResponseMessage extends BaseResponseMessage {

    public CreateTransactionResponseMessage() {
    }

    @Override
    public CreateTransactionResponseBody getBody() {
        return (CreateTransactionResponseBody) this.body;
    }

    /**
     * This overloads the base setter rather than overriding it. A plain BaseResponseBody can still
     * be stored through the inherited setter, and getBody's cast would then fail.
     */
    public void setBody(CreateTransactionResponseBody body) {
        this.body = body;
    }
}
