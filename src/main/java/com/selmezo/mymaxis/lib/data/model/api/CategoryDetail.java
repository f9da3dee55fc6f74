/*
 * Holds one category entry read from JSON: Jackson maps the categoryid and priority keys onto the
 * fields, ignores unknown keys, and leaves a null category id out when serializing.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class CategoryDetail {

    @JsonProperty("categoryid")
    private String categoryId;
    /**
     * A missing priority key leaves this primitive at 0, so 0 cannot be told apart from an absent
     * value.
     */
    @JsonProperty("priority")
    private int priority;

    public String getCategoryId() {
        return categoryId;
    }

    public int getPriority() {
        return priority;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
