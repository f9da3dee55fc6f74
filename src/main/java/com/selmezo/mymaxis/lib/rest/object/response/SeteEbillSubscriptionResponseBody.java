/*
 * Empty body type whose content is whatever BaseResponseBody defines.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class SeteEbillSubscriptionResponseBody extends BaseResponseBody{
}
