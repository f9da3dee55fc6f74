/*
 * Target for Jackson when reading deal availability: a hash string and a list of deal names, taken
 * from AvalDealHash and AvalDealList. Unknown keys are ignored, and null fields are omitted on
 * output.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.ArrayList;

/**
 * <p>
 *     Response contains deal hash and list of deal names.
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DealAvailabilityResponse {

    /**
     * Deserialized through NullStringDeserializer instead of Jackson's default string handling.
     */
    @JsonProperty("AvalDealHash")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String avalDealHash;

    /**
     * Holds plain strings rather than DealObject items, and stays null when the key is absent.
     */
    @JsonProperty("AvalDealList")
    private ArrayList<String> avalDealList;

    public String getAvalDealHash() {
        return avalDealHash;
    }

    public ArrayList<String> getAvalDealList() {
        return avalDealList;
    }

    public void setAvalDealHash(String avalDealHash) {
        this.avalDealHash = avalDealHash;
    }

    public void setAvalDealList(ArrayList<String> avalDealList) {
        this.avalDealList = avalDealList;
    }
}
