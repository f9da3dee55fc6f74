/*
 * Target for Jackson when reading a category reply: a hash string and a list of CategoryObject
 * items, taken from the keys CategoryHash and CategoryList. Unknown keys are skipped, and null
 * fields are left out when the object is written back to JSON.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.api.Deals.objects.CategoryObject;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CategoryResponse {

    /**
     * Deserialized through NullStringDeserializer instead of Jackson's default string handling.
     */
    @JsonProperty("CategoryHash")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String categoryHash;

    /**
     * Stays null when CategoryList is missing from the JSON, so callers must check before
     * iterating.
     */
    @JsonProperty("CategoryList")
    private ArrayList<CategoryObject> categoryObjects;

    public String getCategoryHash() {
        return categoryHash;
    }

    public ArrayList<CategoryObject> getCategoryObjects() {
        return categoryObjects;
    }

    public void setCategoryHash(String categoryHash) {
        this.categoryHash = categoryHash;
    }

    public void setCategoryObjects(ArrayList<CategoryObject> categoryObjects) {
        this.categoryObjects = categoryObjects;
    }
}
