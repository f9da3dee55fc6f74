/*
 * Callback through which router rows report the tapped billing offer id.
 */
package com.selmezo.mymaxis.ui.so1.fwbb

import com.selmezo.mymaxis.ui.base.MvpView

interface SO1RouterDeviceMvpView : MvpView {
    fun onItemSelected(offerId: String)
}
