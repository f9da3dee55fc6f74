/*
 * Response body for the quota subscription reply. It carries the account and msisdn, the product
 * type, the shared and subscribed quota lists, and the throttlevolume and ppucharge values, both
 * kept as strings. Unknown JSON keys are ignored.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingDetail;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSubscriptionDetail;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetQuotaSubscriptionResponseBody extends BaseResponseBody {
    /**
     * Every String field here is read through NullStringDeserializer rather than Jackson's default
     * String handling.
     */
    @JsonProperty("accountno")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String accountNo;
    @JsonProperty("msisdn")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String msisdn;
    @JsonProperty("producttype")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String productType;
    /**
     * The two list fields have no custom deserializer, so a missing key leaves them null rather
     * than empty.
     */
    @JsonProperty("sharedquotalist")
    public List<QuotaSharingDetail> quotaSharingDetail;
    @JsonProperty("quotasubscriptionlist")
    public List<QuotaSubscriptionDetail> quotaSubscriptionDetail;
    @JsonProperty("throttlevolume")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String throttleVolume;
    @JsonProperty("ppucharge")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String ppuCharge;
}
