/*
 * Holds one purchasable pass: name, price, quota, description and an MIPurchaseinfo. It is
 * converted to and from org.json here and bound by Jackson through the fields. It extends MIGroup
 * but declares its own name field, which hides the parent's, so getName, getPassName, setName and
 * setPassName all use this class's field. MIGroup calls the JSONObject constructor and the
 * toJsonObject override for each entry in its Passes array.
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

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MIPasse extends MIGroup implements Serializable {

    @JsonProperty("Name")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String name;

    /**
     * After the JSONObject constructor, a missing or non-numeric Price is NaN, not 0.
     */
    @JsonProperty("Price")
    private double price;

    @JsonProperty("PurchaseInfo")
    private MIPurchaseinfo purchaseinfo;


    @JsonProperty("Quota")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String quota;

    /**
     * The key is lower-case description in both the Jackson and the org.json forms.
     */
    @JsonProperty("description")
    private String description;

    public MIPasse() {
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }


    public String getPassName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public MIPurchaseinfo getPurchaseinfo() {
        return purchaseinfo;
    }


    public String getQuota() {
        return quota;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassName(String passName) {
        this.name = passName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPurchaseinfo(MIPurchaseinfo purchaseinfo) {
        this.purchaseinfo = purchaseinfo;
    }


    public void setQuota(String quota) {
        this.quota = quota;
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("Name", name);
            // optDouble returns NaN when Price is missing, and a NaN price makes put throw
            // JSONException, so a NaN price is left out.
            if (!Double.isNaN(price)) {
                jsonObject.put("Price", price);
            }
            // A null purchaseinfo makes put drop the key; otherwise the nested object is written
            // even when all its fields are empty.
            jsonObject.put("PurchaseInfo", purchaseinfo != null ? purchaseinfo.toJsonObject() : null);
            jsonObject.put("Quota", quota);
            jsonObject.put("description", description);

            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * A null argument returns before any assignment, so price stays 0.0 and purchaseinfo null; the
     * implicit MIGroup() call leaves the parent's fields null too.
     */
    public MIPasse(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        this.name = jsonObject.optString("Name");
        this.price = jsonObject.optDouble("Price");
        // optJSONObject gives null when PurchaseInfo is missing, and MIPurchaseinfo's constructor
        // then returns early, so purchaseinfo is still non-null. For example, {"Name":"x"} gives a
        // purchaseinfo with all nine fields null, which toJsonObject writes as {}.
        this.purchaseinfo = new MIPurchaseinfo(jsonObject.optJSONObject("PurchaseInfo"));

        this.quota = jsonObject.optString("Quota");
        this.description = jsonObject.optString("description");

    }
}
