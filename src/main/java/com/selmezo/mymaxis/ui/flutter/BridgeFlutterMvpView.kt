package com.selmezo.mymaxis.ui.flutter

import com.selmezo.base.ui.MvpView2

/**
 * The view of BridgeFlutterPresenter: BridgeFlutterActivity, which hosts a Flutter screen.
 */
interface BridgeFlutterMvpView : MvpView2
