/*
 * Jackson model of one error item: an action, an integer code, a message and a UI message. Any
 * other keys are kept in additionalProperties. The class does not ignore unknown properties, but
 * unrecognized keys still do not fail deserialization, because the any-setter collects them. Null
 * fields are left out when the object is serialized.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Violation {

    @JsonProperty("action")
    private Action action;
    @JsonProperty("code")
    private Integer code;
    /**
     * Neither read from nor written to JSON; only setCodeString fills it.
     */
    @JsonIgnore
    private String codeString;
    @JsonProperty("message")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String message;
    /**
     * Protected, so subclasses and classes in the same package can read and set it directly.
     */
    @JsonProperty("UIMessage")
    @JsonDeserialize(using = NullStringDeserializer.class)
    protected String uiMessage;

    /**
     * Filled by setAdditionalProperty for every key that matches no named property, and returned
     * live by the any-getter.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The action
     */
    @JsonProperty("action")
    public Action getAction() {
        return action;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * 
     * @return
     *     The code
     */
    @JsonProperty("code")
    public Integer getCode() {
        return code;
    }

    public String getCodeString() {
        // Returns null unless setCodeString was called; this method does not derive anything from
        // code.
        return codeString;
    }

    /**
     * 
     * @return
     *     The message
     */
    @JsonProperty("Message")
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @return
     *     The uiMessage
     */
    @JsonProperty("UIMessage")
    public String getUiMessage() {
        return uiMessage;
    }

    /**
     * 
     * @param action
     *     The action
     */
    @JsonProperty("action")
    public void setAction(Action action) {
        this.action = action;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * 
     * @param code
     *     The code
     */
    @JsonProperty("code")
    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCodeString(String codeString) {
        this.codeString = codeString;
    }

    /**
     * 
     * @param message
     *     The message
     */
    @JsonProperty("Message")
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @param uiMessage
     *     The uiMessage
     */
    @JsonProperty("UIMessage")
    public void setUiMessage(String uiMessage) {
        this.uiMessage = uiMessage;
    }

}
