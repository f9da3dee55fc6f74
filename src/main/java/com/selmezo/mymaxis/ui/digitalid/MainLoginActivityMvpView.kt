/*
 * Login view contract: both progress-dialog methods are mandatory, while loading and URL callbacks
 * default to no-ops.
 */
package com.selmezo.mymaxis.ui.digitalid

import com.selmezo.base.ui.MvpView2

interface MainLoginActivityMvpView : MvpView2 {
    fun showProgressDialog()

    override fun hideProgressDialog()

    fun showLoading() {}

    fun hideLoading() {}

    fun showUrl(url: String, exitUrl: String) {}
}
