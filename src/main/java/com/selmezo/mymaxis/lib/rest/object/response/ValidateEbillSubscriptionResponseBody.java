/*
 * Body carrying one ValidateEbillSubscriptionDetail, which Jackson reads from JSON.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.api.ValidateEbillSubscriptionDetail;

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidateEbillSubscriptionResponseBody extends BaseResponseBody {
    /**
     * The JSON key is all lowercase and Jackson matches names by case, so the field name alone
     * would not match it.
     */
    @JsonProperty("validateebillsubscriptiondetail")
    public ValidateEbillSubscriptionDetail validateEbillSubscriptionDetail;
}
