package com.selmezo.mymaxis.ui.jumpstart

import com.selmezo.mymaxis.ui.base.MvpView

/**
 * setupSlideshow is abstract, so every implementing view must provide it.
 */
interface OnboardingActivityMvpView: MvpView {

  fun setupSlideshow()
}
