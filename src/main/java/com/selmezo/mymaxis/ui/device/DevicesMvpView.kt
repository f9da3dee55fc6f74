/*
 * Screen contract the devices presenter drives; loadSSPUrl receives the fetched URL.
 */
package com.selmezo.mymaxis.ui.device

import com.selmezo.mymaxis.ui.base.MvpView

interface DevicesMvpView : MvpView {

    fun loadSSPUrl(url: String)


}
