/*
 * Narrows the body of an AthenaBasePublicRequestMessage to ValidateTokenRequestBody, and the
 * getter casts the inherited field back to that type.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class ValidateTokenRequestMessage extends AthenaBasePublicRequestMessage {

    public void setBody (ValidateTokenRequestBody body) {
        this.body = body;
    }

    @Override
    public ValidateTokenRequestBody getBody() {
        return (ValidateTokenRequestBody) body;
    }

}
