/*
 * Request body that holds an agreement type and a channel, which Jackson writes under the keys
 * agreementtype and channel.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ValidatePDPARequestBody extends BaseRequestBody {
  /**
   * The Java name is camel case, but the JSON key is all lowercase.
   */
  @JsonProperty("agreementtype")
  private String agreementType;

  @JsonProperty("channel")
  private String channel;

  public String getAgreementType() {
    return agreementType;
  }

  public String getChannel() {
    return channel;
  }

  public void setAgreementType(String agreementType) {
    this.agreementType = agreementType;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }
}
