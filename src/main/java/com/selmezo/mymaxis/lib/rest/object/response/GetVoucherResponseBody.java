/*
 * Response body holding a single ticketid string, read through NullStringDeserializer. Any other
 * keys in the JSON reply are ignored rather than causing a failure.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetVoucherResponseBody extends BaseResponseBody {
 @JsonProperty("ticketid")
 @JsonDeserialize(using = NullStringDeserializer.class)
 public String ticketId;
}
