/*
 * Holds one deals payload as Jackson reads it: a category, a CDN string, deal availability, the
 * deal itself and a state, each bound to a capitalised JSON key. Unknown keys in the input are
 * skipped rather than failing the read, and null fields are left out when the object is written
 * back to JSON. The class only stores values; all shaping of the nested parts happens in their own
 * types.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DealsResponseWrapper {

    @JsonProperty("Category")
    private CategoryResponse categoryResponse;
    /**
     * Goes through NullStringDeserializer instead of Jackson's default string handling, so the
     * value stored here is whatever that deserializer returns for the raw token.
     */
    @JsonProperty("CDN")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String cdn;
    @JsonProperty("DealAvailability")
    private DealAvailabilityResponse dealAvailabilityResponse;
    @JsonProperty("Deal")
    private DealResponse dealResponse;
    @JsonProperty("State")
    private StateResponse stateResponse;

    public CategoryResponse getCategoryResponse() {
        return categoryResponse;
    }

    public String getCdn() {
        return cdn;
    }

    public DealAvailabilityResponse getDealAvailabilityResponse() {
        return dealAvailabilityResponse;
    }

    public DealResponse getDealResponse() {
        return dealResponse;
    }

    public StateResponse getStateResponse() {
        return stateResponse;
    }

    public void setCategoryResponse(CategoryResponse categoryResponse) {
        this.categoryResponse = categoryResponse;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public void setDealAvailabilityResponse(DealAvailabilityResponse dealAvailabilityResponse) {
        this.dealAvailabilityResponse = dealAvailabilityResponse;
    }

    public void setDealResponse(DealResponse dealResponse) {
        this.dealResponse = dealResponse;
    }

    public void setStateResponse(StateResponse stateResponse) {
        this.stateResponse = stateResponse;
    }
}
