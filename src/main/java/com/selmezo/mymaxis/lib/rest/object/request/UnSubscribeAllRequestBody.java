package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Body of UnSubscribeAllRequestMessage: the fields that BaseRequestBody carries; no caller sets more.
 */
public class UnSubscribeAllRequestBody extends BaseRequestBody {
}
