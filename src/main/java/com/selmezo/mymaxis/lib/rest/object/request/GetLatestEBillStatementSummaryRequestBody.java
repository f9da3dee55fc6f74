/*
 * Names an account and a statement ID for the latest e-bill summary request. Unknown JSON keys are
 * ignored when read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * With no NON_NULL rule, an unset statementid is still written as JSON null unless the mapper
 * drops nulls.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetLatestEBillStatementSummaryRequestBody extends BaseRequestBody {

    @JsonProperty("accountno")
    private String accountNo;

    @JsonProperty("statementid")
    private String statementId;

    public String getAccountNo() {
        return accountNo;
    }

    public String getStatementId() {
        return statementId;
    }

    public void setAccountNo(String accountno) {
        this.accountNo = accountno;
    }

    public void setStatementId(String statementId) {
        this.statementId = statementId;
    }
}
