/*
 * Narrows the body of the BaseRequestMessageWithoutVersion envelope to SubscribeAllRequestBody;
 * setBody stores it, getBody casts it back.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class SubscribeAllRequestMessage extends BaseRequestMessageWithoutVersion {

    public void setBody(SubscribeAllRequestBody body) {
        this.body = body;
    }

    @Override
    public SubscribeAllRequestBody getBody() {
        return (SubscribeAllRequestBody) this.body;
    }
}
