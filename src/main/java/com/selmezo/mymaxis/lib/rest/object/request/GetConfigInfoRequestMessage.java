/*
 * Wraps a GetConfigInfoRequestBody in the inherited body field, and getBody casts it back to that
 * type.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetConfigInfoRequestMessage extends BaseRequestMessage {


    public void setBody(GetConfigInfoRequestBody body) {
        this.body = body;
    }

    public GetConfigInfoRequestBody getBody() {
        return (GetConfigInfoRequestBody) this.body;
    }
}
