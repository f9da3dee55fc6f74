/*
 * Holds one catalog entry: a list of MIGroup objects plus a pass type, a name and a validity
 * string. Jackson fills it through the annotated fields and the no-arg constructor. The org.json
 * path runs through toJsonObject and the JSONObject constructor instead, and each of those walks
 * the groups and hands every group to MIGroup's matching method. Both org.json methods use the
 * keys TypeName and ValidityDay, not the Jackson keys Name and Validity.
 */
package com.selmezo.mymaxis.lib.data.model.api.MI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unknown keys are skipped when Jackson reads and null fields are left out when it writes, so a
 * partial payload still binds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

public class MICatalog {

    /**
     * Set only through Jackson or the setter; neither org.json method reads or writes it.
     */
    @JsonProperty("Footnotes")
    private String footNoteMessage;

    @JsonProperty("Groups")
    private ArrayList<MIGroup> groups;

    /**
     * Primitive, so never null: a missing PassType reads as 0 through optInt in the JSONObject
     * constructor, and toJsonObject always writes it.
     */
    @JsonProperty("PassType")
    private int passtype;

    /**
     * Jackson reads the key Name through NullStringDeserializer, while the org.json methods use
     * TypeName.
     */
    @JsonProperty("Name")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String typeName;

    @JsonProperty("Validity")
    private String validityday;

    public MICatalog() {
    }

    public String getFootNoteMessage() {
        return footNoteMessage;
    }

    /**
     * Returns the held list itself, so changes made through it show up in later toJsonObject
     * output.
     */
    public ArrayList<MIGroup> getGroups() {
        return groups;
    }

    public int getPasstype() {
        return passtype;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getValidityday() {
        return validityday;
    }

    public void setFootNoteMessage(String footNoteMessage) {
        this.footNoteMessage = footNoteMessage;
    }

    public void setGroups(ArrayList<MIGroup> groups) {
        this.groups = groups;
    }

    public void setPasstype(int passtype) {
        this.passtype = passtype;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setValidityday(String validity) {
        this.validityday = validity;
    }


    /**
     * Any JSONException is printed and the partly filled object is returned rather than thrown, so
     * callers always get a non-null object.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {

            // A null or empty list leaves out the Groups key, so zero groups in gives no key out,
            // and the JSONObject constructor then leaves groups null.
            if (groups != null && groups.size() > 0) {
                JSONArray groupsJSon = new JSONArray();
                for (MIGroup group : groups) {
                    groupsJSon.put(group.toJsonObject());
                }
                jsonObject.put("Groups", groupsJSon);
            }
            jsonObject.put("PassType", passtype);
            // A null typeName or validityday makes put drop the key rather than write JSON null.
            jsonObject.put("TypeName", typeName);
            jsonObject.put("ValidityDay", validityday);


            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * A null argument returns at once, leaving groups and all strings null and passtype 0.
     */
    public MICatalog(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        // optJSONArray gives null when Groups is missing or not an array, and groups then stays
        // null.
        JSONArray groupsList = jsonObject.optJSONArray("Groups");
        if (groupsList != null) {
            ArrayList<MIGroup> groups = new ArrayList<MIGroup>();
            for (int i = 0; i < groupsList.length(); i++) {
                // A non-object element gives null here, and MIGroup's constructor turns that into
                // an empty group, so the list keeps one entry per array slot.
                JSONObject groupjsonObject = groupsList.optJSONObject(i);
                MIGroup localgroup = new MIGroup(groupjsonObject);
                groups.add(localgroup);
            }
            this.groups = groups;
        }
        this.passtype = jsonObject.optInt("PassType");
        // A missing key reads as an empty string rather than null.
        this.typeName = jsonObject.optString("TypeName");
        this.validityday = jsonObject.optString("ValidityDay");


    }
}
