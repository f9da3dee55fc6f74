/*
 * Typed wrapper over BaseRequestMessageWithoutVersion whose getBody casts the stored body to
 * SetAllNickNameRequestBody.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class SetAllNickNameRequestMessage extends BaseRequestMessageWithoutVersion {
    @Override
    public SetAllNickNameRequestBody getBody() {
        return (SetAllNickNameRequestBody) body;
    }

    public void setBody(SetAllNickNameRequestBody body) {
        this.body = body;
    }
}
