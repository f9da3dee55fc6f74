/*
 * Wraps a GetLatestEBillStatementSummaryRequestBody in the inherited body field, and getBody casts
 * it back to that type.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class GetLatestEBillStatementSummaryRequestMessage extends BaseRequestMessage {

    public void setBody(GetLatestEBillStatementSummaryRequestBody body) {
        this.body = body;
    }

    public GetLatestEBillStatementSummaryRequestBody getBody() {
        return (GetLatestEBillStatementSummaryRequestBody) this.body;
    }
}
