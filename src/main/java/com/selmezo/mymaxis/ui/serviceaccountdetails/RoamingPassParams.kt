/*
 * Builds a string map with a fixed roaming country value and the pass type taken from the
 * subscription's name.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails

import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.Subscription

class RoamingPassParams(subscription: Subscription) : HashMap<String?, String?>() {
    init {
        put("roaming_country", "Pre-Purchased Country")
        put("roaming_pass_type", subscription.name)
    }
}
