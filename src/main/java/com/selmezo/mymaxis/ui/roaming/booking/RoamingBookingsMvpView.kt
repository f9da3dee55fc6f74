/*
 * Callbacks for a roaming bookings screen: the booking list, the outcome of scheduling an
 * enterprise roaming pass for a pending item, a roaming-inactive dialog and progress dialog
 * control.
 */
package com.selmezo.mymaxis.ui.roaming.booking

import com.selmezo.mymaxis.lib.data.model.api.orderdatapassenterprise.OrderDataPassEnterpriseResponse
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.MvpView

interface RoamingBookingsMvpView : MvpView {
  fun onRoamingBookings(roamingBookings: List<RoamingBookingData.RoamingBooking>)

  fun onPurchaseRoamingPassEnterpriseScheduleSuccess(
    pendingItem: RoamingBookingData.RoamingPendingItem,
    response: OrderDataPassEnterpriseResponse?
  ) {}

  /**
   * isNotEligible defaults to false, so callers pass it only to mark an ineligibility error.
   */
  fun onPurchaseRoamingPassEnterpriseScheduleError(
    pendingItem: RoamingBookingData.RoamingPendingItem,
    errorObject: ErrorObject,
    isNotEligible: Boolean = false
  ) {}

  fun showRoamingNotActiveDialog()

  fun startProgressDialog()

  fun stopProgressDialog()
}
