/*
 * Narrows the body to SSPUrlRequestBody through a typed setter and a casting getter.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class SSPUrlRequestMessage extends AthenaBasePrivateRequestMessage{

    public void setBody(SSPUrlRequestBody body) {
        this.body = body;
    }

    @Override
    public SSPUrlRequestBody getBody() {
        return (SSPUrlRequestBody) body;
    }
}
