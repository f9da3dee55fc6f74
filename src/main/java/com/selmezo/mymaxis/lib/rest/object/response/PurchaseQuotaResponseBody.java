/*
 * Empty subclass of BaseResponseBody that gives the purchase quota reply its own body type.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class PurchaseQuotaResponseBody extends BaseResponseBody {
}
