package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Body of GetConfigInfoAndSubmitDeviceInfoRequestMessage: the fields that BaseRequestBody carries; no caller sets more.
 */
public class GetConfigInfoAndSubmitDeviceInfoRequestBody extends BaseRequestBody {
}
