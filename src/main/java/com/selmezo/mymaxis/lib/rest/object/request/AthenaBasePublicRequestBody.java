/*
 * Adds a developer key, written under the JSON key DeveloperKey, to the inherited PartnerKey and
 * DeviceID. This is the counterpart of the private body, which carries AccessToken instead.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AthenaBasePublicRequestBody extends AthenaBaseRequestBody {

    @JsonProperty(value = "DeveloperKey")
    private String developerkey;

    public String getDeveloperkey() {
        return developerkey;
    }


    public void setDeveloperKey(String developerkey) {
        this.developerkey = developerkey;
    }
}
