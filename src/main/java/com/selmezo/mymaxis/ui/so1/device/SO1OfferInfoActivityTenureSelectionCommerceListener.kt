/*
 * Satisfies SO1TenureAdapter's tenure-selection callback with an empty handler, so a selected
 * RecommendedPlan is received and then discarded.
 */
package com.selmezo.mymaxis.ui.so1.device

import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.ui.so1.tenure.SO1TenureAdapter

class SO1OfferInfoActivityTenureSelectionCommerceListener : SO1TenureAdapter.OnTenureSelectedListener {
    // Tenure selection is ignored by this listener
    override fun onTenureSelected(tenure: RecommendedPlan) {

    }

}
