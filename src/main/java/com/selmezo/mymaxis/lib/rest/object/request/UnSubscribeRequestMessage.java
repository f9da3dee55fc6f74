/*
 * Narrows the inherited envelope's body to UnSubscribeRequestBody: setBody stores it, getBody
 * casts it back.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class UnSubscribeRequestMessage extends BaseRequestMessage {

    public void setBody(UnSubscribeRequestBody body) {
        this.body = body;
    }

    @Override
    public UnSubscribeRequestBody getBody() {
        return (UnSubscribeRequestBody) this.body;
    }
}
