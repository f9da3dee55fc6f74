/*
 * Holds the fields Jackson reads from every response body: errorcode, referenceno and result, each
 * under its lower-case JSON key. Unknown keys are skipped instead of failing. Each
 * endpoint-specific body class in this package extends it, so all of them carry these three
 * fields.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullBooleanDeserializer;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponseBody {

    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("errorcode")
    public String errorCode;

    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("referenceno")
    public String referenceNo;

    /**
     * This is a boxed Boolean, not a primitive. A body with no result key therefore leaves it
     * null, and callers must check for null before unboxing it.
     */
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    @JsonProperty("result")
    public Boolean result;

    public String getErrorCode() {
        return errorCode;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public Boolean getResult() {
        return result;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
