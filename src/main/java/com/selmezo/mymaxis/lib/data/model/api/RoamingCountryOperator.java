/*
 * Holds one roaming country and its operators. In JSON, the countryoperator key arrives as a list
 * of strings in listCountryOperator. countryOperator is skipped by Jackson and is instead filled
 * as a single string from a database row by RoamingCountryOperatorMapper.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RoamingCountryOperator {

    @JsonProperty("country")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String country;
    @JsonIgnore
    private String countryOperator;
    @JsonProperty("countryoperator")
    private List<String> listCountryOperator;

    public String getCountry() {
        return country;
    }

    public String getCountryOperator() {
        return countryOperator;
    }

    public List<String> getListCountryOperator() {
        return listCountryOperator;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryOperator(String countryOperator) {
        this.countryOperator = countryOperator;
    }

    public void setListCountryOperator(List<String> listCountryOperator) {
        this.listCountryOperator = listCountryOperator;
    }

    /**
     * Prints country and the single-string countryOperator but not the list, so an object parsed
     * from JSON shows countryOperator=null.
     */
    @Override
    public String toString() {
        return "RoamingCountryOperator{" +
                "country='" + country + '\'' +
                ", countryOperator=" + countryOperator +
                '}';
    }

}
