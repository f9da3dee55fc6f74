package com.selmezo.mymaxis.ui.profile

import com.selmezo.base.ui.F_2

interface ProfileMvpView: F_2 {

    fun onLogoutSuccess() {
    }

    /**
     * url is nullable, so an override must handle a missing value.
     */
    fun onPDPAUrl (url : String?) {

    }

    fun openMainLineSelect() {
    }
}
