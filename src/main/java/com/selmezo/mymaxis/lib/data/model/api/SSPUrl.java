/*
 * Reads a single Url value from a JSON response. There is no setter, so Jackson fills the private
 * field through its JsonProperty annotation. Unknown keys are ignored.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SSPUrl {

    @JsonProperty("Url")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String url;

    public String getUrl() {
        return url;
    }
}
