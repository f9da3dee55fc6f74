/*
 * Binds the "configlist" array to ConfigList objects on top of the common fields. It has the same
 * shape as GetConfigInfoResponseBody but is a separate type, so a cast between the two fails.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.api.ConfigList;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetConfigInfoAndSubmitDeviceInfoResponseBody extends BaseResponseBody {

    @JsonProperty("configlist")
    public List<ConfigList> listOfConfigList;

    public GetConfigInfoAndSubmitDeviceInfoResponseBody() {
    }
}
