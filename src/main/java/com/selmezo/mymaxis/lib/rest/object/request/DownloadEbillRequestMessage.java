package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * getBody returns the inherited body cast to DownloadEbillRequestBody, which setBody is the typed
 * way to supply.
 */
public class DownloadEbillRequestMessage extends BaseRequestMessage {

    public void setBody(DownloadEbillRequestBody body) {
        this.body = body;
    }

    @Override
    public DownloadEbillRequestBody getBody() {
        return (DownloadEbillRequestBody) body;
    }
}
