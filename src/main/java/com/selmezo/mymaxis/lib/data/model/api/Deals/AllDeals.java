/*
 * Groups the four deal-related responses (categories, availability, downloaded deals and deals)
 * and a CDN address string into one holder. The class has no JSON or Parcel annotations, so
 * callers fill it through the setters. Every field stays null until its setter is called.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals;

/**
 * <p>
 *     Contains CategoryResponse and DownloadedDeals as well
 * </p>
 */
public class AllDeals {

    private CategoryResponse categoryResponse;
    private DealAvailabilityResponse dealAvailabilityResponse;
    private DownloadedDealsResponse downloadedDealsResponse;
    private DealResponse dealResponse;
    /**
     * Stored exactly as given; no code here checks or builds the address.
     */
    private String CDNUrl;

    /**
     * Delegates to Object, so two instances are equal only when they are the same object, even if
     * all their fields match.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public String getCDNUrl() {
        return CDNUrl;
    }

    public CategoryResponse getCategoryResponse() {
        return categoryResponse;
    }

    public DealAvailabilityResponse getDealAvailabilityResponse() {
        return dealAvailabilityResponse;
    }

    public DealResponse getDealResponse() {
        return dealResponse;
    }

    public DownloadedDealsResponse getDownloadedDealsResponse() {
        return downloadedDealsResponse;
    }

    public void setCDNUrl(String CDNUrl) {
        this.CDNUrl = CDNUrl;
    }

    public void setCategoryResponse(CategoryResponse categoryResponse) {
        this.categoryResponse = categoryResponse;
    }

    public void setDealAvailabilityResponse(DealAvailabilityResponse dealAvailabilityResponse) {
        this.dealAvailabilityResponse = dealAvailabilityResponse;
    }

    public void setDealResponse(DealResponse dealResponse) {
        this.dealResponse = dealResponse;
    }

    public void setDownloadedDealsResponse(DownloadedDealsResponse downloadedDealsResponse) {
        this.downloadedDealsResponse = downloadedDealsResponse;
    }

    @Override
    public String toString() {
        // Delegates to Object, giving the class name and hash code rather than any field contents.
        return super.toString();
    }
}
