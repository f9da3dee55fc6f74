/*
 * Builds the integer-keyed attribute map that goes with the change-address analytics event,
 * reading the activity's offer and the recommended plan when it is constructed.
 */
package com.selmezo.mymaxis.ui.so1.offerInfo

import java.util.HashMap

class ChangeAddressAnalyticsMap(listener: ChangeAddressClickListener) : HashMap<Int, String?>() {

    init{
        put(2, listener.activity.so1Offer.offerInfo.coID)
        put(6, "Maxis Fibre")
        // Null when there is no recommended plan; the key is still put, because values may be
        // null.
        put(7, listener.activity.recommendedPlan?.cpRebateCompDesc)
        put(8, listener.activity.recommendedPlan?.ratePlanName)
        put(9, "Offer Details")
    }
}
