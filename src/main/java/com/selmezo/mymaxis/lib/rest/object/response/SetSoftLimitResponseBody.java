/*
 * Empty subclass of BaseResponseBody that gives the soft limit reply its own body type.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class SetSoftLimitResponseBody extends BaseResponseBody {
}
