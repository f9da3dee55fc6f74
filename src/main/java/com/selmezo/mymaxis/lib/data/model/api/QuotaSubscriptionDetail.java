/*
 * Holds one quota subscription, filled either by Jackson from a JSON object or by
 * QuotaSubscriptionDetailMapper from a database row. Every field starts as an empty string, false
 * or an empty list, so a key missing from the JSON leaves that default instead of null. Keys the
 * class does not declare are skipped rather than failing the parse.
 * QuotaSubscriptionDetailForAdapter copies a subset of these values from an instance of this
 * class.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullBooleanDeserializer;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuotaSubscriptionDetail {
    /**
     * Jackson neither reads nor writes this field. The cursor mapper fills it from the id column
     * through setId.
     */
    @JsonIgnore
    private String id = "";
    @JsonProperty("componentid")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentId = "";
    @JsonProperty("expireddate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String expiredDate = "";
    @JsonProperty("ishiddenpass")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    private boolean isHiddenPass = false;
    @JsonProperty("ishiddenpassall")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    private boolean isHiddenPassAll = false;
    @JsonProperty("isppu")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    private boolean isPpu = false;
    @JsonProperty("isunlimited")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    private boolean isUnlimited = false;
    @JsonProperty("plantype")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String planType = "";
    @JsonProperty("productname")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String productName = "";
    /**
     * Matched against the camelCase key productType, as are startDate and throttleVolume below.
     * The database columns for all three are lower case, as the mapper shows.
     */
    @JsonProperty("productType")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String productType = "";
    /**
     * Unlike the scalar fields, this one has no custom deserializer. The cursor mapper never sets
     * it, so objects read from the database keep the empty list.
     */
    @JsonProperty("quotalist")
    private List<QuotaDetail> quotaDetail = new ArrayList<>();
    @JsonProperty("renewaldate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String renewalDate = "";
    @JsonProperty("startDate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String startDate = "";
    @JsonProperty("throttleVolume")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String throttleVolume = "";

    public String getComponentId() {
        return componentId;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getId() {
        return id;
    }

    public String getPlanType() {
        return planType;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Returns the live list, not a copy. The adapter's single-argument constructor keeps this same
     * reference, so a change made through either object is seen by both.
     */
    public List<QuotaDetail> getQuotaDetail() {
        return quotaDetail;
    }

    public String getRenewalDate() {
        return renewalDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getThrottleVolume() {
        return throttleVolume;
    }

    public boolean isHiddenPass() {
        return isHiddenPass;
    }

    public boolean isHiddenPassAll() {
        return isHiddenPassAll;
    }

    public boolean isPpu() {
        return isPpu;
    }

    public boolean isUnlimited() {
        return isUnlimited;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setHiddenPass(boolean hiddenPass) {
        isHiddenPass = hiddenPass;
    }

    public void setHiddenPassAll(boolean hiddenPassAll) {
        isHiddenPassAll = hiddenPassAll;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPpu(boolean ppu) {
        isPpu = ppu;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Takes the reference as given. Passing null makes getQuotaDetail return null instead of the
     * empty default.
     */
    public void setQuotaDetail(List<QuotaDetail> quotaDetail) {
        this.quotaDetail = quotaDetail;
    }

    public void setRenewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setThrottleVolume(String throttleVolume) {
        this.throttleVolume = throttleVolume;
    }

    public void setUnlimited(boolean unlimited) {
        isUnlimited = unlimited;
    }
}
