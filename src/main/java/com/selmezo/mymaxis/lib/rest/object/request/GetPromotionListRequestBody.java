package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Body of GetPromotionListRequestMessage: the fields that BaseRequestBody carries; no caller sets more.
 */
public class GetPromotionListRequestBody extends BaseRequestBody {
}
