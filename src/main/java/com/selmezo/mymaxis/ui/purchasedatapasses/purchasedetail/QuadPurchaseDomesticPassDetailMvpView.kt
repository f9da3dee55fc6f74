/*
 * Lists the callbacks a presenter uses on the pass purchase screen: the progress dialog, the pay
 * web view opened by URL, and the success and roaming-inactive messages.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.purchasedetail

import com.selmezo.mymaxis.ui.base.MvpView

interface QuadPurchaseDomesticPassDetailMvpView : MvpView {

    fun startProgressDialog()

    fun stopProgressDialog()

    fun sendToMaxisPayWebView(url: String)

    fun showSuccessfulMessage()

    fun showRoamingNotActiveDialog()
}
