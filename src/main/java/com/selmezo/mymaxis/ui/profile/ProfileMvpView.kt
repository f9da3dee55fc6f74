/*
 * Profile screen callbacks; only showProgressDialog must be implemented, the others default to
 * no-ops.
 */
package com.selmezo.mymaxis.ui.profile

import com.selmezo.base.ui.MvpView2

interface ProfileMvpView: MvpView2 {

    fun showProgressDialog()

    fun onLogoutSuccess() {
    }

    fun onPDPAUrl (url : String?) {

    }

    fun openMainLineSelect() {
    }
}
