/*
 * Narrows the inherited body to GetPushedNotificationContentResponseBody. getBody casts, so a body
 * of any other type stored by another path throws ClassCastException.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetPushedNotificationContentResponseMessage extends BaseResponseMessage {

    @Override
    public GetPushedNotificationContentResponseBody getBody() {
        return (GetPushedNotificationContentResponseBody) body;
    }

    public void setBody(GetPushedNotificationContentResponseBody body) {
        this.body = body;
    }

}
