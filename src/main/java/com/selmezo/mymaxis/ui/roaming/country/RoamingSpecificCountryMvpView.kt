/*
 * Declares the view callbacks for the roaming country screen: showing a loaded product catalog in
 * the pager and reporting whether a line switch succeeded or failed.
 */
package com.selmezo.mymaxis.ui.roaming.country

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse
import com.selmezo.mymaxis.ui.base.MvpView

interface RoamingSpecificCountryMvpView : MvpView {
    fun setupViewPager(quadRoamingResponse: ProductCatalogsResponse)
    fun switchLineSuccessful(accountDetail: AccountDetailRevamp)
    fun switchLineFailed()
}
