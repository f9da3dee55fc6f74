/*
 * Top-level helpers that turn a DealsResponse.Deal into display values (location label, badge
 * drawable) and pick a rate plan code for an account; they share no state.
 */
package com.selmezo.mymaxis.ui.deals.revamp

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.singleton.SessionPreferences

/**
 * Size is passed twice: once to choose the plural form, once as the format argument that fills the
 * count placeholder.
 */
private fun getDynamicQuantityString(context: Context, @PluralsRes resId: Int, size: Int): String {
    return context.resources.getQuantityString(resId, size, size)
}

fun getLocationLabel(deal: DealsResponse.Deal, context: Context): String {
    return if (deal.locations.isNullOrEmpty()) {
        context.getString(R.string.generic_online)
    } else {
        // A single location shows its city, or an empty string when the city is null; two or more
        // show the plural resource formatted with the count, e.g. size 3 gives the form for 3.
        if (deal.locations.size == 1) {
            deal.locations.first().city ?: ""
        } else {
            getDynamicQuantityString(
                context,
                R.plurals.deals_downloadeddeals_quantitylocations_suffix,
                deal.locations.size
            )
        }
    }
}

@DrawableRes
fun getDealsLabel(deal: DealsResponse.Deal, languageId: String?): Int {
    // A MaxisOne deal outranks a hot deal; language "1" picks ic_hot_deal, any other value (null
    // included) the _ms variant, and 0 means no badge.
    return if (deal.isMaxisOneDeal == true) {
        R.drawable.ic_moc_deal
    } else if (deal.isHotDeal == true) {
        if (languageId == "1") {
            R.drawable.ic_hot_deal
        } else {
            R.drawable.ic_hot_deal_ms
        }
    } else {
        0
    }
}

fun getCurrentRatePlanId(sphV2: SessionPreferences, accountNumber: String?): String {
    // The channel check runs first, so on the mmb channel every account gets MOB whatever its
    // MaxisOne status.
    return if ("mmb".equals(MaxisConfig.CHANNEL_NAME, true)) {
        "MOB"
    } else if (sphV2.sessionManager.isMaxisOneAccount(accountNumber)) {
        "MOC"
    } else {
        "NON-MOC"
    }
}
