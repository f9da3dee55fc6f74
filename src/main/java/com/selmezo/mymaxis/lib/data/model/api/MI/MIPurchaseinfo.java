/*
 * Carries the purchase identifiers of one pass as nine strings. Jackson binds it through the
 * annotated fields, and toJsonObject and the JSONObject constructor convert it to and from
 * org.json. MIPasse builds one from its PurchaseInfo key and nests its toJsonObject output back
 * under that key. The org.json path covers eight of the fields; componentDescription is set only
 * by Jackson or its setter.
 */
package com.selmezo.mymaxis.lib.data.model.api.MI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unknown keys are ignored when Jackson reads and null fields are left out when it writes, so a
 * payload holding only some identifiers binds without error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

public class MIPurchaseinfo implements Serializable {
    /**
     * Jackson reads each string field through NullStringDeserializer rather than its default
     * string handling.
     */
    @JsonProperty("ComponentId")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentid;

    @JsonProperty("PackageName")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String packagename;

    @JsonProperty("PackageType")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String packagetype;

    @JsonProperty("PlanType")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String plantype;

    @JsonProperty("ProductType")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String producttype;

    @JsonProperty("Profile")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String profile;

    /**
     * Jackson binds this from SubClass, while both org.json methods use the key Subclass, so the
     * two forms differ in case for this field.
     */
    @JsonProperty("SubClass")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String subclass;

    @JsonProperty("TransactionType")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String transactiontype;

    /**
     * Neither org.json method reads or writes this field, so it is set only by Jackson or
     * setComponentDescription.
     */
    @JsonProperty("ComponentDescription")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String componentDescription;

    public MIPurchaseinfo() {}

    public String getComponentDescription() {
        return componentDescription;
    }

    public String getComponentid() {
        return componentid;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getPackagetype() {
        return packagetype;
    }

    public String getPlantype() {
        return plantype;
    }

    public String getProducttype() {
        return producttype;
    }

    public String getProfile() {
        return profile;
    }

    public String getSubclass() {
        return subclass;
    }

    public String getTransactiontype() {
        return transactiontype;
    }

    public void setComponentDescription(String componentDescription) {
        this.componentDescription = componentDescription;
    }

    public void setComponentid(String componentid) {
        this.componentid = componentid;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setPackagetype(String packagetype) {
        this.packagetype = packagetype;
    }

    public void setPlantype(String plantype) {
        this.plantype = plantype;
    }

    public void setProducttype(String producttype) {
        this.producttype = producttype;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSubclass(String subclass) {
        this.subclass = subclass;
    }

    public void setTransactiontype(String transactiontype) {
        this.transactiontype = transactiontype;
    }


    /**
     * Any null field is dropped by put, so an instance built from a null JSONObject serializes to
     * {}. A JSONException is printed and the partial object is returned.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("ComponentId", componentid);
            jsonObject.put("PackageName", packagename);
            jsonObject.put("PackageType", packagetype);
            jsonObject.put("PlanType", plantype);
            jsonObject.put("ProductType", producttype);
            jsonObject.put("Profile", profile);
            jsonObject.put("Subclass", subclass);
            jsonObject.put("TransactionType", transactiontype);

            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * A null argument returns before any assignment, leaving all nine fields null, which is what
     * MIPasse gets when PurchaseInfo is absent. With an object, each missing key reads as an empty
     * string. For example, {"ComponentId":"A1"} gives componentid A1, the other seven org.json
     * fields empty, and componentDescription still null.
     */
    public MIPurchaseinfo(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        this.componentid = jsonObject.optString("ComponentId");
        this.packagename = jsonObject.optString("PackageName");
        this.packagetype = jsonObject.optString("PackageType");
        this.plantype = jsonObject.optString("PlanType");
        this.producttype = jsonObject.optString("ProductType");
        this.profile = jsonObject.optString("Profile");
        this.subclass = jsonObject.optString("Subclass");
        this.transactiontype = jsonObject.optString("TransactionType");
    }
}
