/*
 * Shared base of both Athena bodies, holding the partner key and device id under the JSON keys
 * PartnerKey and DeviceID. Unknown incoming keys are skipped.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AthenaBaseRequestBody {

    @JsonProperty(value = "PartnerKey")
    private String partnerKey;

    /**
     * A plain value that callers set through setDeviceId before serialising.
     */
    @JsonProperty(value = "DeviceID")
    private String deviceid;

    public String getDeviceId() {
        return this.deviceid;
    }

    public String getPartnerKey() {
        return this.partnerKey;
    }

    public void setDeviceId(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }
}
