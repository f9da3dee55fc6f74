/*
 * View contract for the landing screen: reporting errors and log text, logout, and moving on to
 * app switch, home, PDPA signing, OLO, main-line selection, or token refresh.
 */
package com.selmezo.mymaxis.ui.landingpage

import com.selmezo.mymaxis.ui.base.MvpView

interface LandingMvpView : MvpView {

    fun showError(error: Throwable? = null)

    fun updateLog(message: String)

    fun logout()
    fun proceedToSwitchApp(subscriptionType: String?)
    fun proceedToHome()
    fun proceedToSignPDPA(url: String?)
    fun proceedToOLO()
    fun proceedToSelectMainLine()
    fun refreshTokenCompleted()
}
