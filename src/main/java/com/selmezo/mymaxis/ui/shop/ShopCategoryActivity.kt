/*
 * Shows one shop category's visible features as a list and sends each tapped feature to an
 * external URL, an in-app page or custom tab, a deep link into ContainerActivity, or an upgrade
 * prompt, as the presenter decides. The category and the account come in as required parcelable
 * extras, which newIntent puts in. onCreate attaches the presenter, gives it the account and fills
 * the adapter, in that order. Most other view callbacks either pass on to ShopsMvpView's own
 * bodies or are left empty. Screen and promotion analytics both use the category's translated
 * name.
 */
package com.selmezo.mymaxis.ui.shop

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopCategory
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature
import com.selmezo.mymaxis.lib.data.model.api.so1.GetDeviceCommerceResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.container.ContainerActivity
import app.binding.ListContentBinding3
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import app.ui.SpacingItemDecoration2
import app.ui.dpToPx

class ShopCategoryActivity : BaseActivityV2<ListContentBinding3>(), ShopsMvpView {
    /**
     * Assigned through injectShopCategoryActivity; the lazy adapter reads it on first use, so
     * injection must happen before the adapter is first touched.
     */
    lateinit var presenter: ShopsPresenter

    private lateinit var shopCategory: ShopCategory
    private lateinit var accountDetail: AccountDetailRevamp

    /**
     * showTag = true makes every row on this screen show its end tag view.
     */
    private val adapter by lazy {
        ShopsAdapter(presenter, showTag = true)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_shop_category
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectShopCategoryActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attachView(this)

        // The !! throws if the activity was started without this extra, so start it through
        // newIntent.
        shopCategory = intent.getParcelableExtra(EXTRA_SHOP_CATEGORY)!!
        accountDetail = intent.getParcelableExtra(EXTRA_ACCOUNT)!!
        // The presenter gets the account before the list is filled, so it is already set when a
        // row is tapped.
        presenter.selectedAccountDetail = accountDetail

        binding.recyclerView.addItemDecoration(SpacingItemDecoration2(dpToPx(20), false))
        binding.recyclerView.adapter = adapter
        // Hidden features are dropped before submitting, so the positions that rows pass back
        // count only visible items: with features A (shown), B (hidden) and C (shown), C is at
        // position 1.
        adapter.submitList(shopCategory.features.filterNot { it.isHidden })

        setSupportActionBar(binding.toolbar.toolbar)
        AppUiUtils.setupBackToolbar(
            this,
            shopCategory.featureCategoryTranslationName,
            binding.toolbar.toolbar,
            false
        )
    }

    override fun onResume() {
        super.onResume()

        // Guards against reading shopCategory before onCreate has assigned it, which would throw
        // UninitializedPropertyAccessException.
        if (this::shopCategory.isInitialized) {
            firebaseAnalytics.trackScreen("Shop | " + shopCategory.featureCategoryTranslationName, null)
        }
    }

    override fun openUrl(actionUrl: String) {
        // The button style id comes from the stored session user data and is passed along with the
        // URL after its placeholders are replaced.
        val buttonStyleId = accountSyncManager.getUserDataAsInteger(
            "session_buttonStyleId"
        )
        AppUiUtils.openUrlOrFallback(
            this,
            AppUiUtils.replacePlaceholders(this, actionUrl),
            buttonStyleId
        )
    }

    override fun openUrlInApp(item: ShopFeature, actionUrl: String) {
        // If inAppType is null, default to custom tab
        when {
            item.inAppType != null -> {
                // Only the exact value "custom" opens the in-app web page; any other non-null
                // value, such as "tab", falls to a custom tab, the same as null.
                if (item.inAppType == "custom") {
                    AppUiUtils.openWebPage(
                        this,
                        AppUiUtils.replacePlaceholders(this, actionUrl),
                        item.title
                    )
                } else {
                    AppUiUtils.openCustomTab(
                        this,
                        AppUiUtils.replacePlaceholders(this, actionUrl),
                        item.title
                    )
                }
            }
            else -> {
                AppUiUtils.openCustomTab(
                    this,
                    AppUiUtils.replacePlaceholders(this, actionUrl),
                    item.title
                )
            }
        }
    }

    override fun handleDeepLink(actionUrl: String) {
        val intent = Intent(this, ContainerActivity::class.java)
        // The deep link is parsed into a Uri and passed under the "urlscheme" extra for
        // ContainerActivity to read.
        intent.putExtra("urlscheme", Uri.parse(actionUrl))
        startActivity(intent)
    }

    override fun populateShopsView(list: ArrayList<ShopCategory>) {
        // super<ShopsMvpView> calls the interface's own body by name, so this screen behaves just
        // as the interface defines for these callbacks.
        super<ShopsMvpView>.populateShopsView(list)
    }

    override fun populateShopsViewEnterprise(list: ArrayList<ShopCategory>) {
        super<ShopsMvpView>.populateShopsViewEnterprise(list)
    }

