/*
 * Body for last-paid payments: accountno and msisdn strings read through NullStringDeserializer,
 * plus a "paymentlist" array of PaymentList. GetLastPaidPaymentListResponseBodyMapper reads and
 * writes only the accountno part of it.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.api.PaymentList;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetLastPaidPaymentListResponseBody extends BaseResponseBody {

    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("accountno")
    public String accountNo;

    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("msisdn")
    public String msisdn;

    @JsonProperty("paymentlist")
    public List<PaymentList> paymentList;
}
