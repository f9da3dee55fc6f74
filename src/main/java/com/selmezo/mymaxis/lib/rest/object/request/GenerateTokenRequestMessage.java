/*
 * Builds on the public base message instead of BaseRequestMessage. setBody stores a
 * GenerateTokenRequestBody, and getBody casts the inherited field back to it.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GenerateTokenRequestMessage extends AthenaBasePublicRequestMessage{

    public void setBody(GenerateTokenRequestBody body) {
        this.body = body;
    }

    @Override
    public GenerateTokenRequestBody getBody() {
        return (GenerateTokenRequestBody) body;
    }

}
