/*
 * Jackson writes the list under the all-lowercase key accountdetaillist, next to the fields
 * inherited from BaseRequestBody. Unknown keys are ignored when a body is read back.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.api.AccountDetail;

import java.util.List;

/**
 * The common request fields plus the accounts whose billing info is asked for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAllBillingInfoRequestBody extends BaseRequestBody {
    @JsonProperty("accountdetaillist")
    private List<AccountDetail> accountDetailList;

    public List<AccountDetail> getAccountDetailList() {
        return accountDetailList;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show up in the
     * body.
     */
    public void setAccountDetailList(List<AccountDetail> accountDetailList) {
        this.accountDetailList = accountDetailList;
    }
}
