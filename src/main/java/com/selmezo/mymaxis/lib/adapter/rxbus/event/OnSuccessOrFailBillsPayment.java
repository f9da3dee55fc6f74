/*
 * Bundles an account number, an activity value and a downloaded-deal value into one event object,
 * all set through the constructor.
 */
package com.selmezo.mymaxis.lib.adapter.rxbus.event;

public class OnSuccessOrFailBillsPayment {

    public String accountNo;
    public String activity;
    public String downloadedDeal;

    public OnSuccessOrFailBillsPayment (String accountNo, String activity, String downloadedDeal) {
        this.accountNo = accountNo;
        this.activity = activity;
        this.downloadedDeal = downloadedDeal;
    }

}
