/*
 * Builds a map of fixed tracking keys to values for a fixed-wireless broadband offer, filled once
 * in init. Besides the offer and the recommended plan, it reads the chosen router device and
 * contract period from the activity's two adapters. Those selections are captured as they stand at
 * construction. The overrides below only pass through to HashMap.
 */
package com.selmezo.mymaxis.ui.so1.fiber

import fiberadapters.ContractPeriodAdapter
import fiberadapters.RouterDeviceAdapter
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class FwbbTrackingMap internal constructor(item: SO1Offer, type: RecommendedPlan,activity : SO1FiberInfoQuadActivity) :
    HashMap<String, String?>() {

    init {
        put("user_SO1_segment", "FWBB SO1")
        put("SO1_Offer_ID", item.offerInfo.coID)
        put("SO1_Offer_Type", "Maxis FWBB")
        put("SO1_Offer_Details", type.cpRebateCompDesc)
        val routerDeviceAdapter: RouterDeviceAdapter = SO1FiberInfoQuadActivity.getRouterDeviceAdapter(activity)
        // The add-on value is the name of whichever device the router adapter reports as selected
        // at this moment.
        put("SO1_AddOns", routerDeviceAdapter.getSelectedDevice().name)
        val contractPeriodAdapter: ContractPeriodAdapter = SO1FiberInfoQuadActivity.getDeviceContractAdapter(activity)
        put("SO1_Contract_Period", contractPeriodAdapter.getSelectedContract().rebateDuration)
        put("SO1_Offer_Plan", type.ratePlanName)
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
