/*
 * Types the inherited body as ValidatePDPARequestBody by accepting only that type and casting it
 * back on read.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

public class ValidatePDPARequestMessage extends BaseRequestMessage {

  public void setBody(ValidatePDPARequestBody body) {
    this.body = body;
  }

  @Override
  public ValidatePDPARequestBody getBody() {
    return (ValidatePDPARequestBody) body;
  }
}
