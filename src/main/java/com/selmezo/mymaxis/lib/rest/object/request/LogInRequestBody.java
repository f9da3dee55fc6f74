package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Body of LogInRequestMessage: the fields that AthenaBasePublicRequestBody carries; no caller sets more.
 */
public class LogInRequestBody extends AthenaBasePublicRequestBody {
}
