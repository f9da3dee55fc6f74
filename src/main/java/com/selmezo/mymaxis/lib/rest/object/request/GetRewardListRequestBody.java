package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Body of GetRewardListRequestMessage: the fields that BaseRequestBody carries; no caller sets more.
 */
public class GetRewardListRequestBody extends BaseRequestBody {
}
