package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Body of GetCategoryListRequestMessage: the fields that BaseRequestBody carries; no caller sets more.
 */
public class GetCategoryListRequestBody extends BaseRequestBody {
}
