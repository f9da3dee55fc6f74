/*
 * Builds a three-entry string map from an account detail's rate plan name and lob, plus a constant
 * brand.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp

class AccountDetailsItems(data: AccountDetailRevamp) : HashMap<String, String?>() {
    init {
        put("item_name", data.ratePlanName)
        put("item_brand", "Maxis")
        put( "item_category", data.lob)
    }
}
