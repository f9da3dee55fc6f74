/*
 * Has no fields of its own, so everything it carries comes from BaseResponseBody.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class UnSubscribeAllResponseBody extends BaseResponseBody{
}
