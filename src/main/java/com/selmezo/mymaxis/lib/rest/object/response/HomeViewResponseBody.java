/*
 * Response body for the home view reply. It builds on BaseErrorResponse, reusing the inherited
 * status and timestamp fields, and adds a Data payload under the responsedata key. With NON_NULL
 * inclusion, null fields are left out when the object is serialized.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.api.Data;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class HomeViewResponseBody extends BaseErrorResponse {
    @JsonProperty("responsedata")
        private Data data;
        /**
         * Jackson ignores this map, so entries appear only through setAdditionalProperty. It is a
         * raw HashMap, so its values are untyped.
         */
        @JsonIgnore
        private Map<String, Object> additionalProperties = new HashMap();

        public Map<String, Object> getAdditionalProperties() {
            return additionalProperties;
        }

        public Data getData() {
            return data;
        }

        public String getStatus() {
            return status;
        }

        public String getTimestamp() {
            return timestamp;
        }

        /**
         * Adds or replaces one entry, and a repeated name overwrites the earlier value.
         */
        public void setAdditionalProperty(String name, Object value) {
            additionalProperties.put(name, value);
        }

        public void setData(Data data) {
            this.data = data;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Prints status, data, timestamp and the extra map, with data rendered by its own
         * toString.
         */
        public String toString() {
            return "HomeViewResponseBody{status='" + status + '\'' + ", data=" + data + ", timestamp='" + timestamp + '\'' + ", additionalProperties=" + additionalProperties + '}';
        }
}
