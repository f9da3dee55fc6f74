package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Body of GetRewardAdsRequestMessage: the fields that BaseRequestBody carries; no caller sets more.
 */
public class GetRewardAdsRequestBody extends BaseRequestBody {
}
