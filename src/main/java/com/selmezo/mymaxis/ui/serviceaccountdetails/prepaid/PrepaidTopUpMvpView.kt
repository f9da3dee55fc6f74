/*
 * Callbacks a view implements to receive prepaid top-up results: amounts for a payment method,
 * ticket outcomes, aid success, and a payment redirection URL with an error flag.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid

import com.selmezo.mymaxis.lib.data.model.api.hotlink.TopUpData
import com.selmezo.mymaxis.ui.base.MvpView

interface PrepaidTopUpMvpView : MvpView {
    fun onTopUpAmounts(topUpAmounts: List<TopUpData.TopUpAmount>, paymentMethod: String)
    fun onTopUpViaTicketSuccess(message: String)
    fun onTopViaTicketError(response: TopUpData.TopUpTicketResponse)
    fun onTopUpAidSuccess(message: String)
    fun onTopUpPaymentUrl(redirectionUrl: String, error: Boolean)
}
