package com.selmezo.mymaxis.ui.billing.revamp.directdebit

import com.selmezo.base.ui.F_2

interface ManageDirectDebitWebViewMvpView : F_2 {
    /**
     * The URL is nullable, so an implementer must cope with a missing value.
     */
    fun loadDirectDebitUrl(url: String?)
    fun showProgressDialog()
    fun hideProgressDialog()
}
