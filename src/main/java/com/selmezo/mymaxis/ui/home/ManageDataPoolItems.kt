/*
 * Builds a three-key map from an optional card's account detail; missing values are stored as
 * null, and the keys are kept.
 */
package com.selmezo.mymaxis.ui.home

class ManageDataPoolItems(data: ServiceCardAdapter.ServiceCardData?) :
    HashMap<String, String?>() {
    init {
        put("item_name", data?.accountDetail?.ratePlanName)
        put("item_brand", "Maxis")
        put("item_category", data?.accountDetail?.lob)
    }
}
