/*
 * Declares no fields of its own, so its payload is whatever BaseRequestBody defines.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetConfigInfoRequestBody extends BaseRequestBody {
    // No variable
}
