/*
 * Response body holding a single url string for the shop category list, read through
 * NullStringDeserializer. Unknown JSON keys are ignored.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetShopCategoryListResponseBody extends BaseResponseBody {
    @JsonProperty("url")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String url;
}
