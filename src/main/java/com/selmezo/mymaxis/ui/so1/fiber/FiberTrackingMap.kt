/*
 * Builds a map of fixed tracking keys to values for a fibre offer, filled once in init from the
 * offer, the recommended plan and the plan currently selected in the given activity. Later changes
 * to the activity's selection do not update it, and every override below just returns the HashMap
 * result.
 */
package com.selmezo.mymaxis.ui.so1.fiber

import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class FiberTrackingMap internal constructor(item: SO1Offer, type: RecommendedPlan,activity : SO1FiberInfoQuadActivity) :
    HashMap<String, String?>() {

    init {
            put("user_SO1_segment", "Mobile Base SO1")
            put("SO1_Offer_ID", item.offerInfo.coID)
            put("SO1_Offer_Type", "Maxis Fibre")
            put("SO1_Offer_Details", type.cpRebateCompDesc)
            put("SO1_Offer_Plan", type.ratePlanName)
            put("SO1_Offer_Segment", "NA")
            put("SO1_Recommended_Product", type.ratePlanName)
            val selectedPlan = SO1FiberInfoQuadActivity.getSelectedRatePlan(activity)
            // Stored as null when the activity reports no selected plan, which is why the map's
            // values are nullable.
            put("SO1_Selected_Product", selectedPlan?.ratePlanName)
    }

    override fun get(key: String): String? {
        return super.get(key)
    }

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: String?): Boolean {
        return super.containsValue(value)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, String?>>
        get() = super.entries
    override val keys: MutableSet<String>
        get() = super.keys
    override val size: Int
        get() = super.size
    override val values: MutableCollection<String?>
        get() = super.values

}
