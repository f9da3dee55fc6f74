/*
 * Holds service details read from a JSON response: contact number, modem id, plan type, registered
 * number and an expiry message, each under a capitalized key. The string fields go through
 * NullStringDeserializer, while planType is a boxed Integer that is deserialized normally. Unknown
 * keys are ignored, and null fields are dropped when the object is serialized.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ServiceInfo {


    @JsonProperty("ContactNo")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String contactNo;

    @JsonProperty("ModemId")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String modemId;

    /**
     * This boxed Integer has no custom deserializer, so a missing key leaves it null. Callers that
     * unbox it to an int must check for null first.
     */
    @JsonProperty("PlanType")
    private Integer planType;

    @JsonProperty("RegisteredNumber")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String registeredNumber;

    /**
     * Free text from the response, kept as sent.
     */
    @JsonProperty("ExpiryMessage")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String expiryMessage;

    public String getContactNo() {
        return contactNo;
    }

    public String getExpiryMessage() {
        return expiryMessage;
    }

    public String getModemId() {
        return modemId;
    }

    public Integer getPlanType() {
        return planType;
    }

    public String getRegisteredNumber() {
        return registeredNumber;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setExpiryMessage(String expiryMessage) {
        this.expiryMessage = expiryMessage;
    }

    public void setModemId(String modemId) {
        this.modemId = modemId;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public void setRegisteredNumber(String registeredNumber) {
        this.registeredNumber = registeredNumber;
    }

    @Override
    public String toString() {
        return "ServiceInfo{" +
                "contactNo='" + contactNo + '\'' +
                ", modemId='" + modemId + '\'' +
                ", planType=" + planType +
                ", registeredNumber='" + registeredNumber + '\'' +
                ", expiryMessage='" + expiryMessage + '\'' +
                '}';
    }
}
