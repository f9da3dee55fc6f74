/*
 * Offer-status callbacks: a full-screen progress pair, holiday dates, and acceptance success or
 * failure, each a no-op by default.
 */
package com.selmezo.mymaxis.ui.so1

import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse
import com.selmezo.mymaxis.ui.base.MvpView

import java.util.ArrayList

interface SO1FiberOfferStatusMvpView: MvpView {

    fun showFullScreenProgressDialog() {}

    fun hideFullScreenProgressDialog() {}

    /**
     * The holiday list is nullable, so implementers must handle a null value.
     */
    fun onGetHolidays(holidays: ArrayList<String>?, settingDefault: Boolean) {}

    fun onSuccessAcceptOffer(acceptOfferReponse: AcceptOfferReponse) {}

    fun onErrorAcceptOffer(so1ErrorType: String) {}

    fun onErrorAcceptOfferPegaExpiry(message: String) {}
}
