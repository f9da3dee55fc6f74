/*
 * Narrows the inherited envelope's body to SetSoftLimitRequestBody: setBody stores it, getBody
 * casts it back.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class SetSoftLimitRequestMessage extends BaseRequestMessage {

    public void setBody(SetSoftLimitRequestBody body) {
        this.body = body;
    }

    @Override
    public SetSoftLimitRequestBody getBody() {
        return (SetSoftLimitRequestBody) this.body;
    }
}
