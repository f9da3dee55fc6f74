/*
 * Adds an access token, written under the JSON key AccessToken, to the inherited PartnerKey and
 * DeviceID.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AthenaBasePrivateRequestBody extends AthenaBaseRequestBody {

    @JsonProperty(value = "AccessToken")
    private String accesstoken;

    public String getAccessToken() {
        return this.accesstoken;
    }

    public void setAccessToken(String accesstoken) {
        this.accesstoken = accesstoken;
    }
}
