package com.selmezo.mymaxis.ui.home.revamp

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp

/**
 * Analytics Item details specific to suspended page items
 */
class SuspendedItemMap(accountDetail: AccountDetailRevamp) : HashMap<String, String?>() {

    /**
     * Brand is always fixed; only the item name and category come from the account.
     */
    init {
        put("item_name", accountDetail.ratePlanName)
        put("item_brand", "Maxis")
        put("item_category", accountDetail.lob)
    }
}
