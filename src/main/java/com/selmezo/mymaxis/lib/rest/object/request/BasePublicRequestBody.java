/*
 * An empty body with no fields; unknown JSON keys are skipped when reading it.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BasePublicRequestBody {
}
