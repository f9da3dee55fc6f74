/*
 * Callbacks a presenter uses to update a shops screen: consumer and enterprise category lists,
 * switchable lines, offers and their commerce URLs, account details, deep links, URL opening,
 * several loading indicators and line switching. Every member has an empty default body, so a view
 * overrides only what it renders and the rest do nothing. Success and failure arrive as separate
 * callbacks rather than one result type.
 */
package com.selmezo.mymaxis.ui.shop

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopCategory
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature
import com.selmezo.mymaxis.lib.data.model.api.so1.GetDeviceCommerceResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.ui.base.MvpView

import java.util.ArrayList

interface ShopsMvpView : MvpView {

    fun onShopsFailed() {}

    fun populateShopsView(shops: ArrayList<ShopCategory>) {}

    fun populateShopsViewEnterprise(shops: ArrayList<ShopCategory>) {}

    fun populateSwitchableLines(tokenAccounts: ArrayList<TokenAccount>) {}

    fun openUrl(actionUrl: String) {}

    fun openCategoryListing(category: ShopCategory) {}

    /**
     * Callers may omit the list and get an empty one; overrides cannot redeclare this default, so
     * it always applies.
     */
    fun onOffers(offers: ArrayList<SO1Offer> = ArrayList()) {}

    fun onOffersFailed() {}

    fun onOfferClickListener(offer: SO1Offer, position: Int) {}

    fun onOfferCommerceUrl(response: GetDeviceCommerceResponse) {}

    fun onOfferCommerceFailed(message: String) {}

    fun onAccountDetailFailed() {}

    fun onAccountDetailSuccessful(accountDetail: AccountDetailRevamp) {}

    fun onOfferPegaInteractionSuccess(offer: SO1Offer, position: Int) {}

    fun showFullScreenLoading() {}

    fun hideFullScreenLoading() {}

    /**
     * Loading indicators come as show/hide pairs for the top, middle and bottom regions.
     */
    fun showTopLoading() {}
    fun hideTopLoading() {}

    fun showMiddleLoading() {}
    fun hideMiddleLoading() {}
    fun showBottomLoading() {}
    fun hideBottomLoading() {}
    fun stopRefreshing() {}
    fun handleDeepLink(actionUrl: String) {}
    fun onDiscoverMoreClickListener(item: ShopFeature, position: Int) {}
    fun showEligibilityDialog(item: ShopFeature) {}
    fun trackOnEvent(shopFeature: ShopFeature, position: Int) {}
    fun openUrlInApp(item: ShopFeature, actionUrl: String) {}
    /**
     * isFirstLoad stays false unless the caller passes it.
     */
    fun switchLineSuccessful(accountDetail: AccountDetailRevamp, isFirstLoad: Boolean = false) {}
    fun switchLineFailed() {}
}
