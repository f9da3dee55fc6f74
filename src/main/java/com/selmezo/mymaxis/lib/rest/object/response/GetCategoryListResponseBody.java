/*
 * Body holding a url and a "categorylist" array of plain strings.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCategoryListResponseBody extends BaseResponseBody {

    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("url")
    public String url;

    /**
     * Unlike url, this field has no custom deserializer, and an absent key leaves the list null.
     */
    @JsonProperty("categorylist")
    public List<String> categoryList;
}
