/*
 * Typed envelope that stores a GetConfigInfoAndSubmitDeviceInfoRequestBody in the inherited body
 * field and casts it back on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetConfigInfoAndSubmitDeviceInfoRequestMessage extends BaseRequestMessage {

    public void setBody(GetConfigInfoAndSubmitDeviceInfoRequestBody body) {
        this.body = body;
    }

    public GetConfigInfoAndSubmitDeviceInfoRequestBody getBody() {
        return (GetConfigInfoAndSubmitDeviceInfoRequestBody) this.body;
    }
}
