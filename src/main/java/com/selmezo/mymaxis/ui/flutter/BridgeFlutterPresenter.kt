package com.selmezo.mymaxis.ui.flutter

import api.ApiRepository
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.singleton.SessionPreferences

/**
 * Adds no behaviour of its own; it only receives its dependencies through the constructor.
 */
class BridgeFlutterPresenter(private val httpManager: ApiRepository, override val sph: SharedPreferencesHelper, override val sphV2: SessionPreferences) :
    BasePresenter2
<BridgeFlutterMvpView>()
