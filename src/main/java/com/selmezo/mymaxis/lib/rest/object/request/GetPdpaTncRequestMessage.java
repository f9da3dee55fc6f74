/*
 * Typed envelope that holds a GetPdpaTncRequestBody in the inherited body field and casts it back
 * on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetPdpaTncRequestMessage extends BaseRequestMessage {


    public void setBody(GetPdpaTncRequestBody body) {
        this.body = body;
    }

    public GetPdpaTncRequestBody getBody() {
        return (GetPdpaTncRequestBody) this.body;
    }
}
