/*
 * Request body for an e-bill subscription check that carries accountNo and msisdn strings. Jackson
 * writes them under lowercase keys and skips unknown keys when reading.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
public class ValidateEbillSubscriptionRequestBody extends BaseRequestBody {

  /**
   * The JSON key is accountno, so renaming the Java field does not change the wire name.
   */
  @JsonProperty("accountno")
  private String accountNo;

  @JsonProperty("msisdn")
  private String msisdn;

  public String getAccountNo() {
    return accountNo;
  }

  public String getMsisdn() {
    return msisdn;
  }

  public void setAccountNo(String accountNo) {
    this.accountNo = accountNo;
  }

  public void setMsisdn(String msisdn) {
    this.msisdn = msisdn;
  }
}
