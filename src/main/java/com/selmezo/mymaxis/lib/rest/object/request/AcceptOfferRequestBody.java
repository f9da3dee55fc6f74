/*
 * Jackson request body with an account number, an MSISDN and an OfferList; unknown JSON properties
 * are skipped on reading.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.api.so1.OfferList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AcceptOfferRequestBody {
    @JsonProperty("accountno")
    protected String accountno;

    @JsonProperty("msisdn")
    protected String msisdn;

    protected OfferList offer;

    public String getAccountno() {
        return accountno;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public OfferList getOffer() {
        return offer;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOffer(OfferList offerList) {
        this.offer = offerList;
    }
}
