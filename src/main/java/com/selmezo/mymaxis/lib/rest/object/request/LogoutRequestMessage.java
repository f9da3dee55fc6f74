/*
 * Narrows the body to LogoutRequestBody through a typed setter and a casting getter.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class LogoutRequestMessage extends AthenaBasePrivateRequestMessage {

    public void setBody(LogoutRequestBody body) {
        this.body = body;
    }

    @Override
    public LogoutRequestBody getBody() {
        return (LogoutRequestBody) body;
    }
}
