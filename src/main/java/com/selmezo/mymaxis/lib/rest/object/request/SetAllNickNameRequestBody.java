/*
 * Jackson body that carries a list of AccountDetail entries under the key accountdetail.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.selmezo.mymaxis.lib.data.model.api.AccountDetail;

import java.util.List;

/**
 * With NON_NULL, a null list is left out entirely, while an empty list is still written as an
 * empty array.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class SetAllNickNameRequestBody extends BaseRequestBody{
    @JsonProperty("accountdetail")
    private List<AccountDetail> accountDetailArrayList;

    public List<AccountDetail> getAccountDetailArrayList() {
        return accountDetailArrayList;
    }

    public void setAccountDetailArrayList(List<AccountDetail> accountDetailArrayList) {
        this.accountDetailArrayList = accountDetailArrayList;
    }
}
