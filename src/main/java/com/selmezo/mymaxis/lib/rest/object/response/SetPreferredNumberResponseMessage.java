/*
 * Narrows the inherited body to SetPreferredNumberResponseBody. getBody casts, so a body of
 * another type throws ClassCastException.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class SetPreferredNumberResponseMessage extends BaseResponseMessage {

    @Override
    public SetPreferredNumberResponseBody getBody() {
        return (SetPreferredNumberResponseBody) body;
    }

    public void setBody(SetPreferredNumberResponseBody body) {
        this.body = body;
    }

}
