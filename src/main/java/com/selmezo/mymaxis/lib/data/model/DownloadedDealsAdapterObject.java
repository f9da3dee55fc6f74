/*
 * Pairs a PassBook with the MerchantLocations list for the same deal, as a plain getter and setter
 * holder. Unlike the other adapter objects here it is not Parcelable.
 */
package com.selmezo.mymaxis.lib.data.model;

import com.selmezo.mymaxis.lib.data.model.api.PassBook;
import com.selmezo.mymaxis.lib.data.model.reward.MerchantLocations;

import java.util.List;

/**
 * Downloaded Deals Object encapsulate Passbook object, and corresponding Deal locations
 */

public class DownloadedDealsAdapterObject {
    private List<MerchantLocations> merchantLocationsList;
    private PassBook passBook;

    public List<MerchantLocations> getMerchantLocationsList() {
        return merchantLocationsList;
    }

    public PassBook getPassBook() {
        return passBook;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through
     * getMerchantLocationsList.
     */
    public void setMerchantLocationsList(List<MerchantLocations> merchantLocationsList) {
        this.merchantLocationsList = merchantLocationsList;
    }

    public void setPassBook(PassBook passBook) {
        this.passBook = passBook;
    }

}
