/*
 * Callbacks for the favourite-editing view. The default error and update callbacks hide loading,
 * so an override must call hideLoading itself.
 */
package com.selmezo.mymaxis.ui.home.manageservices.editfavourites

import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.ui.base.MvpView
import java.util.ArrayList

interface EditFavouriteServicesMvpView : MvpView {
    fun showLoading() {}
    fun hideLoading() {}
    fun showErrorMessage() { hideLoading() }
    fun onFavouriteServiceUpdated(favourites: ArrayList<TokenAccountSubscription>) { hideLoading() }
}
