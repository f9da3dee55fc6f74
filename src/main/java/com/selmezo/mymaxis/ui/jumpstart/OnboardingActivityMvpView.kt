package com.selmezo.mymaxis.ui.jumpstart

import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.model.order.Order
import com.selmezo.mymaxis.model.web.UrlResponseData

/**
 * setupSlideshow is abstract, so every implementing view must provide it. The order calls come
 * from OnboardingPresenter (getOrder, getOrderDetailRedirection, refreshToken).
 */
interface OnboardingActivityMvpView: MvpView2 {

  fun showProgressDialog()

  fun setupSlideshow()

  fun loadingOrders(isLoading: Boolean)

  fun orders(list: List<Order>? = null)

  fun redirectOrderDetail(redirectionData: UrlResponseData)

  fun refreshTokenComplete()
}
