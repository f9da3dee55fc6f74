/*
 * Account lookup body that adds a flag, a greeting name, a CustomerDetails list and an email to
 * the common fields.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.api.CustomerDetails;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAccountInfoResponseBody extends BaseResponseBody {

    /**
     * This is a primitive, so a missing isOlo key leaves it false rather than null.
     */
    @JsonProperty("isOlo")
    public boolean isOlo;

    @JsonProperty("greetingName")
    public String greetingName;

    @JsonProperty("customerdetails")
    public List<CustomerDetails> customerDetails;

    /**
     * The key has a capital E. Unless the mapper ignores case, a lower-case "email" key would be
     * skipped as unknown.
     */
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("Email")
    public String email;

    public GetAccountInfoResponseBody() {
    }
}
