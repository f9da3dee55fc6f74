/*
 * Authentication header carrying signature, partner key, version and access token under lower-case
 * JSON keys, each read through NullStringDeserializer. The fields are public and also have
 * accessors. GeneralServerRequestBuilder sets partnerkey to mymaxis, version to an empty string
 * and accesstoken to the session device user id, and leaves signature unset.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageHeaderAuthentication {

    @JsonProperty("signature")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String signature;

    @JsonProperty("partnerkey")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String partnerKey;

    @JsonProperty("version")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String version;

    /**
     * Written under the key accesstoken here, while BaseRequestBody writes the same session value
     * under deviceuserid.
     */
    @JsonProperty("accesstoken")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String accesstoken;

    public String getAccesstoken() {
        return accesstoken;
    }

    public String getPartnerKey() {
        return partnerKey;
    }

    public String getSignature() {
        return signature;
    }

    public String getVersion() {
        return version;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
