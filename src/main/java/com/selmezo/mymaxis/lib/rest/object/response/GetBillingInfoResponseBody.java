/*
 * Uses the same "billingdetail" key as the all-billing body, but binds it to a single
 * BillingDetail object here. It also carries an accountno string read through
 * NullStringDeserializer. Unknown keys are skipped.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.api.BillingDetail;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetBillingInfoResponseBody extends BaseResponseBody {

    @JsonProperty("billingdetail")
    public BillingDetail billingDetail;

    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("accountno")
    public String accountNo;
}
