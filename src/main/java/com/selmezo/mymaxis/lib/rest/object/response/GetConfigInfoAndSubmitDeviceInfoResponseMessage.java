/*
 * Narrows the body to GetConfigInfoAndSubmitDeviceInfoResponseBody. getBody's cast needs body to
 * hold exactly that type or a subclass of it, or null.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetConfigInfoAndSubmitDeviceInfoResponseMessage extends BaseResponseMessage {

    public GetConfigInfoAndSubmitDeviceInfoResponseMessage() {
    }

    @Override
    public GetConfigInfoAndSubmitDeviceInfoResponseBody getBody() {
        return (GetConfigInfoAndSubmitDeviceInfoResponseBody) this.body;
    }

    public void setBody(GetConfigInfoAndSubmitDeviceInfoResponseBody body) {
        this.body = body;
    }
}
