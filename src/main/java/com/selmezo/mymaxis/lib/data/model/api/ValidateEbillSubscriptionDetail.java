/*
 * Jackson data holder for a JSON object with ten keys covering e-bill, hard-copy and SMS alert
 * settings and who last updated them. Three keys map to primitive booleans and the other seven to
 * strings, each through a custom null deserializer, and keys not listed here are skipped. Getters
 * and setters only read and write the fields, with no checks.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullBooleanDeserializer;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * Unlike StatementSummaryDetail, this class carries no rule of its own to leave null fields out
 * when serializing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidateEbillSubscriptionDetail {

    /**
     * Primitive boolean, so when the key is missing from the JSON the field keeps Java's default
     * of false, and callers cannot tell an absent key from false. The same holds for the other two
     * boolean fields.
     */
    @JsonProperty("ebillsubscription")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    private boolean ebillSubscription;
    @JsonProperty("ebillsubscriptionstatus")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String ebillSubscriptionStatus;
    /**
     * The only capitalized key; Jackson matches property names case-sensitively unless configured
     * otherwise, so the key must arrive as Email.
     */
    @JsonProperty("Email")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String email;
    @JsonProperty("hardcopysuppresssubscription")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    private boolean hardCopySuppressSubscription;
    @JsonProperty("smsalertflag")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    private boolean smsalertFlag;
    @JsonProperty("smsno")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String smsno;
    @JsonProperty("updatedby")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String updatedBy;
    @JsonProperty("updatedchannel")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String updatedChannel;
    @JsonProperty("updateddate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String updatedDate;
    @JsonProperty("updatedtime")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String updatedTime;

    public boolean getEbillSubscription() {
        return ebillSubscription;
    }

    public String getEbillSubscriptionStatus() {
        return ebillSubscriptionStatus;
    }

    public String getEmail() {
        return email;
    }

    public boolean getHardCopySuppressSubscription() {
        return hardCopySuppressSubscription;
    }

    public boolean getSmsalertFlag() {
        return smsalertFlag;
    }

    public String getSmsno() {
        return smsno;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedChannel() {
        return updatedChannel;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Setters store whatever they are given without checks, so a null string passed in is kept as
     * null.
     */
    public void setEbillSubscription(boolean ebillSubscription) {
        this.ebillSubscription = ebillSubscription;
    }

    public void setEbillSubscriptionStatus(String ebillSubscriptionStatus) {
        this.ebillSubscriptionStatus = ebillSubscriptionStatus;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHardCopySuppressSubscription(boolean hardCopySuppressSubscription) {
        this.hardCopySuppressSubscription = hardCopySuppressSubscription;
    }

    public void setSmsalertFlag(boolean smsalertFlag) {
        this.smsalertFlag = smsalertFlag;
    }

    public void setSmsno(String smsno) {
        this.smsno = smsno;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedChannel(String updatedChannel) {
        this.updatedChannel = updatedChannel;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
