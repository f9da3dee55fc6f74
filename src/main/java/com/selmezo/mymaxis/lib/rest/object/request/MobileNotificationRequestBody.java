/*
 * A standalone body, not derived from any base body, carrying a notification token and an OS type
 * under the JSON keys token and ostype. It has no partner-key or device fields, and unknown keys
 * are skipped.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MobileNotificationRequestBody  {

    @JsonProperty("token")
    protected String token;

    @JsonProperty("ostype")
    protected String ostype;

    public String getOstype() {
        return ostype;
    }

    public String getToken() {
        return token;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
