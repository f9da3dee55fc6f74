/*
 * Jackson writes email under the key email next to the inherited request fields.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The common request fields plus the signed-in customer's email.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetShopCategoryListRequestBody extends BaseRequestBody {
    @JsonProperty("email")
    private String email;

    public String getEmail() {
        return email;
    }

    /**
     * Until this setter runs, email stays null.
     */
    public void setEmail(String email) {
        this.email = email;
    }
}
