/*
 * Narrows the inherited envelope's body to LiveChatRequestBody: setBody stores it, getBody casts
 * it back.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class LiveChatRequestMessage extends BaseRequestMessage {

    public void setBody(LiveChatRequestBody body) {
        this.body = body;
    }

    @Override
    public LiveChatRequestBody getBody() {
        return (LiveChatRequestBody) this.body;
    }
}
