/*
 * Narrows the inherited envelope's body to SubscribeRequestBody: setBody stores it, getBody casts
 * it back.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class SubscribeRequestMessage extends BaseRequestMessage {

    public void setBody(SubscribeRequestBody body) {
        this.body = body;
    }

    @Override
    public SubscribeRequestBody getBody() {
        return (SubscribeRequestBody) this.body;
    }
}
