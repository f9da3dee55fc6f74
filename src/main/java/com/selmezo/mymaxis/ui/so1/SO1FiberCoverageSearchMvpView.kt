/*
 * Coverage-search callbacks: a progress pair, a success carrying a BaseApiResponse that wraps
 * delivery addresses, and a separate error callback; all are no-ops by default.
 */
package com.selmezo.mymaxis.ui.so1

import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.ui.base.MvpView

import java.util.ArrayList

interface SO1FiberCoverageSearchMvpView: MvpView {

    fun showProgress() {}

    fun hideProgress() {}

    fun onCoverageAddresses(deviceProtectionResponse: BaseApiResponse<ArrayList<DeliveryAddress>>) {}

    fun onCoverageAddressError() {}
}
