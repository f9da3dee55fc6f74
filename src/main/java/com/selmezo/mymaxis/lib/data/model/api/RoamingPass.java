/*
 * Holds one roaming pass record as seventeen String fields. Jackson fills them from a JSON
 * response. RoamingPassMapper fills them from a database row, and its builder writes column values
 * under the same lowercase keys. The price and the quota are Strings too, so any parsing is left
 * to callers. Instances are plain mutable beans with no validation and no shared state, and any
 * field may be null until it is set.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * Jackson skips response keys that match no field instead of failing, so extra keys from the
 * server do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoamingPass {

    /**
     * Each field passes its JSON value through NullStringDeserializer instead of Jackson's default
     * String handling. A new field should carry the same pair of annotations and a key that
     * matches its column name in RoamingPassMapper.
     */
    @JsonProperty("componentdesc")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentDesc;

    @JsonProperty("componentdesc2")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentDesc2;

    @JsonProperty("componentdesc3")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentDesc3;

    @JsonProperty("componentid")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentId;

    @JsonProperty("componentname")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentName;

    @JsonProperty("componentsubtype")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentSubType;

    @JsonProperty("componentsubtypedesc")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentSubTypeDesc;

    @JsonProperty("componenttype")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentType;

    @JsonProperty("country")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String country;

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
     * Kept as the raw String from the payload, so a caller that needs a number must parse it and
     * handle null or non-numeric text itself.
     */
    @JsonProperty("priceincent")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String priceInCent;

    @JsonProperty("profile")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String profile;

    @JsonProperty("producttype")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String productType;

    @JsonProperty("subclass")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String subClass;

    /**
     * Jackson creates the object through this no-argument constructor and then fills the annotated
     * fields. Because a second constructor exists, deleting this one would leave Jackson with no
     * way to create the object.
     */
    public RoamingPass(){
        //Jackson
    }

    /**
     * Arguments are assigned in field order. All seventeen are Strings, so the compiler cannot
     * catch two swapped arguments; they would land silently in the wrong fields.
     */
    public RoamingPass(
        String componentDesc,
        String componentDesc2,
        String componentDesc3,
        String componentId,
        String componentName,
        String componentSubType,
        String componentSubTypeDesc,
        String componentType,
        String country,
        String internetQuota,
        String packageName,
        String packageType,
        String planType,
        String priceInCent,
        String profile,
        String productType,
        String subClass
    ) {
        this.componentDesc = componentDesc;
        this.componentDesc2 = componentDesc2;
        this.componentDesc3 = componentDesc3;
        this.componentId = componentId;
        this.componentName = componentName;
        this.componentSubType = componentSubType;
        this.componentSubTypeDesc = componentSubTypeDesc;
        this.componentType = componentType;
        this.country = country;
        this.internetQuota = internetQuota;
        this.packageName = packageName;
        this.packageType = packageType;
        this.planType = planType;
        this.priceInCent = priceInCent;
        this.profile = profile;
        this.productType = productType;
        this.subClass = subClass;
    }


    /**
     * Like every getter here, this returns null when the key was absent from the JSON or the
     * setter was never called. The null notes on three getters do not make the other getters
     * non-null.
     */
    public String getComponentDesc() {
        return componentDesc;
    }

    /**
     * Note this can be null!
     */
    public String getComponentDesc2() {
        return componentDesc2;
    }

    /**
     * Note this can be null!
     */
    public String getComponentDesc3() {
        return componentDesc3;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getComponentSubType() {
        return componentSubType;
    }

    public String getComponentSubTypeDesc() {
        return componentSubTypeDesc;
    }

    public String getComponentType() {
        return componentType;
    }

    public String getCountry() {
        return country;
    }

    public String getInternetQuota() {
        return internetQuota;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Note this can be null!
     */
    public String getPackageType() {
        return packageType;
    }

    public String getPlanType() {
        return planType;
    }

    /**
     * Returns the stored String unchanged, for example whatever text the "priceincent" key or
     * column held; no conversion to a number happens here.
     */
    public String getPriceInCent() {
        return priceInCent;
    }

    public String getProductType() {
        return productType;
    }

    public String getProfile() {
        return profile;
    }

    public String getSubClass() {
        return subClass;
    }

    /**
     * Setters store the value exactly as given, null included, with no trimming or checks.
     * RoamingPassMapper uses them to fill a model from a cursor row.
     */
    public void setComponentDesc(String componentDesc) {
        this.componentDesc = componentDesc;
    }

    public void setComponentDesc2(String componentDesc2) {
        this.componentDesc2 = componentDesc2;
    }

    public void setComponentDesc3(String componentDesc3) {
        this.componentDesc3 = componentDesc3;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setComponentSubType(String componentSubType) {
        this.componentSubType = componentSubType;
    }

    public void setComponentSubTypeDesc(String componentSubTypeDesc) {
        this.componentSubTypeDesc = componentSubTypeDesc;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public void setPriceInCent(String priceInCent) {
        this.priceInCent = priceInCent;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }
}
