/*
 * Narrows the body to GetPdpaTncResponseBody. getBody's cast needs body to hold that type or null.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetPdpaTncResponseMessage extends BaseResponseMessage {

    public GetPdpaTncResponseMessage() {
    }

    @Override
    public GetPdpaTncResponseBody getBody() {
        return (GetPdpaTncResponseBody) this.body;
    }

    public void setBody(GetPdpaTncResponseBody body) {
        this.body = body;
    }
}
