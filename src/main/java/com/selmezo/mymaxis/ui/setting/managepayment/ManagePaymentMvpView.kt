/*
 * View contract through which the presenter hands over the payment page URL to display.
 */
package com.selmezo.mymaxis.ui.setting.managepayment

import com.selmezo.mymaxis.ui.base.MvpView

interface ManagePaymentMvpView : MvpView {

    fun loadManagePaymentUrl(url: String)
}
