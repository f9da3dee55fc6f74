/*
 * Settings screen callbacks for account details, logout, loading a URL with a cookie, loading
 * state and redirects. Only populateAccountInformation lacks a default no-op body.
 */
package com.selmezo.mymaxis.ui.setting

import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.ui.base.MvpView

interface SettingMvpView: MvpView {

  fun populateAccountInformation()

  fun onLogoutCompleted(cookie: String?) {}

  fun loadUrl(url: String, cookie: String?, title: String? = null) {}

  fun showLoading() {}

  fun hideLoading() {}

  fun redirect(title: String?, response: BaseUrlResponse) {}

  fun redirectCustomTabs(title: String?, response: BaseUrlResponse) {}

  fun redirectLiveChat(url: String?) {}

  fun openMainLineSelect() {}
}
