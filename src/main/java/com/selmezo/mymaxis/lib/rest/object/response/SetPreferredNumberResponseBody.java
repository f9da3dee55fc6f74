/*
 * Empty subclass of BaseResponseBody that gives the preferred number reply its own body type.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class SetPreferredNumberResponseBody extends BaseResponseBody {
}
