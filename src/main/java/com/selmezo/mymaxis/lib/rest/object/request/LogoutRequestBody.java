/*
 * Adds no fields; it carries only the inherited AccessToken, PartnerKey and DeviceID.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class LogoutRequestBody extends AthenaBasePrivateRequestBody {


}
