/*
 * Adds no fields, so this request carries only what BaseRequestBody defines.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetAccountInfoRequestBody extends BaseRequestBody {

}
