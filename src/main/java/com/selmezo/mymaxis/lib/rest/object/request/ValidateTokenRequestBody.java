package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Body of ValidateTokenRequestMessage: the fields that AthenaBasePublicRequestBody carries; no caller sets more.
 */
public class ValidateTokenRequestBody extends AthenaBasePublicRequestBody {
}
