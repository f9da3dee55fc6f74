/*
 * Builds a three-entry string map of item name, brand and category from an account detail as soon
 * as it is constructed.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp

class RatePlanItemMap(revamp: AccountDetailRevamp) : HashMap<String, String?>() {
    init {
        // Values may be null, since the map is typed to hold nullable strings.
        put("item_name", revamp.ratePlanName)
        put("item_brand", "Maxis")
        put("item_category", revamp.lob)
    }
}
