/*
 * Declares no fields beyond those of BaseResponseBody and exists as a distinct type.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class SubscribeResponseBody extends BaseResponseBody{
}
