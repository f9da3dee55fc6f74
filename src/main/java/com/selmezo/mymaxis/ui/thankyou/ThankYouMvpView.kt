/*
 * View callbacks for progress and the auto-debit prompt; every method has an empty default body.
 */
package com.selmezo.mymaxis.ui.thankyou

import com.selmezo.mymaxis.ui.base.MvpView

interface ThankYouMvpView : MvpView {

    fun showProgress() {}

    fun hideProgress() {}

    fun showEnableAutoDebit() {}

    fun hideEnableAutoDebit() {}

    fun completeEnableAutoDebit(isSuccess: Boolean) {}
}
