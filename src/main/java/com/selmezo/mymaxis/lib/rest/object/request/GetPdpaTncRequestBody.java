package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Body of GetPdpaTncRequestMessage: the fields that BaseRequestBody carries; no caller sets more.
 */
public class GetPdpaTncRequestBody extends BaseRequestBody {
}
