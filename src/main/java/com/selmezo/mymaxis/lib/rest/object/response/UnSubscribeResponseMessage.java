/*
 * Message whose inherited body is set and returned as an UnSubscribeResponseBody.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class UnSubscribeResponseMessage extends BaseResponseMessage {
    public UnSubscribeResponseMessage() {
        super();
    }

    public void setBody(UnSubscribeResponseBody body) {
        this.body = body;
    }

    @Override
    public UnSubscribeResponseBody getBody() {
        // Null passes the cast, and other body types throw ClassCastException.
        return (UnSubscribeResponseBody) body;
    }
}
