/*
 * Wraps a GetPushedNotificationContentRequestBody in the inherited body field, and getBody casts
 * it back to that type.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetPushedNotificationContentRequestMessage extends BaseRequestMessage {

    public void setBody(GetPushedNotificationContentRequestBody body) {
        this.body = body;
    }

    public GetPushedNotificationContentRequestBody getBody() {
        return (GetPushedNotificationContentRequestBody) this.body;
    }
}
