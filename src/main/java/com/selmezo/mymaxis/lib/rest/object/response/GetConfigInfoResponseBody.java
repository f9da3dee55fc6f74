/*
 * Binds the "configlist" array to a list of ConfigList. The list stays null when the key is
 * absent.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.api.ConfigList;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetConfigInfoResponseBody extends BaseResponseBody {

    public GetConfigInfoResponseBody() {
    }

    @JsonProperty("configlist")
    public List<ConfigList> listOfConfigList;
}
