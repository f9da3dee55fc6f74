/*
 * Mutable holder for one unbilled charge line: a number, a SIM number, a type and charges, all
 * kept as strings.
 */
package com.selmezo.mymaxis.lib.data.model;

public class BillingUnbilledObject {

    private String msisdn;
    private String simNo;
    private String type;
    /**
     * Kept as text, not a number, so any arithmetic must parse it first. It stays null until
     * setCharges is called.
     */
    private String charges;

    public String getCharges() {
        return charges;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSimNo() {
        return simNo;
    }

    public String getType() {
        return type;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
