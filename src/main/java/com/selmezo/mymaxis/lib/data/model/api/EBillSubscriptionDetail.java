/*
 * Plain holder for e-bill subscription settings and for who last changed them and when, with every
 * value kept as a String and passed through getters and setters unchanged.
 */
package com.selmezo.mymaxis.lib.data.model.api;

public class EBillSubscriptionDetail {

    /**
     * Nine String fields share one declaration. Flags such as smsAlertFlag are text, not booleans,
     * so callers compare string values. updatedDate and updatedTime are separate strings rather
     * than a single timestamp.
     */
    private String hardcopySuppressSubscription,smsAlertFlag,smsNo,updatedBy,updatedChannel,updatedDate,updatedTime,eBillSubscription,eBillSubscriptionStatus;

    public String getHardcopySuppressSubscription() {
        return hardcopySuppressSubscription;
    }

    public String getSmsAlertFlag() {
        return smsAlertFlag;
    }

    public String getSmsNo() {
        return smsNo;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedChannel() {
        return updatedChannel;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * The getter and setter names keep the field's lowercase e after get and set, so code that
     * calls them by name must use that exact spelling.
     */
    public String geteBillSubscription() {
        return eBillSubscription;
    }

    public String geteBillSubscriptionStatus() {
        return eBillSubscriptionStatus;
    }

    public void setHardcopySuppressSubscription(String hardcopySuppressSubscription) {
        this.hardcopySuppressSubscription = hardcopySuppressSubscription;
    }

    public void setSmsAlertFlag(String smsAlertFlag) {
        this.smsAlertFlag = smsAlertFlag;
    }

    public void setSmsNo(String smsNo) {
        this.smsNo = smsNo;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedChannel(String updatedChannel) {
        this.updatedChannel = updatedChannel;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void seteBillSubscription(String eBillSubscription) {
        this.eBillSubscription = eBillSubscription;
    }

    public void seteBillSubscriptionStatus(String eBillSubscriptionStatus) {
        this.eBillSubscriptionStatus = eBillSubscriptionStatus;
    }
}
