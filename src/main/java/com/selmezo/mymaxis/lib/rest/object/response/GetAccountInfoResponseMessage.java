/*
 * Narrows the body to GetAccountInfoResponseBody by casting, so body must hold that type or be
 * null.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetAccountInfoResponseMessage extends BaseResponseMessage {

    public GetAccountInfoResponseMessage() {
    }

    @Override
    public GetAccountInfoResponseBody getBody() {
        return (GetAccountInfoResponseBody) this.body;
    }

    public void setBody(GetAccountInfoResponseBody body) {
        this.body = body;
    }
}
