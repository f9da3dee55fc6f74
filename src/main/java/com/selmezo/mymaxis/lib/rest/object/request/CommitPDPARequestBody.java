/*
 * Holds the four string fields that Jackson writes as the JSON body of the commit PDPA request,
 * under the property names given on each field, such as app_id for appId.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown properties are skipped when reading. This class sets no NON_NULL rule, so unless the
 * mapper is configured otherwise, unset fields are written as null.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class CommitPDPARequestBody extends BaseRequestBody {
    /**
     * The JSON name comes from this annotation on the field, not from the getter or setter names,
     * so renaming the Java field keeps the wire name.
     */
    @JsonProperty("agreementstatus")
    private String agreementStatus;
    @JsonProperty("agreementtype")
    private String agreementType;
    @JsonProperty("app_id")
    private String appId;
    @JsonProperty("channel")
    private String channel;

    /**
     * @return The agreementStatus
     */
    public String getAgreementStatus() {
        return agreementStatus;
    }

    /**
     * @return The agreementType
     */
    public String getAgreementType() {
        return agreementType;
    }

    /**
     * @return The appId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * @return The channel
     */
    public String getChannel() {
        return channel;
    }

    /**
     * @param agreementStatus The agreementstatus
     */
    public void setAgreementStatus(String agreementStatus) {
        this.agreementStatus = agreementStatus;
    }

    /**
     * @param agreementType The agreementtype
     */
    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    /**
     * @param appId The app_id
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * @param channel The channel
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

}
