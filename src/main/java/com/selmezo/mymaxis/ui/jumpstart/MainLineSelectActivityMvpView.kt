/*
 * Callbacks MainLineSelectActivity implements for the results of the main line update, favourites
 * fetch and logout.
 */
package com.selmezo.mymaxis.ui.jumpstart

import com.selmezo.mymaxis.ui.base.MvpView

interface MainLineSelectActivityMvpView : MvpView {
    fun updateMainLine(newMsisdn: String)
    fun onFavouriteServicesSuccess()
    fun onFavouriteServicesError()
    fun onLogoutCompleted(cookie: String)
}
