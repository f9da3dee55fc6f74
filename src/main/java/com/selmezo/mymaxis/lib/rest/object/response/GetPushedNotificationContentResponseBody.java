/*
 * Response body whose pushednotification JSON array binds to a list of PushedNotificationDetail
 * entries. Unknown keys in the reply are skipped instead of failing deserialization.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.api.PushedNotificationDetail;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetPushedNotificationContentResponseBody extends BaseResponseBody {

    @JsonProperty("pushednotification")
    public List<PushedNotificationDetail> listOfPushedNotificationDetail;
}
