/*
 * Narrows the public request envelope's body to LogInRequestBody: setBody stores it, getBody casts
 * it back.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class LogInRequestMessage extends AthenaBasePublicRequestMessage {

    public void setBody(LogInRequestBody body) {
        this.body = body;
    }

    @Override
    public LogInRequestBody getBody() {
        return (LogInRequestBody) this.body;
    }
}
