package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Body of GetClaimedVouchersRequestMessage: the fields that BaseRequestBody carries; no caller sets more.
 */
public class GetClaimedVouchersRequestBody extends BaseRequestBody {
}
