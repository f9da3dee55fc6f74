/*
 * Narrows the body to DownloadEbillResponseBody. getBody casts, so body must hold that type or
 * null.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class DownloadEbillResponseMessage extends BaseResponseMessage {

    public DownloadEbillResponseMessage() {
    }

    @Override
    public DownloadEbillResponseBody getBody() {
        return (DownloadEbillResponseBody) this.body;
    }

    public void setBody(DownloadEbillResponseBody body) {
        this.body = body;
    }
}
