/*
 * Narrows the inherited envelope's body to SetPreferredNumberRequestBody: setBody stores it,
 * getBody casts it back.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class SetPreferredNumberRequestMessage extends BaseRequestMessage {

    public void setBody(SetPreferredNumberRequestBody body) {
        this.body = body;
    }

    @Override
    public SetPreferredNumberRequestBody getBody() {
        return (SetPreferredNumberRequestBody) this.body;
    }
}
