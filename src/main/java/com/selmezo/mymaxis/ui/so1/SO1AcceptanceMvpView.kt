/*
 * Offer-acceptance callbacks: a full-screen progress pair, the success response, and two error
 * paths whose nullable strings implementers must handle.
 */
package com.selmezo.mymaxis.ui.so1

import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse
import com.selmezo.mymaxis.ui.base.MvpView

interface SO1AcceptanceMvpView: MvpView {

    fun showFullScreenProgressDialog() {}

    fun hideFullScreenProgressDialog() {}

    fun onSuccessAcceptOffer(acceptOfferReponse: AcceptOfferReponse) {}

    fun onErrorAcceptOffer(so1ErrorType: String?) {}

    fun onErrorAcceptOfferPegaExpiry(message: String?) {}
}
