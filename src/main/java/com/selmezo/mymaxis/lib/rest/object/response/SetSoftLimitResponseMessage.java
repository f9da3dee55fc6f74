/*
 * Message whose inherited body is stored and returned typed as a SetSoftLimitResponseBody.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class SetSoftLimitResponseMessage extends BaseResponseMessage {
    public SetSoftLimitResponseMessage() {
        super();
    }

    public void setBody(SetSoftLimitResponseBody body) {
        this.body = body;
    }

    @Override
    public SetSoftLimitResponseBody getBody() {
        // Null passes the cast, while a body of another type throws ClassCastException.
        return (SetSoftLimitResponseBody) body;
    }
}
