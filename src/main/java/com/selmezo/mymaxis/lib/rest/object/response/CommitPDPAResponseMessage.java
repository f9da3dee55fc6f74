/*
 * Narrows the inherited body to CommitPDPAResponseBody.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class CommitPDPAResponseMessage extends BaseResponseMessage {

    public CommitPDPAResponseMessage() {
    }

    /**
     * The cast throws ClassCastException if body holds another body type; a null body comes back
     * as null.
     */
    @Override
    public CommitPDPAResponseBody getBody() {
        return (CommitPDPAResponseBody) this.body;
    }

    public void setBody(CommitPDPAResponseBody body) {
        this.body = body;
    }
}
