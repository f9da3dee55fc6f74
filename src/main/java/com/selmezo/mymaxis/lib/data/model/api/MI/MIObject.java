/*
 * Top-level wrapper holding the list of MICatalog entries under the key Catalog, bound by Jackson
 * and converted by the org.json methods here. toJsonObject and the JSONObject constructor each
 * loop over the list and hand every item to MICatalog's matching method, which in turn descends
 * into groups and passes.
 */
package com.selmezo.mymaxis.lib.data.model.api.MI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MIObject {

    @JsonProperty("Catalog")
    private ArrayList<MICatalog> catalogs;

    public MIObject() {
    }

    public ArrayList<MICatalog> getCatalogs() {
        return catalogs;
    }

    public void setCatalogs(ArrayList<MICatalog> catalogs) {
        this.catalogs = catalogs;
    }


    /**
     * A JSONException is printed and the object built so far is returned; a null or empty list
     * yields an empty JSON object with no Catalog key.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {

            if (catalogs != null && catalogs.size() > 0) {
                JSONArray catalogsList = new JSONArray();
                for (MICatalog catalog : catalogs) {
                    catalogsList.put(catalog.toJsonObject());
                }
                jsonObject.put("Catalog", catalogsList);
            }

            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public MIObject(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        // A missing or non-array Catalog leaves catalogs null; a non-object slot becomes an
        // MICatalog with default fields, so the list size matches the array length.
        JSONArray listObj = jsonObject.optJSONArray("Catalog");

        if (listObj != null) {
            ArrayList<MICatalog> catalogslist = new ArrayList<>();
            for (int i = 0; i < listObj.length(); i++) {
                JSONObject cataobj = listObj.optJSONObject(i);
                MICatalog catar = new MICatalog(cataobj);
                catalogslist.add(catar);
            }
            this.catalogs = catalogslist;
        }

    }
}
