/*
 * Response body for the quota catalogue reply, carrying the account number, the msisdn and a list
 * of CatalogueList entries. Unknown JSON keys are ignored.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.api.CatalogueList;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetQuotaCatalogueResponseBody extends BaseResponseBody {
    /**
     * Both string fields are read through NullStringDeserializer instead of Jackson's default
     * string handling.
     */
    @JsonProperty("accountno")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String accountNo;
    @JsonProperty("msisdn")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String msisdn;
    @JsonProperty("quotacataloguelist")
    public List<CatalogueList> quotaCatalogueList;
}
