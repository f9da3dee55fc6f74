/*
 * Simple value holder for one quota row: the allocated amount as text, a rollover flag and the
 * quota name. All three are given at construction and can be changed through setters. The class
 * has no no-argument constructor, JSON annotations or Parcel support, so instances are built
 * directly through the constructor.
 */
package com.selmezo.mymaxis.lib.data.model.api;

public class QuotaSubscriptionForDataPoolAdapter {
    private String allocated;
    private boolean isRollOver;
    private String quotaName;

    public QuotaSubscriptionForDataPoolAdapter(String allocated, boolean isRollOver, String quotaName) {
        this.allocated = allocated;
        this.isRollOver = isRollOver;
        this.quotaName = quotaName;
    }

    public String getAllocated() {
        return allocated;
    }

    public String getQuotaName() {
        return quotaName;
    }

    public boolean isRollOver() {
        return isRollOver;
    }

    public void setAllocated(String allocated) {
        this.allocated = allocated;
    }

    public void setQuotaName(String quotaName) {
        this.quotaName = quotaName;
    }

    public void setRollOver(boolean rollOver) {
        isRollOver = rollOver;
    }
}
