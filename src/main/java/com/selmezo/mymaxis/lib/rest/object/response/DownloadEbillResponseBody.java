/*
 * Body for an e-bill download. Alongside the common fields it carries accountno, statementid and
 * url, each read through NullStringDeserializer. Unknown keys are ignored, so extra server fields
 * do not break parsing.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DownloadEbillResponseBody extends BaseResponseBody {

    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("accountno")
    public String accountNo;

    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("statementid")
    public String statementId;

    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("url")
    public String url;
}
