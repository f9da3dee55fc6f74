/*
 * Adds no fields, so it serialises exactly as BaseRequestBody.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetCampaignListRequestBody extends BaseRequestBody {

}
