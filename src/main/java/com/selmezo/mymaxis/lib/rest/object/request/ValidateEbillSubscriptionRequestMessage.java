/*
 * Narrows the inherited body to ValidateEbillSubscriptionRequestBody. The setter accepts only that
 * type, and the getter casts back to it.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class ValidateEbillSubscriptionRequestMessage extends BaseRequestMessage {

  public void setBody(ValidateEbillSubscriptionRequestBody body) {
    this.body = body;
  }

  @Override
  public ValidateEbillSubscriptionRequestBody getBody() {
    return (ValidateEbillSubscriptionRequestBody) body;
  }

}
