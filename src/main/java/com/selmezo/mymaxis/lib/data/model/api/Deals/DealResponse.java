/*
 * Target for Jackson when reading a deal reply: a hash string and a list of DealObject items,
 * taken from DealHash and DealList. Unknown keys are skipped, and null fields are dropped when the
 * object is serialized.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.api.Deals.objects.DealObject;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DealResponse {

	/**
	 * Deserialized through NullStringDeserializer instead of Jackson's default string handling.
	 */
	@JsonProperty("DealHash")
	@JsonDeserialize(using = NullStringDeserializer.class)
	private String dealHash;

	/**
	 * Null when DealList is absent from the JSON.
	 */
	@JsonProperty("DealList")
	private ArrayList<DealObject> dealObjects;

	public String getDealHash() {
		return dealHash;
	}

	public ArrayList<DealObject> getDealObjects() {
		return dealObjects;
	}

	public void setDealHash(String dealHash) {
		this.dealHash = dealHash;
	}

	public void setDealObjects(ArrayList<DealObject> dealObjects) {
		this.dealObjects = dealObjects;
	}
}
