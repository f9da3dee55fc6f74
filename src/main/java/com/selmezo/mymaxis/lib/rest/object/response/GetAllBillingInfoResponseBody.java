/*
 * Binds the "billingdetail" array to a list of BillingDetail. When the key is absent, the list
 * stays null rather than empty.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.api.BillingDetail;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAllBillingInfoResponseBody extends BaseResponseBody {

    @JsonProperty("billingdetail")
    public List<BillingDetail> billingDetailList;
}
