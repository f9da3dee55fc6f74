/*
 * Plain data holder for a voucher entry. It has text fields for name, descriptions, thumbnail,
 * validity, claimed date, ticket and reward ids, user type and voucher status, an int
 * voucherDetailId and a list of MerchantLocations. Every value is stored and returned exactly as
 * given, with no parsing, validation or copying.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.selmezo.mymaxis.lib.data.model.reward.MerchantLocations;

import java.util.List;

public class PassBook {

    /**
     * The claimed date and validity are raw strings, and any parsing or formatting is left to the
     * caller.
     */
    private String claimedDate;
    private String description;
    /**
     * Unlike the quota models, this list starts null rather than empty, so callers must check for
     * null before iterating.
     */
    private List<MerchantLocations> merchantLocationsList;
    private String name;
    private String rewardId;
    private String shortDescription;
    private String thumbnail;
    private String ticketid;
    private String userType;
    private String validity;
    /**
     * This is the only primitive field. It reads 0 when never set, so 0 cannot be told apart from
     * a missing id.
     */
    private int voucherDetailId;
    private String voucherStatus;

    public String getClaimedDate() {
        return claimedDate;
    }

    public String getDescription() {
        return description;
    }

    public List<MerchantLocations> getMerchantLocationsList() {
        return merchantLocationsList;
    }

    public String getName() {
        return name;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTicketid() {
        return ticketid;
    }

    public String getUserType() {
        return userType;
    }

    public String getValidity() {
        return validity;
    }

    public int getVoucherDetailId() {
        return voucherDetailId;
    }

    public String getVoucherStatus() {
        return voucherStatus;
    }

    public void setClaimedDate(String claimedDate) {
        this.claimedDate = claimedDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getMerchantLocationsList.
     */
    public void setMerchantLocationsList(List<MerchantLocations> merchantLocationsList) {
        this.merchantLocationsList = merchantLocationsList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTicketid(String ticketid) {
        this.ticketid = ticketid;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setVoucherDetailId(int voucherDetailId) {
        this.voucherDetailId = voucherDetailId;
    }

    public void setVoucherStatus(String voucherStatus) {
        this.voucherStatus = voucherStatus;
    }
}
