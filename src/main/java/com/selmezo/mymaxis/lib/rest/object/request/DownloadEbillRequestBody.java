/*
 * Holds the account, email and statement id for an e-bill download request. Jackson writes each
 * under its annotated JSON name and omits null values.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * NON_NULL drops unset fields from the output, so a request built without setStatementId sends no
 * statementid key at all.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonSerialize (include = JsonSerialize.Inclusion.NON_NULL)
public class DownloadEbillRequestBody extends BaseRequestBody {
    @JsonProperty("accountno")
    private String accountNo;
    // The JSON key is the capitalized Email, the same spelling the other bodies here use.
    @JsonProperty("Email")
    private String email;
    @JsonProperty("statementid")
    private String statementId;

    /**
     * @return The accountno
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * @return The Email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @return The statementid
     */
    public String getStatementId() {
        return statementId;
    }

    /**
     * @param accountNo The accountno
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * @param email The Email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @param statementId The statementid
     */
    public void setStatementId(String statementId) {
        this.statementId = statementId;
    }
}
