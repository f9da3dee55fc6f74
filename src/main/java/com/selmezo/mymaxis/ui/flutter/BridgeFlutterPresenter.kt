package com.selmezo.mymaxis.ui.flutter

import com.selmezo.base.ui.f0_2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.singleton.i_2
import vl.b_2

/**
 * Adds no behaviour of its own; it only receives its dependencies through the constructor.
 */
class BridgeFlutterPresenter(private val httpManager: b_2, override val sph: SharedPreferencesHelper, override val sphV2: i_2) :
    f0_2
<BridgeFlutterMvpView>()
