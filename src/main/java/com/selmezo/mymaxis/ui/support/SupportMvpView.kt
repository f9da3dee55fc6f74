package com.selmezo.mymaxis.ui.support

import com.selmezo.base.ui.MvpView2

interface SupportMvpView : MvpView2 {
    /**
     * Declared without a body, so this and hideProgressDialog are abstract here. Every
     * implementer must supply them.
     */
    fun showProgressDialog()

    override fun hideProgressDialog()
}
