/*
 * Callbacks the catalog presenter drives: progress toggling, delivery of loaded pass groups, and
 * an optional error-tracking hook that defaults to doing nothing.
 */
package com.selmezo.mymaxis.ui.catalog.domestic

import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup
import com.selmezo.mymaxis.ui.base.MvpView

interface ProductCatalogMvpView : MvpView {
    fun startProgressBar()
    fun stopProgressBar()
    fun onDomesticPassesCompleted(productGroup: PostProductGroup)
    fun trackGetQuadDomesticPassesError(requestId: String?) {}
}
