/*
 * Narrows the inherited body to CommitPDPARequestBody; getBody casts it back to that type.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class CommitPDPARequestMessage extends BaseRequestMessage {

    public void setBody(CommitPDPARequestBody body) {
        this.body = body;
    }

    @Override
    public CommitPDPARequestBody getBody() {
        return (CommitPDPARequestBody) body;
    }
}
