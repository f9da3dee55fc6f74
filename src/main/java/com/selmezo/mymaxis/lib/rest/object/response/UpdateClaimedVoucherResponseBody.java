/*
 * Declares no fields of its own beyond those of BaseResponseBody.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class UpdateClaimedVoucherResponseBody extends BaseResponseBody{
}
