/*
 * Adds nothing to BaseResponseBody and serves only as a distinct body type.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class SortCategoryListResponseBody extends BaseResponseBody{
}
