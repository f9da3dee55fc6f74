/*
 * Narrows the body to GetLatestEBillStatementSummaryResponseBody. The cast in getBody throws
 * ClassCastException if body holds a different body type.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetLatestEBillStatementSummaryResponseMessage extends BaseResponseMessage {

    public GetLatestEBillStatementSummaryResponseMessage() {
    }

    @Override
    public GetLatestEBillStatementSummaryResponseBody getBody() {
        return (GetLatestEBillStatementSummaryResponseBody) this.body;
    }

    public void setBody(GetLatestEBillStatementSummaryResponseBody body) {
        this.body = body;
    }
}
