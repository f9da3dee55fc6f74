/*
 * Declares no fields beyond those of BaseResponseBody and exists as a separate type.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class SubscribeAllResponseBody extends BaseResponseBody{
}
