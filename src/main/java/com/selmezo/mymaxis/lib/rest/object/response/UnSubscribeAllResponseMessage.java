/*
 * Message that stores an UnSubscribeAllResponseBody in the inherited body field and returns it
 * typed.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class UnSubscribeAllResponseMessage extends BaseResponseMessage {
    public UnSubscribeAllResponseMessage() {
        super();
    }

    public void setBody(UnSubscribeAllResponseBody body) {
        this.body = body;
    }

    @Override
    public UnSubscribeAllResponseBody getBody() {
        // An unset body returns null, and a body of another type throws ClassCastException.
        return (UnSubscribeAllResponseBody) body;
    }
}
