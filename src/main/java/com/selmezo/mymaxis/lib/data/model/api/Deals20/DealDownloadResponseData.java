/*
 * Carries the result of a deal download as six string fields taken from PascalCase JSON keys, with
 * dates kept as unparsed text. Jackson reads through the annotated setters and writes through the
 * annotated getters, emitting keys in the order set by JsonPropertyOrder and dropping null fields;
 * unknown input keys are ignored.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals20;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "TransactionId",
    "VoucherId",
    "BatchId",
    "Status",
    "BatchStartDate",
    "BatchExpiryDate"
})
public class DealDownloadResponseData {

    // Each key is named on the field and again on its getter and setter, so a rename has to be
    // made in all three places to keep them as one property.
    @JsonProperty("BatchExpiryDate")
    private String batchExpiryDate;
    @JsonProperty("BatchId")
    private String batchId;
    @JsonProperty("BatchStartDate")
    private String batchStartDate;
    @JsonProperty("Status")
    private String status;
    @JsonProperty("TransactionId")
    private String transactionId;
    @JsonProperty("VoucherId")
    private String voucherId;



    @JsonProperty("BatchExpiryDate")
    public String getBatchExpiryDate() {
        return batchExpiryDate;
    }

    @JsonProperty("BatchId")
    public String getBatchId() {
        return batchId;
    }

    @JsonProperty("BatchStartDate")
    public String getBatchStartDate() {
        return batchStartDate;
    }

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("TransactionId")
    public String getTransactionId() {
        return transactionId;
    }

    @JsonProperty("VoucherId")
    public String getVoucherId() {
        return voucherId;
    }


    @JsonProperty("BatchExpiryDate")
    public void setBatchExpiryDate(String batchExpiryDate) {
        this.batchExpiryDate = batchExpiryDate;
    }

    @JsonProperty("BatchId")
    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    @JsonProperty("BatchStartDate")
    public void setBatchStartDate(String batchStartDate) {
        this.batchStartDate = batchStartDate;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("TransactionId")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @JsonProperty("VoucherId")
    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
}
