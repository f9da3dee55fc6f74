/*
 * One callback giving the view a URL to load; defaults to no-op.
 */
package com.selmezo.mymaxis.ui.setting

import com.selmezo.mymaxis.ui.base.MvpView

interface OrderListWebMvpView : MvpView {

  fun loadPageUrl(url: String) {}
}
