/*
 * Body for the non-Athena messages, holding partner key, access token, reference number, device
 * udid and language under lower-case JSON keys. Unknown keys are skipped on reading.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseRequestBody {

    @JsonProperty(value = "partnerkey")
    private String partnerKey;

    /**
     * The access token is written under the key deviceuserid, not accesstoken.
     * GeneralServerRequestBuilder fills it from the session_userDeviceId session value.
     */
    @JsonProperty(value = "deviceuserid")
    private String accessToken;

    @JsonProperty(value = "referenceno")
    private String referenceNo;

    /**
     * GeneralServerRequestBuilder fills this from AccountSyncManager.deviceUUID, prefixed with an
     * empty string.
     */
    @JsonProperty(value = "udid")
    private String udid;

    @JsonProperty(value = "language")
    private String language;

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getLanguage() {
        return language;
    }

    public String getPartnerKey() {
        return this.partnerKey;
    }

    public String getReferenceNo() {
        return this.referenceNo;
    }

    public String getUdid() {
        return this.udid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

}
