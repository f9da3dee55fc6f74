/*
 * Builds a three-entry string map from an account detail. It holds the rate plan name, a fixed
 * brand and the line of business; values from the account may be null.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp

class DataBalanceCompleteParams(revamp: AccountDetailRevamp) : HashMap<String, String?>() {
    init {
        put("item_name", revamp.ratePlanName)
        // The brand is a constant, unlike the two values read from the account.
        put("item_brand", "ExampleTel")
        put("item_category", revamp.lob)
    }
}
