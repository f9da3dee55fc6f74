/*
 * Holds one key/value configuration entry from JSON plus a data-type string, with all three read
 * through NullStringDeserializer and unknown keys ignored. No inclusion rule is declared here, so
 * null fields are written unless the ObjectMapper is configured otherwise.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigList {
    @JsonProperty("datatype")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String dataType;

    @JsonProperty("key")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String key;

    /**
     * Kept as a plain string; this class does no conversion based on dataType.
     */
    @JsonProperty("value")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String value;

    public ConfigList() {
    }

    public String getDataType() {
        return dataType;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
