/*
 * Holds five hash strings for the deals data (categories, deals, downloaded deals, availability
 * and state) as a plain mutable holder with no JSON or parcel mapping. Its one piece of logic
 * tells whether another store has any hash to work with.
 */
package com.selmezo.mymaxis.lib.data.model.api.Deals.objects;

import android.text.TextUtils;

public class HashStore {

    private String categoryHash;
    private String dealHash;
    private String downloadedDealHash;
    private String dealAvailabilityHash;
    private String stateHash;


    /**
     * Checks the argument, not this instance: it returns false for null, and true if any of the
     * category, deal, availability or state hashes is non-empty. downloadedDealHash is not
     * consulted, so a store holding only that hash counts as having none.
     */
    public boolean atLeastOneHashAvailable(HashStore hashStoreToCheck) {
        if (hashStoreToCheck == null)
            return false;
        return !TextUtils.isEmpty(hashStoreToCheck.getCategoryHash())
                || !TextUtils.isEmpty(hashStoreToCheck.getDealHash())
                || !TextUtils.isEmpty(hashStoreToCheck.getDealAvailabilityHash())
                || !TextUtils.isEmpty(hashStoreToCheck.getStateHash());
    }

    public String getCategoryHash() {
        return categoryHash;
    }

    public void setCategoryHash(String categoryHash) {
        this.categoryHash = categoryHash;
    }

    public String getDealHash() {
        return dealHash;
    }

    public void setDealHash(String dealHash) {
        this.dealHash = dealHash;
    }

    public String getDownloadedDealHash() {
        return downloadedDealHash;
    }

    public void setDownloadedDealHash(String downloadedDealHash) {
        this.downloadedDealHash = downloadedDealHash;
    }

    public String getDealAvailabilityHash() {
        return dealAvailabilityHash;
    }

    public void setDealAvailabilityHash(String dealAvailabilityHash) {
        this.dealAvailabilityHash = dealAvailabilityHash;
    }

    public String getStateHash() {
        return stateHash;
    }

    public void setStateHash(String stateHash) {
        this.stateHash = stateHash;
    }
}
