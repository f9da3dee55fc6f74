/*
 * Message whose inherited body is typed as SubscribeResponseBody on both set and get.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class SubscribeResponseMessage extends BaseResponseMessage {
    public SubscribeResponseMessage() {
        super();
    }

    public void setBody(SubscribeResponseBody body) {
        this.body = body;
    }

    @Override
    public SubscribeResponseBody getBody() {
        // Null passes the cast, and other body types throw ClassCastException.
        return (SubscribeResponseBody) body;
    }
}
