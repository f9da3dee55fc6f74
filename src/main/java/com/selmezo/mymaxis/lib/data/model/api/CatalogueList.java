/*
 * Describes one catalogue entry as Jackson reads it from JSON. There are fifteen string fields,
 * each bound to a lowercase key through JsonProperty and passed through NullStringDeserializer,
 * and unknown keys are ignored. The class extends GetQuotaCatalogueModel, which supplies the
 * setMsisdn that CatalogueListMapper calls, since this class declares no msisdn field of its own.
 * The plain getters and setters hold no checks, so any string, including null, can be stored.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * Extra keys in the response are skipped rather than failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CatalogueList extends GetQuotaCatalogueModel {
    /**
     * The JSON key and the field differ only in letter case: componentdesc fills componentDesc,
     * and the same pattern holds for every field below.
     */
    @JsonProperty("componentdesc")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentDesc;
    @JsonProperty("componentid")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentId;
    @JsonProperty("componentname")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentName;
    @JsonProperty("componentsubtype")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentSubtype;
    @JsonProperty("componentsubtypedesc")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentSubtypeDesc;
    @JsonProperty("componenttype")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentType;
    /**
     * Kept as text, so any unit or number format in the JSON passes through unchanged, and any
     * arithmetic needs parsing first.
     */
    @JsonProperty("internetquota")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String internetQuota;
    @JsonProperty("packagename")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String packageName;
    @JsonProperty("packagetype")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String packageType;
    @JsonProperty("plantype")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String planType;
    /**
     * Also a string, so nothing here checks that it holds a number.
     */
    @JsonProperty("priceincent")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String priceIncent;
    @JsonProperty("producttype")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String productType;
    /**
     * Key and field share the same name, profile.
     */
    @JsonProperty("profile")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String profile;
    @JsonProperty("purchasemode")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String purchaseMode;
    /**
     * The key subclass maps to subClass, which avoids a clash of meaning with the Java term.
     */
    @JsonProperty("subclass")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String subClass;

    /**
     * Returns the stored value as is, which may be null when the key was absent.
     */
    public String getComponentDesc() {
        return this.componentDesc;
    }

    public String getComponentId() {
        return this.componentId;
    }

    public String getComponentName() {
        return this.componentName;
    }

    public String getComponentSubtype() {
        return this.componentSubtype;
    }

    public String getComponentSubtypeDesc() {
        return this.componentSubtypeDesc;
    }

    public String getComponentType() {
        return this.componentType;
    }

    public String getInternetQuota() {
        return this.internetQuota;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getPackageType() {
        return this.packageType;
    }

    public String getPlanType() {
        return this.planType;
    }

    public String getPriceIncent() {
        return this.priceIncent;
    }

    public String getProductType() {
        return this.productType;
    }

    public String getProfile() {
        return this.profile;
    }

    public String getPurchaseMode() {
        return this.purchaseMode;
    }

    public String getSubClass() {
        return this.subClass;
    }

    /**
     * Stores the value without any check. CatalogueListMapper fills instances through these
     * setters.
     */
    public void setComponentDesc(String componentDesc) {
        this.componentDesc = componentDesc;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setComponentSubtype(String componentSubtype) {
        this.componentSubtype = componentSubtype;
    }

    public void setComponentSubtypeDesc(String componentSubtypeDesc) {
        this.componentSubtypeDesc = componentSubtypeDesc;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public void setInternetQuota(String internetQuota) {
        this.internetQuota = internetQuota;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPriceIncent(String priceIncent) {
        this.priceIncent = priceIncent;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setPurchaseMode(String purchaseMode) {
        this.purchaseMode = purchaseMode;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }
}
