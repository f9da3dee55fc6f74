package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * getBody hands back the inherited body cast to GetAccountInfoRequestBody, the type setBody
 * accepts.
 */
public class GetAccountInfoRequestMessage extends BaseRequestMessage {

    public void setBody(GetAccountInfoRequestBody body) {
        this.body = body;
    }

    @Override
    public GetAccountInfoRequestBody getBody() {
        return (GetAccountInfoRequestBody) body;
    }

}
