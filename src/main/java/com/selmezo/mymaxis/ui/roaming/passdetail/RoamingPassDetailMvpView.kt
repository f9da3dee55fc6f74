/*
 * Callbacks for a roaming pass detail screen, covering instant and scheduled purchases for
 * regular, enterprise and booster passes, their errors, the country list, a payment web view URL
 * and progress control. Only showSuccessfulMessage, showRoamingNotActiveDialog and the two
 * progress methods are abstract; every other callback defaults to a no-op.
 */
package com.selmezo.mymaxis.ui.roaming.passdetail

import com.selmezo.mymaxis.lib.data.model.api.QuadOrderDataPass.QuadOrderDataPassResponse
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch.OrderDataPassBatchResponse
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassenterprise.OrderDataPassEnterpriseResponse
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.MvpView

interface RoamingPassDetailMvpView : MvpView {

  /**
   * Here principle and response may both be null, whereas the purchase success callbacks take a
   * non-null principle.
   */
  fun onRoamingStatus(
      principle: String?,
      response: OrderDataPassBatchResponse?,
      shareLines: List<String>
  ) {
  }

  fun onPurchaseRoamingPassEnterpriseInstantSuccess(response: OrderDataPassEnterpriseResponse?) {}

  fun showSuccessfulMessage()

  fun onPurchaseRoamingPassInstantSuccess(
      principle: String,
      response: OrderDataPassBatchResponse?,
      shareLines: List<String>
  ) {
  }
  
  /**
   * Both flags default to false, so a caller sets only those that apply to the error.
   */
  fun onPurchaseRoamingPassEnterpriseError(
      errorObject: ErrorObject,
      isSchedule: Boolean = false,
      isNotEligible: Boolean = false
  ) {}

  fun showRoamingNotActiveDialog()

  fun onPurchaseRoamingPassScheduleSuccess(
      principle: String,
      response: OrderDataPassBatchResponse?,
      shareLines: List<String>
  ) {}

  fun onPurchaseRoamingPassEnterpriseScheduleSuccess(response: OrderDataPassEnterpriseResponse?) {}

  /**
   * Both the pass name and the country list are nullable, so implementations must handle a missing
   * list.
   */
  fun showCountryList(roamingPassName: String?, countries: ArrayList<String>?) {

  }

  fun sendToMaxisPayWebView(url: String?) {

  }

  fun startProgressDialog()

  fun stopProgressDialog()

  fun trackOrderDataPassError(requestId: String?) {

  }

  /**
   * Booster purchases report a QuadOrderDataPassResponse and carry no share lines, unlike the
   * batch purchase callbacks.
   */
  fun onPurchaseRoamingPassBoosterSuccess(
      principle: String, response: QuadOrderDataPassResponse?
  ) {

  }

  fun onPurchaseRoamingPassBoosterError() {

  }
}
