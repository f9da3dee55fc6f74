/*
 * Jackson body holding an e-mail and a list of CategoryDetail entries; null fields are left out
 * when written, and unknown keys are ignored when read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.selmezo.mymaxis.lib.data.model.api.CategoryDetail;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)

public class SortCategoryListRequestBody extends BaseRequestBody{

    /**
     * The key is "Email" with a capital E, unlike the lowercase categorydetail key. By default
     * Jackson matches names case-sensitively, so an incoming "email" would not fill this field,
     * and ignoreUnknown drops it without error.
     */
    @JsonProperty("Email")
    private String email;

    @JsonProperty("categorydetail")
    private List<CategoryDetail> listOfCategoryDetail;

    public String getEmail() {
        return email;
    }

    public List<CategoryDetail> getListOfCategoryDetail() {
        return listOfCategoryDetail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setListOfCategoryDetail(List<CategoryDetail> listOfCategoryDetail) {
        this.listOfCategoryDetail = listOfCategoryDetail;
    }
}
