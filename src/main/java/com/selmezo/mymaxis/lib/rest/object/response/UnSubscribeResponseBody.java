/*
 * Distinct body type with no fields beyond BaseResponseBody.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class UnSubscribeResponseBody extends BaseResponseBody{
}
