/*
 * Message typed to ValidatePDPAResponseBody, which has no declared constructor and so gets Java's
 * default no-argument one.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class ValidatePDPAResponseMessage extends BaseResponseMessage {

    public void setBody(ValidatePDPAResponseBody body) {
        this.body = body;
    }

    @Override
    public ValidatePDPAResponseBody getBody() {
        // Null returns null, and other body types throw ClassCastException.
        return (ValidatePDPAResponseBody) body;
    }

}
