/*
 * Response body for the roaming quota catalogue reply. It binds the account number, the msisdn, a
 * RoamingCountryOperator object and a list of RoamingPass entries from JSON. It also carries an
 * ArrayMap from string keys to string lists that is not part of the JSON. accountNo and msisdn are
 * public and also exposed through accessors, while the other fields are private.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.api.RoamingCountryOperator;
import com.selmezo.mymaxis.lib.data.model.api.RoamingPass;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import androidx.collection.ArrayMap;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetRoamingQuotaCatalogueResponseBody extends BaseResponseBody {
    @JsonProperty("accountno")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String accountNo;
    @JsonProperty("msisdn")
    @JsonDeserialize(using = NullStringDeserializer.class)
    public String msisdn;
    @JsonProperty("roamingcountry")
    private RoamingCountryOperator roamingCountryOperator;
    /**
     * Jackson ignores this field, so it stays null after deserialization until
     * setRoamingCountryMap is called.
     */
    @JsonIgnore
    private ArrayMap<String, List<String>> roamingCountryMap;
    @JsonProperty("roamingcataloguelist")
    private List<RoamingPass> roamingPassList;

    public String getAccountNo() {
        return accountNo;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public ArrayMap<String, List<String>> getRoamingCountryMap() {
        return this.roamingCountryMap;
    }

    public RoamingCountryOperator getRoamingCountryOperator() {
        return roamingCountryOperator;
    }

    public List<RoamingPass> getRoamingPassList() {
        return roamingPassList;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Stores the given map reference as is, with no copy, so later changes made by the caller show
     * through.
     */
    public void setRoamingCountryMap(ArrayMap<String, List<String>> roamingCountryMap) {
        this.roamingCountryMap = roamingCountryMap;
    }

    public void setRoamingCountryOperator(RoamingCountryOperator roamingCountryOperator) {
        this.roamingCountryOperator = roamingCountryOperator;
    }

    public void setRoamingPassList(List<RoamingPass> roamingPassList) {
        this.roamingPassList = roamingPassList;
    }
}
