/*
 * Defines the view for a screen that loads a direct debit URL and shows or hides a progress
 * dialog.
 */
package com.selmezo.mymaxis.ui.billing.revamp.directdebit

import com.selmezo.base.ui.MvpView2

interface ManageDirectDebitWebViewMvpView : MvpView2 {
    fun loadDirectDebitUrl(url: String?)
    fun showProgressDialog()
    override fun hideProgressDialog()
}
