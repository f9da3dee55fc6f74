/*
 * Copies rate plan name and lob, plus a constant brand, into a mutable three-entry map.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp

class PurchasePassItems(data: AccountDetailRevamp) : HashMap<String, String?>() {
    init {
        put("item_name", data.ratePlanName)
        put("item_brand", "Maxis")
        put("item_category", data.lob)
    }
}
