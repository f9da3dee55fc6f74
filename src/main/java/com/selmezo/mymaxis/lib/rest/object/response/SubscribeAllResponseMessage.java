/*
 * Message that keeps a SubscribeAllResponseBody in the inherited body field and returns it cast
 * back.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class SubscribeAllResponseMessage extends BaseResponseMessage {
    public SubscribeAllResponseMessage() {
        super();
    }

    public void setBody(SubscribeAllResponseBody body) {
        this.body = body;
    }

    @Override
    public SubscribeAllResponseBody getBody() {
        // Null comes back unchanged, and another body type throws ClassCastException.
        return (SubscribeAllResponseBody) body;
    }
}
