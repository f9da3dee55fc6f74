/*
 * Holds one account entry read from JSON by Jackson, with the keys accountno, msisdn and nickname
 * each filling a string field through NullStringDeserializer. Any other key in the payload is
 * skipped instead of failing the parse.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountDetail {
    @JsonProperty("accountno")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String accountNo;
    @JsonProperty("msisdn")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String msisdn;
    @JsonProperty("nickname")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String nickname;

    /**
     * Jackson needs this no-argument constructor because no creator is annotated: it builds the
     * object first and then fills the fields.
     */
    public AccountDetail() {
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Builds an entry directly in code, bypassing JSON.
     */
    public AccountDetail(String accountNo, String msisdn, String nickname) {
        this.accountNo = accountNo;
        this.msisdn = msisdn;
        this.nickname = nickname;
    }
}
