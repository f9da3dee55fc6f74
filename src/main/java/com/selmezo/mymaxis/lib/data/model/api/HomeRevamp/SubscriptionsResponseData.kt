package com.selmezo.mymaxis.lib.data.model.api.HomeRevamp

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * A class model for get consolidated plan subscriptions
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("PlanSubscriptions")
class SubscriptionsResponseData {

    companion object {
        private val serialVersionUID = 4462809328972131328L
    }

    /**
     * Gets and sets the value of plan subscriptions
     */
    @JsonProperty("PlanSubscriptions")
    var planSubscriptions: List<Subscription>? = null

    /**
     * Gets the list of additional properties other than the named properties
     */
    @JsonIgnore
    private val additionalProperties = HashMap<String, Any>()

    /**
     * Jackson writes these entries back as top-level fields beside PlanSubscriptions when
     * serialising.
     */
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any> {
        // Returns the live map, not a copy.
        return this.additionalProperties
    }

    /**
     * Each non-null JSON field without a matching property lands here instead of being dropped; a
     * repeated name overwrites the earlier value.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        if (value != null) this.additionalProperties[name] = value
    }
}
