/*
 * Contract the presenter uses to deliver the catalog response and toggle the loading indicator.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid

import com.selmezo.mymaxis.lib.data.model.hra.PrepaidRoamingCatalogResponse
import com.selmezo.mymaxis.ui.base.MvpView

interface PrepaidRoamingSpecificCountryMvpView : MvpView {

    fun setupViewPager(response: PrepaidRoamingCatalogResponse)

    /**
     * Defaults to true, so showProgressBar() shows the bar, and callers pass false to hide it.
     */
    fun showProgressBar(show: Boolean = true)
}
