/*
 * Target for Jackson when reading a state reply: a hash string and a list of StateObject items,
 * taken from StateHash and StateList. Unknown keys are ignored, and null fields are omitted on
 * output.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.api.Deals.objects.StateObject;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StateResponse {
	/**
	 * Deserialized through NullStringDeserializer instead of Jackson's default string handling.
	 */
	@JsonProperty("StateHash")
	@JsonDeserialize(using = NullStringDeserializer.class)
	private String stateHash;

	/**
	 * Stays null when StateList is missing, so callers must check before use.
	 */
	@JsonProperty("StateList")
	private ArrayList<StateObject> stateObjects;

	public String getStateHash() {
		return stateHash;
	}

	public ArrayList<StateObject> getStateObjects() {
		return stateObjects;
	}

	public void setStateHash(String stateHash) {
		this.stateHash = stateHash;
	}

	public void setStateObjects(ArrayList<StateObject> stateObjects) {
		this.stateObjects = stateObjects;
	}



}
