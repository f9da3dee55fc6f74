/*
 * Builds the same three keys as DataBalanceCompleteParams from an account detail: rate plan name,
 * a fixed brand and line of business.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp

class PassesListParams (revamp: AccountDetailRevamp) : HashMap<String, String?>() {
    init {
        put("item_name", revamp.ratePlanName)
        put("item_brand", "ExampleTel")
        put("item_category", revamp.lob)
    }
}
