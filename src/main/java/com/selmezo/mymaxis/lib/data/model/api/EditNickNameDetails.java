/*
 * Carries an msisdn and a preferred name as a Jackson-mapped pair, bound from the JSON keys
 * "msisdn" and "preferredName".
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class EditNickNameDetails {

    String msisdn;
    String preferredName;

    /**
     * There is no no-argument constructor, so Jackson must create instances through this one; a
     * missing key leaves its field null.
     */
    @JsonCreator
    public EditNickNameDetails(@JsonProperty("msisdn") String msisdn,
                               @JsonProperty("preferredName") String preferredName) {
        this.msisdn = msisdn;
        this.preferredName = preferredName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getPreferredName() {
        return preferredName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPreferredName(String preferredName) {
        this.preferredName = preferredName;
    }
}
