/*
 * Narrows the inherited body to ProfileInfoResponseBody, so callers can read its url without
 * casting.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class ProfileInfoResponseMessage extends BaseResponseMessage {

    @Override
    public ProfileInfoResponseBody getBody() {
        return (ProfileInfoResponseBody) body;
    }

    public void setBody(ProfileInfoResponseBody body) {
        this.body = body;
    }

}
