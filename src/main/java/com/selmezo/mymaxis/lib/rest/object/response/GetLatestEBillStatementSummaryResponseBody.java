/*
 * Body with one StatementSummaryDetail object under "statementsummarydetail" and an accountno
 * string. Only the string goes through NullStringDeserializer; the nested object uses Jackson's
 * normal binding.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.api.StatementSummaryDetail;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetLatestEBillStatementSummaryResponseBody extends BaseResponseBody {

    @JsonProperty("statementsummarydetail")
    public StatementSummaryDetail statementSummaryDetail;

    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("accountno")
    public String accountNo;
}
