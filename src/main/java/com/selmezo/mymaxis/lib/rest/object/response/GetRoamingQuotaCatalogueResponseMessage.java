/*
 * Narrows the inherited body to GetRoamingQuotaCatalogueResponseBody, casting on each getBody call
 * and taking only that type in setBody.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetRoamingQuotaCatalogueResponseMessage extends BaseResponseMessage {

    @Override
    public GetRoamingQuotaCatalogueResponseBody getBody() {
        return (GetRoamingQuotaCatalogueResponseBody) body;
    }

    public void setBody(GetRoamingQuotaCatalogueResponseBody body) {
        this.body = body;
    }

}
