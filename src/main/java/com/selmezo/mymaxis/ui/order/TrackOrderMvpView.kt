package com.selmezo.mymaxis.ui.order

import com.selmezo.base.ui.MvpView2

/**
 * View of the order-tracking form: the presenter reports progress, a not-found order, a failed
 * lookup, or the address the found order continues at.
 */
interface TrackOrderMvpView : MvpView2 {

    fun showProgressDialog()

    fun orderNotFound()

    fun redirectToMDI(url: String)

    /** A failed lookup shows the screen's default error. */
    fun showGenericError() {
        showDefaultErrorMessage()
    }
}
