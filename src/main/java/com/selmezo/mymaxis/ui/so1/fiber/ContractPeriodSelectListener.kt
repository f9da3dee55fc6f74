/*
 * Handles taps on contract period rows by first marking the tapped position selected, then handing
 * the resulting selected period to the rate plan adapter, so the order of the two calls matters.
 */
package com.selmezo.mymaxis.ui.so1.fiber

import android.view.View

import com.selmezo.mymaxis.ui.so1.adapters.SO1DeviceContractPeriodAdapter

class ContractPeriodSelectListener(private val activity: SO1FiberOfferInfoActivity) :
    SO1DeviceContractPeriodAdapter.OnContractPeriodSelectListener {

    override fun onClickContractPeriodItem(v: View, position: Int) {
        activity.deviceContractPeriodAdapter.setSelectedPosition(position)
        activity.ratePlanAdapter.setZerolutionSelectedContract(activity.deviceContractPeriodAdapter.getSelectedContractPeriod())
    }
}
