/*
 * No fields beyond those inherited from BaseResponseBody.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class VoidClaimedVoucherResponseBody extends BaseResponseBody{
}
