/*
 * Holds one nearby deal for display: title, description, start and end dates, thumbnail and
 * thumbnail URL, reward id, a latitude and longtitude pair, a distance, a location count, a
 * merchant-location list, an MOC flag and the backing DealObject. It is a plain mutable holder
 * whose setters and getters do nothing but store and return values. No field is derived from
 * another.
 */
package com.selmezo.mymaxis.lib.data.model;

import com.selmezo.mymaxis.lib.data.model.api.Deals.objects.DealObject;
import com.selmezo.mymaxis.lib.data.model.reward.MerchantLocations;

import java.util.List;

/**
 * NearMeDeals Adapter encapsulates deal data and MOC attribute
 */

public class NearMeDealsAdapterObject {

    private String thumbnailUrl;
    private String title;
    private String description;
    private String rewardId;
    private String startDate;
    private String endDate;
    private String thumbnail;

    public int getNumberOfLocations() {
        return numberOfLocations;
    }

    /**
     * Set only through setNumberOfLocations and never computed from merchantLocations, so the
     * count and the list size can differ.
     */
    private int numberOfLocations;
    private double latitude;
    private double longtitude;
    /**
     * Stored as a long, so any fractional distance has to be converted by the caller before
     * setDistance.
     */
    private long distance;
    private boolean isMoc;

    public List<MerchantLocations> getMerchantLocations() {
        return merchantLocations;
    }

    /**
     * Package-private rather than private, so other classes in this package can read or replace
     * the list directly without going through the setter.
     */
    List<MerchantLocations> merchantLocations;

    /**
     * The source deal is kept alongside the copied display fields. Those fields are not refreshed
     * from it when it changes.
     */
    private DealObject dealObject;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public DealObject getDealObject() {
        return dealObject;
    }

    public String getDescription() {
        return description;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getTitle() {
        return title;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public long getDistance() {
        return distance;
    }

    public boolean isMoc() {
        return isMoc;
    }

    public void setDealObject(DealObject dealObject) {
        this.dealObject = dealObject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    public void setMerchantLocations(List<MerchantLocations> merchantLocations) {
        this.merchantLocations = merchantLocations;
    }

    public void setMoc(boolean moc) {
        isMoc = moc;
    }

    public void setNumberOfLocations(int numberOfLocations) {
        this.numberOfLocations = numberOfLocations;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
