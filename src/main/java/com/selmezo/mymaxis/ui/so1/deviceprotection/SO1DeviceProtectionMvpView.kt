/*
 * Receives the component id of a device protection row the user taps.
 */
package com.selmezo.mymaxis.ui.so1.deviceprotection

import com.selmezo.mymaxis.ui.base.MvpView

interface SO1DeviceProtectionMvpView: MvpView {
    fun onItemSelected(componentId: String)
}
