package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullBooleanDeserializer;
import com.selmezo.mymaxis.lib.rest.NullDoubleDeserializer;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.HashMap;
import java.util.Map;

/**
 * <b>Fields</b>
 *
 * <ul>
 * <li>Additional Properties</li>
 * <li>Current Usage In Mb</li>
 * <li>Effective Date</li>
 * <li>Is Principal</li>
 * <li>Msisdn</li>
 * <li>Soft Limit In Mb</li>
 * <li>Soft Limit Last Updated</li>
 * </ul>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Subscriber {

    /**
     * Not bound to JSON, and the class has no any-setter. Unknown response keys are dropped rather
     * than collected here; entries come only from setAdditionalProperty.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();
    /**
     * Wrapper types let a missing value stay null, and null fields are left out when serializing.
     * Unboxing a null into a primitive throws NullPointerException.
     */
    @JsonDeserialize(using = NullDoubleDeserializer.class)
    @JsonProperty("CurrentUsageInMB")
    private Double currentUsageInMB;
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("EffectiveDate")
    private String effectiveDate;
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    @JsonProperty("IsPrincipal")
    private Boolean isPrincipal;
    /**
     * JSON keys for this class are capitalised and case-sensitive, unlike the lower-case keys of
     * the statement models.
     */
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("MSISDN")
    private String mSISDN;
    @JsonDeserialize(using = NullDoubleDeserializer.class)
    @JsonProperty("SoftLimitInMB")
    private Double softLimitInMB;
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("SoftLimitLastUpdated")
    private String softLimitLastUpdated;

    /**
     * Returns the live map, so changes made by callers alter this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * @return current usage in MB
     */
    public Double getCurrentUsageInMB() {
        return currentUsageInMB;
    }

    /**
     * @return effective date
     */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * @return is principal
     */
    public Boolean getIsPrincipal() {
        return isPrincipal;
    }

    /**
     * @return msisdn
     */
    public String getMSISDN() {
        return mSISDN;
    }

    /**
     * @return soft limit in MB
     */
    public Double getSoftLimitInMB() {
        return softLimitInMB;
    }

    /**
     * @return soft limit last updated
     */
    public String getSoftLimitLastUpdated() {
        return softLimitLastUpdated;
    }

    /**
     * @param name  name
     * @param value value
     */
    public void setAdditionalProperty(String name, Object value) {
        // An existing entry with the same name is replaced.
        this.additionalProperties.put(name, value);
    }

    /**
     * @param currentUsageInMB current usage in MB
     */
    public void setCurrentUsageInMB(Double currentUsageInMB) {
        this.currentUsageInMB = currentUsageInMB;
    }

    /**
     * @param effectiveDate date
     */
    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    /**
     * @param isPrincipal is principal
     */
    public void setIsPrincipal(Boolean isPrincipal) {
        this.isPrincipal = isPrincipal;
    }

    /**
     * @param mSISDN msisdn
     */
    public void setMSISDN(String mSISDN) {
        this.mSISDN = mSISDN;
    }

    /**
     * @param softLimitInMB soft limit in MB
     */
    public void setSoftLimitInMB(Double softLimitInMB) {
        this.softLimitInMB = softLimitInMB;
    }

    /**
     * @param softLimitLastUpdated last updated date
     */
    public void setSoftLimitLastUpdated(String softLimitLastUpdated) {
        this.softLimitLastUpdated = softLimitLastUpdated;
    }

}
