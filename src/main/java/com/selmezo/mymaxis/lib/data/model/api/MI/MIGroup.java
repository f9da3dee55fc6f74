/*
 * Holds a named group of MIPasse entries, bound by Jackson through the annotated fields and
 * converted to and from org.json by toJsonObject and the JSONObject constructor. MICatalog builds
 * each group with the constructor and writes it with toJsonObject, and both methods hand every
 * pass to MIPasse's matching method. MIPasse extends this class and overrides toJsonObject.
 */
package com.selmezo.mymaxis.lib.data.model.api.MI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

public class MIGroup implements Serializable {

    @JsonProperty("Name")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String name;

    /**
     * Bound only by Jackson or the setter; the org.json methods leave it out, so a group rebuilt
     * from toJsonObject output has type 0.
     */
    @JsonProperty("Type")
    private int groupType;

    @JsonProperty("Passes")
    private ArrayList<MIPasse> passes;

    public MIGroup() {
    }

    public String getGroupName() {
        return name;
    }

    public int getGroupType() {
        return groupType;
    }

    public ArrayList<MIPasse> getPasses() {
        return passes;
    }


    public void setGroupName(String groupName) {
        this.name = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setPasses(ArrayList<MIPasse> passes) {
        this.passes = passes;
    }

    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {

            // A null name makes put drop the key rather than write JSON null.
            jsonObject.put("Name", name);

            // A null or empty list leaves out the Passes key, and the JSONObject constructor then
            // brings passes back as null.
            if (passes != null && passes.size() > 0) {
                JSONArray passesList = new JSONArray();
                for (MIPasse passe : passes) {
                    // Each element is an MIPasse, so this runs MIPasse's override.
                    passesList.put(passe.toJsonObject());
                }
                jsonObject.put("Passes", passesList);
            }

            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * A null argument leaves name and passes null; with an object, a missing Name reads as an
     * empty string.
     */
    public MIGroup(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        this.name = jsonObject.optString("Name");

        JSONArray passesList = jsonObject.optJSONArray("Passes");

        if (passesList != null) {
            ArrayList<MIPasse> passeList = new ArrayList<MIPasse>();
            for (int i = 0; i < passesList.length(); i++) {
                // A non-object slot gives null, which yields an MIPasse with default fields rather
                // than a skipped entry.
                JSONObject passejsonObject = passesList.optJSONObject(i);
                MIPasse localpass = new MIPasse(passejsonObject);
                passeList.add(localpass);
            }
            this.passes = passeList;
        }


    }
}
