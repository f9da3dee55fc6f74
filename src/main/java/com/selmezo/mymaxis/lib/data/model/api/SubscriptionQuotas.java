package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullDoubleDeserializer;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * <b>Fields</b>
 *
 * <ul>
 * <li>Current Usage In MB</li>
 * <li>Limit In MB</li>
 * <li>Name</li>
 * <li>Remaining In MB</li>
 * </ul>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SubscriptionQuotas {

    /**
     * All amounts are in MB, and any of them may be null. Nothing here checks that remaining
     * equals limit minus usage. For example, a 1024 MB limit with 300 MB used should give 724 MB
     * remaining, and callers who rely on that must check it themselves.
     */
    @JsonDeserialize(using = NullDoubleDeserializer.class)
    @JsonProperty("CurrentUsageInMB")
    private Double currentUsageInMB;
    @JsonDeserialize(using = NullDoubleDeserializer.class)
    @JsonProperty("LimitInMB")
    private Double limitInMB;
    /**
     * The key is "Name" with a capital N, so a lower-case key would not bind.
     */
    @JsonDeserialize(using = NullStringDeserializer.class)
    @JsonProperty("Name")
    private String name;
    @JsonDeserialize(using = NullDoubleDeserializer.class)
    @JsonProperty("RemainingInMB")
    private Double remainingInMB;

    /**
     * @return current usage in MB
     */
    public Double getCurrentUsageInMB() {
        return this.currentUsageInMB;
    }

    /**
     * @return limit
     */
    public Double getLimitInMB() {
        return this.limitInMB;
    }

    /**
     * @return name
     */
    public String getName() {
        return this.name;
    }

    /**
     * @return remaining in MB
     */
    public Double getRemainingInMB() {
        return this.remainingInMB;
    }

    /**
     * @param currentUsageInMB current usage in MB
     */
    public void setCurrentUsageInMB(Double currentUsageInMB) {
        this.currentUsageInMB = currentUsageInMB;
    }

    /**
     * @param limitInMB set limit in MB
     */
    public void setLimitInMB(Double limitInMB) {
        this.limitInMB = limitInMB;
    }

    /**
     * @param name name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param remainingInMB remaining in MB
     */
    public void setRemainingInMB(Double remainingInMB) {
        this.remainingInMB = remainingInMB;
    }

}