    /**
     * Left empty, so switchable lines, offers and commerce results from the presenter change
     * nothing on this screen.
     */
    override fun populateSwitchableLines(tokenAccounts: ArrayList<TokenAccount>) {
    }

    override fun onShopsFailed() {
        super<ShopsMvpView>.onShopsFailed()
    }

    override fun onOffers(offers: ArrayList<SO1Offer>) {
    }

    override fun onOffersFailed() {
    }

    override fun onOfferCommerceUrl(response: GetDeviceCommerceResponse) {
    }

    override fun onOfferCommerceFailed(message: String) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts as back and returns true to mark the event as handled;
        // other items go to the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showEligibilityDialog(item: ShopFeature) {
        // The dialog uses the feature's own update title and message. The upgrade button opens the
        // store page for the app's package, and cancel has no listener of its own.
        ErrorDialogs.createTwoButtonAlertDialog(
            this,
            item.appUpdateTitle,
            item.appUpdateMsg,
            getString(R.string.generic_upgrade),
            getString(R.string.btn_cancel),
            DialogInterface.OnClickListener { _, _ ->
                AppUiUtils.openStoreForPackage(this, "com.selmezo.mymaxis")
            },
            null
        ).show()
    }

    companion object {
        private const val EXTRA_SHOP_CATEGORY = "shopCategory"
        private const val EXTRA_ACCOUNT = "accountDetail"

        /**
         * Builds the only intent form that onCreate accepts, with both the category and the
         * account extras set.
         */
        fun newIntent(context: Context, shopCategory: ShopCategory, accountDetail: AccountDetailRevamp) =
            Intent(context, ShopCategoryActivity::class.java).apply {
                putExtra(EXTRA_SHOP_CATEGORY, shopCategory)
                putExtra(EXTRA_ACCOUNT, accountDetail)
            }
    }

    override fun onOfferPegaInteractionSuccess(offer: SO1Offer, position: Int) {
        super<ShopsMvpView>.onOfferPegaInteractionSuccess(offer, position)
    }

    override fun trackOnEvent(shopFeature: ShopFeature, position: Int) {
        // Track select promotion here
        val location = shopFeature.category
        // Promotion selection is tracked only when the feature has a category, which becomes the
        // event location.
        if (location != null) {
            firebaseAnalytics.trackEventDetailed(
                "select_promotion",
                shopCategory.featureCategoryTranslationName,
                "Select Promotion",
                location,
                object : HashMap<String, String?>() {
                    init {
                        put("promotion_category", shopCategory.featureCategoryTranslationName)
                        put("promotion_title", shopFeature.title)
                        put("promotion_domain", Uri.parse(shopFeature.featureUrl).host)
                        put("promotion_path", Uri.parse(shopFeature.featureUrl).path)
                        put("promotion_id", shopFeature.id.toString())
                        put("promotion_slot", position.toString())
                    }
                }
            )
        }
    }

    /**
     * The loading, account, line-switch and click callbacks from here to the end only pass on to
     * the ShopsMvpView bodies.
     */
    override fun showTopLoading() {
        super<ShopsMvpView>.showTopLoading()
    }

    override fun hideTopLoading() {
        super<ShopsMvpView>.hideTopLoading()
    }

    override fun showMiddleLoading() {
        super<ShopsMvpView>.showMiddleLoading()
    }

    override fun hideMiddleLoading() {
        super<ShopsMvpView>.hideMiddleLoading()
    }

    override fun showBottomLoading() {
        super<ShopsMvpView>.showBottomLoading()
    }

    override fun hideBottomLoading() {
        super<ShopsMvpView>.hideBottomLoading()
    }

    override fun showFullScreenLoading() {
        super<ShopsMvpView>.showFullScreenLoading()
    }

    override fun hideFullScreenLoading() {
        super<ShopsMvpView>.hideFullScreenLoading()
    }

    override fun onAccountDetailSuccessful(revamp: AccountDetailRevamp) {
        super<ShopsMvpView>.onAccountDetailSuccessful(revamp)
    }

    override fun onAccountDetailFailed() {
        super<ShopsMvpView>.onAccountDetailFailed()
    }

    override fun stopRefreshing() {
        super<ShopsMvpView>.stopRefreshing()
    }

    override fun onDiscoverMoreClickListener(feature: ShopFeature, position: Int) {
        super<ShopsMvpView>.onDiscoverMoreClickListener(feature, position)
    }

    override fun onOfferClickListener(offer: SO1Offer, position: Int) {
        super<ShopsMvpView>.onOfferClickListener(offer, position)
    }

    override fun openCategoryListing(category: ShopCategory) {
        super<ShopsMvpView>.openCategoryListing(category)
    }

    override fun switchLineSuccessful(revamp: AccountDetailRevamp, isSwitched: Boolean) {
        super<ShopsMvpView>.switchLineSuccessful(revamp, isSwitched)
    }

    override fun switchLineFailed() {
        super<ShopsMvpView>.switchLineFailed()
    }
}
