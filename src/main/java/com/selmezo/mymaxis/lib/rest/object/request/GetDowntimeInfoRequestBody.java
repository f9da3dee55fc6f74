/*
 * Downtime-info request body with no fields of its own. Its annotations make Jackson drop nulls
 * and ignore unknown keys for it.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GetDowntimeInfoRequestBody extends BaseRequestBody {
}
