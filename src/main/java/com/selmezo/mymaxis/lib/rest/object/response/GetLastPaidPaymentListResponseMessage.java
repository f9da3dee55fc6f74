/*
 * Narrows the body to GetLastPaidPaymentListResponseBody. getBody casts the inherited field, so
 * body must hold that type or null.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class GetLastPaidPaymentListResponseMessage extends BaseResponseMessage {
  public GetLastPaidPaymentListResponseMessage() {
  }

  @Override
  public GetLastPaidPaymentListResponseBody getBody() {
    return (GetLastPaidPaymentListResponseBody) body;
  }

  public void setBody(GetLastPaidPaymentListResponseBody body) {
    this.body = body;
  }
}
