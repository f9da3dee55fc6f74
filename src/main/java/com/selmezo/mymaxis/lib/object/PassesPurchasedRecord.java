/*
 * Mutable record of a pass purchase: the MSISDN it was bought for and its total quota as a double,
 * which stays 0.0 until the setter is called.
 */
package com.selmezo.mymaxis.lib.object;

public class PassesPurchasedRecord {
    private String onPurchasedMsisdn;
    private double onPurchasedTotalQuota;

    public String getOnPurchasedMsisdn() {
        return onPurchasedMsisdn;
    }

    public double getOnPurchasedTotalQuota() {
        return onPurchasedTotalQuota;
    }

    public void setOnPurchasedMsisdn(String onPurchasedMsisdn) {
        this.onPurchasedMsisdn = onPurchasedMsisdn;
    }

    public void setOnPurchasedTotalQuota(double onPurchasedTotalQuota) {
        this.onPurchasedTotalQuota = onPurchasedTotalQuota;
    }
}
