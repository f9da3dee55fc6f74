package com.selmezo.mymaxis.ui.billing.revamp

import com.selmezo.base.ui.F_2

interface PaymentMvpView: F_2 {
    /**
     * Without bodies, every implementer must supply both progress dialog methods.
     */
    override fun showProgressDialog()
    override fun hideProgressDialog()
}
