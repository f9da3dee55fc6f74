/*
 * Builds a two-entry string map: a fixed roaming country label, and the subscription's name as the
 * pass type.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.Subscription

class SubscriptionPassParams(subscription: Subscription) : HashMap<String, String?>() {
    init {
        put("roaming_country", "Pre-Purchased Country")
        put("roaming_pass_type", subscription.name)
    }
}
