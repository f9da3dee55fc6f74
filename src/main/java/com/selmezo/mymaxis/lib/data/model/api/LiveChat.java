/*
 * Maps a JSON object's "Url" field onto a read-only holder; other JSON fields are skipped on read,
 * and a null url is omitted on write.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LiveChat {

    /**
     * Read through NullStringDeserializer instead of Jackson's default String handling; with no
     * setter, Jackson fills the annotated private field directly.
     */
    @JsonProperty("Url")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String url;

    public String getUrl() {
        return url;
    }
}
