/*
 * Pairs an AthenaBaseHeader under the JSON key siginfo with a private body under body. There is no
 * body setter here, so subclasses such as LogoutRequestMessage assign the protected field
 * themselves.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AthenaBasePrivateRequestMessage {

    @JsonProperty("siginfo")
    protected AthenaBaseHeader header;

    @JsonProperty("body")
    protected AthenaBasePrivateRequestBody body;

    public AthenaBasePrivateRequestBody getBody() {
        return body;
    }

    public AthenaBaseHeader getHeader() {
        return header;
    }

    public void setHeader(AthenaBaseHeader header) {
        this.header = header;
    }
}
