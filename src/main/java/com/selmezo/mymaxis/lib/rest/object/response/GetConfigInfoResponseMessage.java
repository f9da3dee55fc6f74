/*
 * Narrows the body to GetConfigInfoResponseBody, and repeats the ignore-unknown setting on the
 * message class itself. getBody's cast needs body to hold that type or null.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetConfigInfoResponseMessage extends BaseResponseMessage {

    public GetConfigInfoResponseMessage() {
    }

    @Override
    public GetConfigInfoResponseBody getBody() {
        return (GetConfigInfoResponseBody) this.body;
    }

    public void setBody(GetConfigInfoResponseBody body) {
        this.body = body;
    }
}
