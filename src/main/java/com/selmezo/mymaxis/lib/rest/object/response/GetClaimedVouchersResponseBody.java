/*
 * Binds the "voucherlist" array to VoucherDetail objects. When the key is missing the list is
 * null, so check for null before iterating.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.api.VoucherDetail;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetClaimedVouchersResponseBody extends BaseResponseBody {

    @JsonProperty("voucherlist")
    public List<VoucherDetail> listOfVoucherDetail;
}
