/*
 * Copies a QuotaSubscriptionDetail into a Parcelable object that can travel in an Android Intent
 * or Bundle. It keeps only the dates, the plan and product names, the ppu and unlimited flags, and
 * the quota list. The extra constructors each chain to a simpler one and then overwrite fields:
 * one narrows the quota list to a single QuotaDetail, one attaches shared-quota entries, and one
 * also marks a supplementary line. writeToParcel and the Parcel constructor must handle fields in
 * the same order, because a Parcel stores values by position, not by name.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QuotaSubscriptionDetailForAdapter implements Parcelable {
    private String expiredDate;
    private boolean isPpu;
    private boolean isUnlimited;
    private String planType;
    private String productName;
    private List<QuotaDetail> quotaDetail;
    private String renewalDate;
    /**
     * Stays null unless a constructor that takes a shared list, or setSharedQuotaList, supplies
     * one.
     */
    private List<QuotaSharingDetail> sharedQuotaList;
    private String startDate;
    /**
     * No constructor sets this flag. It becomes true only through setSharePlan or when read back
     * from a Parcel.
     */
    private boolean isSharePlan = false;

    private boolean isSupplementaryLine = false;

    /**
     * Copies eight of the source's fields and drops componentId, id, productType, throttleVolume
     * and both hidden-pass flags. The quota list is the very object the source holds, not a copy.
     */
    public QuotaSubscriptionDetailForAdapter(QuotaSubscriptionDetail quotaSubscriptionDetail) {
        this.expiredDate = quotaSubscriptionDetail.getExpiredDate();
        this.isPpu = quotaSubscriptionDetail.isPpu();
        this.isUnlimited = quotaSubscriptionDetail.isUnlimited();
        this.planType = quotaSubscriptionDetail.getPlanType();
        this.productName = quotaSubscriptionDetail.getProductName();
        this.renewalDate = quotaSubscriptionDetail.getRenewalDate();
        this.startDate = quotaSubscriptionDetail.getStartDate();
        this.quotaDetail = quotaSubscriptionDetail.getQuotaDetail();
    }

    /**
     * Runs the base copy, then replaces the quota list with a fresh one-element list. The source's
     * list is therefore never modified through this object. Passing null adds a null element,
     * giving a list of size 1.
     */
    public QuotaSubscriptionDetailForAdapter(QuotaSubscriptionDetail quotaSubscriptionDetail, QuotaDetail quotaDetail) {
        this(quotaSubscriptionDetail);
        this.quotaDetail = new ArrayList<>();
        this.quotaDetail.add(quotaDetail);
    }

    public QuotaSubscriptionDetailForAdapter(QuotaSubscriptionDetail quotaSubscriptionDetail, List<QuotaSharingDetail> sharedQuotaList) {
        this(quotaSubscriptionDetail);
        this.sharedQuotaList = sharedQuotaList;
    }

    /**
     * Chains through the single-QuotaDetail constructor, so the quota list holds only quotaDetail.
     * It then records the supplementary flag and the shared list.
     */
    public QuotaSubscriptionDetailForAdapter(QuotaSubscriptionDetail quotaSubscriptionDetail, List<QuotaSharingDetail> sharedQuotaList, QuotaDetail quotaDetail, boolean isSupplementaryLine) {
        this(quotaSubscriptionDetail, quotaDetail);
        this.isSupplementaryLine = isSupplementaryLine;
        this.sharedQuotaList = sharedQuotaList;
    }

    public static final Creator<QuotaSubscriptionDetailForAdapter> CREATOR = new Creator<QuotaSubscriptionDetailForAdapter>() {
        @Override
        public QuotaSubscriptionDetailForAdapter createFromParcel(Parcel in) {
            return new QuotaSubscriptionDetailForAdapter(in);
        }

        @Override
        public QuotaSubscriptionDetailForAdapter[] newArray(int size) {
            return new QuotaSubscriptionDetailForAdapter[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel wrote them. Each boolean comes back true for
     * any non-zero byte, so a written 1 gives true and a written 0 gives false.
     */
    protected QuotaSubscriptionDetailForAdapter(Parcel in) {
        expiredDate = in.readString();
        isPpu = in.readByte() != 0;
        isUnlimited = in.readByte() != 0;
        planType = in.readString();
        productName = in.readString();
        renewalDate = in.readString();
        startDate = in.readString();
        // The shared list is read before the quota list because writeToParcel writes them in that
        // order. Changing the order on only one side would hand one list's bytes to the other
        // list's creator.
        sharedQuotaList = in.createTypedArrayList(QuotaSharingDetail.CREATOR);
        quotaDetail = in.createTypedArrayList(QuotaDetail.CREATOR);
        isSharePlan = in.readByte() != 0;
        isSupplementaryLine = in.readByte() != 0;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getPlanType() {
        return planType;
    }

    public String getProductName() {
        return productName;
    }

    public List<QuotaDetail> getQuotaDetail() {
        return quotaDetail;
    }

    public String getRenewalDate() {
        return renewalDate;
    }

    public List<QuotaSharingDetail> getSharedQuotaList() {
        return sharedQuotaList;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isPpu() {
        return isPpu;
    }

    public boolean isSharePlan() {
        return isSharePlan;
    }

    public boolean isSupplementaryLine() {
        return isSupplementaryLine;
    }

    public boolean isUnlimited() {
        return isUnlimited;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPpu(boolean ppu) {
        isPpu = ppu;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuotaDetail(List<QuotaDetail> quotaDetail) {
        this.quotaDetail = quotaDetail;
    }

    public void setRenewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    public void setSharePlan(boolean sharePlan) {
        isSharePlan = sharePlan;
    }

    public void setSharedQuotaList(List<QuotaSharingDetail> sharedQuotaList) {
        this.sharedQuotaList = sharedQuotaList;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSupplementaryLine(boolean supplementaryLine) {
        isSupplementaryLine = supplementaryLine;
    }

    public void setUnlimited(boolean unlimited) {
        isUnlimited = unlimited;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so there are no special contents to
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(expiredDate);
        dest.writeByte((byte) (isPpu ? 1 : 0));
        dest.writeByte((byte) (isUnlimited ? 1 : 0));
        dest.writeString(planType);
        dest.writeString(productName);
        dest.writeString(renewalDate);
        dest.writeString(startDate);
        // writeTypedList writes a null list as a -1 length marker, and createTypedArrayList turns
        // that back into null. A missing shared list therefore survives the round trip as null.
        dest.writeTypedList(sharedQuotaList);
        dest.writeTypedList(quotaDetail);
        dest.writeByte((byte) (isSharePlan ? 1 : 0));
        dest.writeByte((byte) (isSupplementaryLine ? 1 : 0));
    }
}
