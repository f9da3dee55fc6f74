package com.selmezo.mymaxis.lib.data.model.api.Deals.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the deals StateList. No caller reads its fields yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StateObject {
}
