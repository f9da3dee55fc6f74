/*
 * Pairs an AthenaBaseHeader under siginfo with a developer-key body under body, mirroring the
 * private message. The body has only a getter, so it is set through the protected field.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AthenaBasePublicRequestMessage {

    @JsonProperty("siginfo")
    protected AthenaBaseHeader header;

    @JsonProperty("body")
    protected AthenaBasePublicRequestBody body;

    public AthenaBasePublicRequestBody getBody() {
        return body;
    }

    public AthenaBaseHeader getHeader() {
        return header;
    }

    public void setHeader(AthenaBaseHeader header) {
        this.header = header;
    }
}
