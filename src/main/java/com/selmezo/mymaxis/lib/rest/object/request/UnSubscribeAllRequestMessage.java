/*
 * Narrows the body of the BaseRequestMessageWithoutVersion envelope to UnSubscribeAllRequestBody;
 * setBody stores it, getBody casts it back.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class UnSubscribeAllRequestMessage extends BaseRequestMessageWithoutVersion {

    public void setBody(UnSubscribeAllRequestBody body) {
        this.body = body;
    }

    @Override
    public UnSubscribeAllRequestBody getBody() {
        return (UnSubscribeAllRequestBody) this.body;
    }
}
