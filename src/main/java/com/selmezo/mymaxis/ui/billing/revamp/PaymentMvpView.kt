/*
 * Requires every payment view to implement both progress-dialog methods, with no defaults.
 */
package com.selmezo.mymaxis.ui.billing.revamp

import com.selmezo.base.ui.MvpView2

interface PaymentMvpView: MvpView2 {
    fun showProgressDialog()
    override fun hideProgressDialog()
}
