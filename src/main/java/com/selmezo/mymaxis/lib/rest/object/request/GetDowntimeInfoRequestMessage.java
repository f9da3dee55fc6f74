/*
 * Wraps a GetDowntimeInfoRequestBody in the inherited body field and casts it back to that type on
 * read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetDowntimeInfoRequestMessage extends BaseRequestMessage {

    public void setBody(GetDowntimeInfoRequestBody body) {
        this.body = body;
    }

    public GetDowntimeInfoRequestBody getBody() {
        return (GetDowntimeInfoRequestBody)  this.body;
    }
}
