/*
 * Holds one keyword that Jackson takes from the "keyword" JSON key through NullStringDeserializer,
 * ignoring every other key in the object.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Keywordtaglist {

    @JsonProperty("keyword")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String keyword;

}
