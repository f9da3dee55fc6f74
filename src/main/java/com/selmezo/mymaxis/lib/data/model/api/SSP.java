/*
 * Carries two values from a response, a modem id and a ShowSSP flag, each mapped from a
 * capitalized JSON key. Unknown keys are skipped on read. NON_NULL leaves unset fields out when
 * the object is written back to JSON.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullBooleanDeserializer;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SSP {

    @JsonProperty("ModemID")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String modemID;

    public Boolean getShowSSP() {
        return showSSP;
    }

    public void setShowSSP(Boolean showSSP) {
        this.showSSP = showSSP;
    }

    /**
     * This is a boxed Boolean, so it can stay null when the key is absent. A null value is then
     * omitted on serialization because of NON_NULL.
     */
    @JsonProperty("ShowSSP")
    @JsonDeserialize(using = NullBooleanDeserializer.class)
    private Boolean showSSP;

    public String getModemID() {
        return modemID;
    }

    public void setModemID(String modemID) {
        this.modemID = modemID;
    }


    @Override
    public String toString() {
        return "SSP{" +
                "contactNo='" + showSSP + '\'' +
                ", modemId='" + modemID + '\'' +
                '}';
    }
}
