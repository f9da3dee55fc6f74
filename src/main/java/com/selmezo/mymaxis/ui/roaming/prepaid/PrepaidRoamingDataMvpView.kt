/*
 * Declares what the prepaid roaming pass screen must handle: a loading indicator, plus one outcome
 * per account state after a pass is chosen, with the credit balance passed to the balance and
 * grace cases.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid

import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.ui.base.MvpView

interface PrepaidRoamingDataMvpView: MvpView {
    fun showLoading()
    fun stopLoading()
    fun onInsufficientBalance(creditBalance: CreditBalance)
    fun onAccountGrace(creditBalance: CreditBalance)
    fun onAccountActive(product: PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product)
    fun onAccountSuspended()
}
