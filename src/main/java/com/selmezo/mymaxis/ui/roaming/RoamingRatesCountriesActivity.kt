/*
 * Shows the list of roaming countries for one line, sorted by name, with a sticky letter index, a
 * fast scroller, a search filter and a strip of popular countries; tapping a country opens that
 * country's detail screen. There are two ways in: createIntent passes an account detail and a
 * channel, and createTokenIntent passes a token account, a subscription and a credit balance. A
 * credit balance makes onCreate set channel to "hra", and that value then decides which line is
 * shown, how countries are fetched and which detail screen opens. bindSubscriptionInfo builds the
 * list from RoamingCountryCache when it holds countries; otherwise it asks the presenter to fetch
 * them, and onRoamingCountryComplete calls it again. Switching lines goes from the bottom sheet to
 * onServiceSelected, then presenter.getAccountDetails, then switchLineSuccessful, which replaces
 * accountDetail and rebinds.
 */
package com.selmezo.mymaxis.ui.roaming

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import com.selmezo.mymaxis.singleton.RoamingCountryCache
import com.selmezo.mymaxis.ui.roaming.countrylist.FavouriteRoamingCountryAdapter
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListAdapter
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListMvpView
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListPresenter
import com.selmezo.mymaxis.ui.switchaccount.SwitchLineBottomSheetFragment
import com.selmezo.mymaxis.util.RecyclerViewFastScroller
import com.selmezo.mymaxis.util.stickyindex.StickyIndex

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BaseActivity
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingSpecificCountryActivity
import com.miguelcatalan.materialsearchview.MaterialSearchView

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import java.util.Collections
import java.util.Comparator

/**
 * One instance is at once the presenter's view, the country list's click listener, the search
 * box's listener and the receiver of the line-switch bottom sheet's callback, so each of those
 * objects calls straight back into this activity.
 */
class RoamingRatesCountriesActivity : BaseActivity(),
    RoamingCountryListMvpView,
    RoamingRatesCountriesAdapter.CountryListener,
    MaterialSearchView.OnQueryTextListener,
    MaterialSearchView.SearchViewListener,
    SwitchLineBottomSheetFragment.OnSwitchLine {

    // region Fields

    @Inject
    lateinit var presenter: RoamingCountryListPresenter

    @Inject
    lateinit var accountSyncManager: AccountSyncManager

    /**
     * Stays null until setupCountryList runs. onQueryTextChange checks for null, but onListUpdated
     * and the delayed index setup use !! and so rely on it having been built.
     */
    private var countryAdapter: RoamingRatesCountriesAdapter? = null
    /**
     * The line shown when channel is not "hra". It is replaced after a successful line switch, or
     * when the detail screen returns a line with a different msisdn. When it is null,
     * bindSubscriptionInfo and openCountryDetails open the line picker.
     */
    private var accountDetail: AccountDetailRevamp? = null

    // Optional prepaid line params
    private var tokenAccount: TokenAccount? = null
    private var subscription: TokenAccountSubscription? = null
    /**
     * Read only from extras. A non-null value makes onCreate set channel to "hra", and the prepaid
     * detail screen opens only when this, tokenAccount and subscription are all non-null.
     */
    private var creditBalance: CreditBalance? = null
    private var channel: String? = null   //value can be either null, hra or hfa

    // Opened from a deeplink
    private var isDeeplink: Boolean = false

    /**
     * Created once as a field and set on rvCountryList each time setupCountryList runs, so the
     * same manager outlives every adapter that replaces the last one.
     */
    private val layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
        override fun onLayoutChildren(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State
        ) {
            super.onLayoutChildren(recycler, state)
            // Extra handling after layout when the list starts at position 0
            if (findFirstVisibleItemPosition() == 0) {
                findLastVisibleItemPosition()
            }
        }
    }

    // endregion

    // region Override

    // Set by RoamingRatesCountriesActivity_ViewBinding (ButterKnife.bind in BaseActivity.onCreate).
    lateinit var toolbar: Toolbar
    /**
     * These lateinit views must be bound before onCreate reads them. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvCountryList: RecyclerView
    lateinit var fastScroller: RecyclerViewFastScroller
    lateinit var indexContainer: StickyIndex
    lateinit var searchView: MaterialSearchView

    // Other views of activity_country_list.
    private val appbar by lazy { findViewById<AppBarLayout>(R.id.v_appbar) }
    /**
     * Each lazy view is looked up on first use, so it must not be touched before super.onCreate
     * has set the layout.
     */
    private val coordinator_layout by lazy { findViewById<CoordinatorLayout>(R.id.v_root) }
    private val roaming_top_message by lazy { findViewById<ConstraintLayout>(R.id.v_header) }
    private val roaming_top_message_layout by lazy { findViewById<LinearLayout>(R.id.v_header_text) }
    private val roadDashboardBanner by lazy { findViewById<ImageView>(R.id.iv_header_bg) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_header_title) }
    private val tvDesc by lazy { findViewById<TextView>(R.id.tv_header_description) }
    private val json_layout_contains_accounts by lazy { findViewById<LinearLayout>(R.id.dropdown_accounts) }
    private val new_account_image_view by lazy { findViewById<ImageView>(R.id.iv_arrow_toggle) }
    private val serviceNoText by lazy { findViewById<TextView>(R.id.tv_title) }
    private val popularCountriesRecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_favourite) }
    private val titleText by lazy { findViewById<TextView>(R.id.tv_toolbar_title) }
    private val navBackImageView by lazy { findViewById<ImageView>(R.id.btn_back) }
    private val searchImageView by lazy { findViewById<ImageView>(R.id.btn_right_menu) }
    private val iv_toolbar_roaming_hfa by lazy { findViewById<ImageView>(R.id.iv_hotlink) }

    /**
     * The presenter is used from onCreate onward, so this injection must have filled it before
     * then.
     */
    override fun injectActivity(injector: ActivityInjector) {
        injector.injectRoamingRatesCountriesActivity(this)
    }

    /** The toolbar is set up in onCreate, once the extras have been read. */
    override fun setToolBar() {
    }

    /**
     * Layout whose ids back both the bound views and the lazy lookups below.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_country_list
    }

    /**
     * Order matters: super.onCreate sets the layout and binds the views, the presenter is attached
     * before bindSubscriptionInfo may call it, and the extras are read before setupToolbar and the
     * banner logic, which both depend on channel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attach this view to the presenter.
        presenter.attachView(this)

        // If the caller passed no account detail, the current home account from preferences is
        // used. That value can still be null, and then the line picker opens.
        accountDetail = if (intent.getParcelableExtra<AccountDetailRevamp>("accountDetail") != null) {
            intent.extras?.getParcelable("accountDetail")
        } else {
            sharedPreferencesHelper.accountManager.getCurrentHomeAccountDetail()
        }

        // Optional prepaid line params
        intent.extras?.getParcelable<TokenAccount>("tokenAccount")?.apply { tokenAccount = this@apply }
        intent.extras?.getParcelable<TokenAccountSubscription>("subscription")
            ?.apply { subscription = this@apply }
        intent.extras?.getParcelable<CreditBalance>("creditBalance")?.apply { creditBalance = this@apply }

        // A credit balance wins over any channel extra. For example, createTokenIntent always adds
        // a credit balance, so that path always gets "hra". createIntent sets no credit balance,
        // so channel is whatever it passed, possibly null.
        channel = if (creditBalance != null) {
            "hra"
        } else {
            intent.extras?.getString("channel")
        }

        // Defaults to false when the extra is missing.
        isDeeplink = intent.getBooleanExtra("isDeeplink", false)

        // This runs only after channel is known, because setupToolbar shows the hotlink icon for
        // "hfa" and "hra".
        setupToolbar()
        searchView.setOnQueryTextListener(this@RoamingRatesCountriesActivity)
        searchView.setOnSearchViewListener(this@RoamingRatesCountriesActivity)

        // Load service's data
        bindSubscriptionInfo()

        // The app bar is collapsed with animation when the keyboard opens, so the search results
        // keep more room. Closing the keyboard does not expand it again.
        KeyboardVisibilityEvent.setEventListener(this) { isKeyboardShowing ->
            if (isKeyboardShowing) {
                appbar.setExpanded(false, true)
            }
        }

        // When the channel name is "MMA" (ignoring case), "hfa" and "hra" use the hotlink banner
        // URL and any other channel uses the standard one. Every other channel name uses the MMB
        // URL.
        val roamingDashboardCTA = if (MaxisConfig.CHANNEL_NAME.equals("MMA", true)) {
            if (channel == "hfa" || channel == "hra") {
                sharedPreferencesHelper.roamingPassCountryHotlinkCTAURL
            } else {
                sharedPreferencesHelper.roamingPassCountryCTAURL
            }
        } else {
            sharedPreferencesHelper.roamingPassCountryMMBCTAURL
        }

        // MMA branch: the banner is hidden when the URL is null or empty, and the hotlink channels
        // get their own title and description text.
        if (MaxisConfig.CHANNEL_NAME.equals("MMA", true)) {
            if (roamingDashboardCTA.isNullOrEmpty()) {
                roaming_top_message.visibility = View.GONE
            } else {
                if (channel == "hfa" || channel == "hra") {
                    tvTitle.text = getString(R.string.hotlink_roaming_title)
                    tvDesc.text = getString(R.string.hotlink_roaming_message)
                }
                roaming_top_message.visibility = View.VISIBLE
                // The isNullOrEmpty check above means roamingDashboardCTA is non-null inside this
                // listener, which is what the !! relies on.
                roaming_top_message.setOnClickListener { view ->
                    firebaseAnalytics.trackChannelEvent(
                        event = "select_promotion",
                        category = "Promotion",
                        action = "Roaming Select Promotion Top Banner",
                        label = roamingDashboardCTA,
                        extraParam = null,
                        accountDetail = accountDetail,
                        channel = channel)

                    startActivity(DefaultWebViewActivity.newIntent(
                        context = this,
                        title = "",
                        url = roamingDashboardCTA!!))
                }
            }
            // The line selector is shown only to a principal account. The arrow and the click
            // handler are removed for a single line, or whenever any channel is set: for example,
            // channel "hfa" shows the selector but does not allow switching.
            if (sharedPreferencesHelper.accountManager.isPrincipal()) {
                json_layout_contains_accounts.visibility = View.VISIBLE
                if (sharedPreferencesHelper.accountManager.isSingleLine() || channel != null ) {
                    new_account_image_view.visibility = View.GONE
                    json_layout_contains_accounts.setOnClickListener(null)
                } else {
                    new_account_image_view.visibility = View.VISIBLE
                    json_layout_contains_accounts.setOnClickListener { view ->
                        firebaseAnalytics.trackChannelEvent(
                            event = "click_select_service",
                            category = "Buy Passes - Roaming Listing",
                            action = "Click to Change Line",
                            label = "Select Service",
                            extraParam = null,
                            accountDetail = accountDetail,
                            channel = channel)

                        showSelectLineDialog()
                    }
                }
            } else {
                json_layout_contains_accounts.visibility = View.GONE
            }
        } else {
            // Non-MMA branch: the banner shows only its image, with title and description hidden,
            // and the click is tracked through trackEvent with no channel.
            if (roamingDashboardCTA.isNullOrEmpty()) {
                roaming_top_message_layout.visibility = View.GONE
                roaming_top_message.visibility = View.GONE
            } else {
                tvTitle.visibility = View.GONE
                tvDesc.visibility = View.GONE
                roaming_top_message_layout.visibility = View.VISIBLE
                roaming_top_message.visibility = View.VISIBLE
                roaming_top_message.setOnClickListener { view ->

                    firebaseAnalytics.trackEvent(
                        event = "select_promotion",
                        category = "Promotion",
                        action = "Roaming Select Promotion Top Banner",
                        label = roamingDashboardCTA,
                        extraParam = null,
                        accountDetail = accountDetail)

                    startActivity(DefaultWebViewActivity.newIntent(
                        context = this,
                        title = "",
                        url = roamingDashboardCTA!!))
                }
            }

            // Outside MMA the line selector is never shown or clickable.
            json_layout_contains_accounts.visibility = View.GONE
            json_layout_contains_accounts.setOnClickListener(null)
        }

        // The hotlink channels load a different image name, and the stored banner version is part
        // of the file name.
        val url = if (channel == "hfa" || channel == "hra") {
            "https://images.example/d/roamingbanner/HOME_HOTLINK${sharedPreferencesHelper.roamingBannerVersion}.png"
        } else {
            "https://images.example/d/roamingbanner/HOME${sharedPreferencesHelper.roamingBannerVersion}.png"
        }

        // Loads the header image center-cropped, with a timeout of 300_000 milliseconds.
        Glide.with(this)
            .load(url)
            .apply(RequestOptions().centerCrop())
            .timeout(300_000)
            .into(roadDashboardBanner)

        // The posted block runs after layout, when measuredHeight is known. It then sets the list,
        // the index and the fast scroller to the coordinator's full height.
        coordinator_layout.post {
            val finalHeight = coordinator_layout.measuredHeight
            rvCountryList.layoutParams.height = finalHeight
            indexContainer.layoutParams.height = finalHeight
            fastScroller.layoutParams.height = finalHeight
            rvCountryList.requestLayout()
            indexContainer.requestLayout()
            fastScroller.requestLayout()
        }
    }

    /**
     * Detaching after super means presenter callbacks no longer reach this view once it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * For "hra", the analytics line is built from the credit balance's rate plan name instead of
     * accountDetail, which that path may have filled from the home account.
     */
    override fun onResume() {
        super.onResume()

        if (channel == "hra") {
            firebaseAnalytics.trackChannelScreenView(
                screenName = "Buy Passes - Roaming Listing",
                extraParam = null,
                accountDetail = AccountDetailRevamp(creditBalance?.accountInfo?.ratePlanName),
                channel = channel)
        } else {
            firebaseAnalytics.trackChannelScreenView(
                screenName = "Buy Passes - Roaming Listing",
                extraParam = null,
                accountDetail = accountDetail,
                channel = channel)
        }
    }

    /**
     * Tracked on every start. The channel screen view is tracked separately in onResume.
     */
    override fun onStart() {
        super.onStart()

        firebaseAnalytics.trackScreen("Roaming Rates")
    }

    /**
     * Back first closes an open search; otherwise it falls through to the normal back handling.
     */
    override fun onBackPressed() {
        when {
            searchView.isSearchOpen -> searchView.closeSearch()
            isDeeplink -> super.onBackPressed()
            else -> super.onBackPressed()
        }
    }

    /**
     * Filtering already happens on each change, so a submit is only consumed.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return true
    }

    /**
     * Returns false, leaving the query unhandled, while the adapter has not been built yet.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        return countryAdapter?.let {
            it.getFilter().filter(newText)
            true
        } ?: false
    }

    /**
     * The action bar is hidden while searching and shown again in onSearchViewClosed.
     */
    override fun onSearchViewShown() {
        firebaseAnalytics.trackScreen("Roaming - Search")
        supportActionBar?.hide()
    }

    override fun onSearchViewClosed() {
        supportActionBar?.show()
    }

    // endregion

    // region Click Event

    /**
     * Click event listener to open country details.
     *
     * @param item Corresponding country object.
     * @param from Source page used for tracking.
     */
    override fun onCountryClicked(item: Country, from: String) {

        // The analytics line is chosen the same way as in onResume.
        val accountLine: AccountDetailRevamp? = if (channel == "hra") {
            AccountDetailRevamp(creditBalance?.accountInfo?.ratePlanName)
        } else {
            accountDetail
        }

        firebaseAnalytics.trackChannelEvent(
            event = from,
            category = "Buy Passes - Roaming Listing",
            action = "Go to Country's Roaming Details",
            label = item.displayName,
            extraParam = CountryAnalyticsMap(item),
            accountDetail = accountLine,
            channel = channel)

        // Navigation happens only after the tap is tracked.
        openCountryDetails(item)
    }

    /**
     * Called after the list changes, so the index letters match the filtered rows. It assumes the
     * adapter exists.
     */
    override fun onListUpdated() {
        indexContainer.setDataSet(countryAdapter!!.getSectionTitles())
    }

    /**
     * Only an OK result from the detail screen is handled. If the returned line's msisdn differs
     * from the current one, ignoring case, the list is rebound for it. The same line, or a null
     * current line, leaves the screen unchanged, and an OK result with no data or extras throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == LAUNCH_ROAMING_SPECIFIC_COUNTRY && resultCode == Activity.RESULT_OK) {
            data!!.extras!!.getParcelable<AccountDetailRevamp>("accountDetail")?.let { line ->
                if (accountDetail != null && !accountDetail!!.msisdn.equals(line.msisdn, true)) {
                    accountDetail = line
                    bindSubscriptionInfo()
                }
            }
        }
    }

    // endregion

    // region MVP -- View

    fun showError(errorObject: ErrorObject) {
        // Shows the error's UI message in the shared error dialog.
        ErrorDialogs.showErrorMessageWithDetail(this@RoamingRatesCountriesActivity, errorObject.errorUiMessage, null, null)
    }

    /**
     * Hides the progress dialog opened in onServiceSelected. Only a line that can use roaming
     * replaces the current one; otherwise an alert is shown and the old line stays.
     */
    override fun switchLineSuccessful(accountDetail: AccountDetailRevamp) {
        hideProgressDialog()

        if (accountDetail.canAccessRoaming) {
            this.accountDetail = accountDetail
            bindSubscriptionInfo()
        } else {
            ErrorDialogs.createAlertDialog(this@RoamingRatesCountriesActivity,
                getString(R.string.alert_title_service_not_eligible),
                getString(R.string.switch_line_roaming_not_eligible),
                getString(R.string.btn_ok),
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }).show()
        }
    }

    /**
     * Ends the progress dialog of a line switch and shows the generic error.
     */
    override fun switchLineFailed() {
        hideProgressDialog()

        showDefaultErrorMessage()
    }

    /**
     * Ends the progress dialog of a country fetch and shows the generic error.
     */
    override fun onRoamingCountryFailed() {
        hideProgressDialog()

        showDefaultErrorMessage()
    }

    /**
     * The fetch should have filled RoamingCountryCache, so the rebind takes the setupCountryList
     * path.
     */
    override fun onRoamingCountryComplete() {
        hideProgressDialog()
        bindSubscriptionInfo()
    }

    // endregion

    // region SelectLineListener implementation

    override fun onServiceSelected(msisdn: String, accountNo: String) {
        // If the selected line is already the current one, skip reloading it.
        accountDetail?.let { current ->
            if (current.msisdn.equals(msisdn, true)) {
                // This non-local return leaves onServiceSelected, so picking the current line,
                // matched by msisdn ignoring case, makes no request.
                return
            }
        }

        // Hidden again by switchLineSuccessful or switchLineFailed.
        showProgressDialog()
        presenter.getAccountDetails(msisdn, accountNo, channel)
    }

    /**
     * Puts the line's label in the header and then either builds the list from the cache or starts
     * a fetch whose completion calls back here.
     */
    private fun bindSubscriptionInfo() {
        if (channel == "hra") {
            // The "hra" path labels the header with the subscription msisdn only, with no nickname
            // lookup.
            serviceNoText.text = mFormatUtil.formatMsisdnNumber(subscription?.msisdn)
            // Cached countries are used directly, so rebinding after a line switch does not fetch
            // them again.
            if (RoamingCountryCache.hasCachedCountries()) {
                setupCountryList()
            } else {
                // Both the msisdn and the token account number are needed. If either is null,
                // nothing is fetched and no list appears.
                subscription?.msisdn?.let { msisdn ->
                    tokenAccount?.accountNo?.let { accountNo ->
                        showProgressDialog()
                        presenter.getRoamingCountries(msisdn, accountNo, channel)
                    }
                }
            }
        } else {
            // Without a usable line, ask the user to select one.
            accountDetail?.let { account ->
                serviceNoText.text = sharedPreferencesHelper.accountManager.getSubscriptionDetails(account.msisdn)?.let { subscription ->
                    subscription.nickname ?: mFormatUtil.formatMsisdnNumber(account.msisdn)
                } ?: mFormatUtil.formatMsisdnNumber(account.msisdn)
                // Same cache-first rule as the "hra" path. The header prefers the stored nickname
                // and falls back to the formatted msisdn.
                if (RoamingCountryCache.hasCachedCountries()) {
                    setupCountryList()
                } else {
                    // Without an msisdn no fetch is made and no progress dialog is shown.
                    account.msisdn?.let { msisdn ->
                        showProgressDialog()
                        presenter.getRoamingCountries(msisdn, account.accountNo, channel)
                    }
                }
            } ?: showSelectLineDialog()
        }
    }

    // endregion

    // region Private functions

    /**
     * Setup all countries and popular countries.
     */
    private fun setupCountryList() {

        // Both the full list and the popular list are read from the same cache object.
        val roamingRepo = RoamingCountryCache

        // Populate available countries.
        var countries: MutableList<Country> = roamingRepo.getCountries()
        // Sorts by displayName using plain String order, which is case-sensitive, before the
        // adapter sees the list.
        Collections.sort(countries, Comparator.comparing(Country::displayName))

        // Each call makes a new adapter, so any earlier filter state is lost, which is why an open
        // search is closed below.
        countryAdapter = RoamingRatesCountriesAdapter(countries, this)
        rvCountryList.adapter = countryAdapter
        rvCountryList.layoutManager = layoutManager
        rvCountryList.setHasFixedSize(true)

        // The index setup is delayed by 250 ms on the main thread and reads countryAdapter when it
        // runs, not when it is posted.
        Handler().postDelayed({
            // Sync indexContainer with the list and the fast scroller.
            indexContainer.setDataSet(countryAdapter!!.getSectionTitles())
            indexContainer.setOnScrollListener(rvCountryList)
            indexContainer.bindFastScroller(fastScroller)
        }, 250)

        // The fast scroller is linked right away, but its index binding from indexContainer
        // happens in the delayed block above.
        fastScroller.setRecyclerView(rvCountryList)
        fastScroller.setStickyIndex(indexContainer.stickyIndex)

        // Reset search box.
        if (searchView.isSearchOpen) {
            // Closing the search drops a query that no longer matches the new adapter.
            searchView.closeSearch()
        }

        // Popular countries come from the cache's top list; they are not taken from the sorted
        // list.
        val popularCountries: MutableList<Country> = roamingRepo.getTopCountries()

        // Bind popular countries.
        val popularRatesAdapter = FavouriteRoamingCountryAdapter(object : RoamingCountryListAdapter.OnCountryListInteractionListener {
            // Taps on popular countries reuse onCountryClicked with the adapter's own event name,
            // so they get the same tracking and navigation.
            override fun onClickCountryListItem(country: Country, actionEvent: String) {
                onCountryClicked(country, actionEvent)
            }

            override fun onSetIndexList() {
            }
        }, sharedPreferencesHelper, channel)
        val recyclerView = popularCountriesRecyclerView
        // The flexbox manager wraps the popular items across rows.
        val flexLayout = FlexboxLayoutManager(this@RoamingRatesCountriesActivity)
        recyclerView.layoutManager = flexLayout
        recyclerView.adapter = popularRatesAdapter
        // The countries are added after the adapter is attached.
        popularRatesAdapter.addCountries(popularCountries)
    }

    /**
     * Setup toolbar views.
     */
    private fun setupToolbar() {
        // Sets a light status bar.
        AppUiUtils.setLightStatusBar(window)

        titleText.text = getString(R.string.actionbar_title_internet_passes)

        // The nullable equals with ignoreCase gives false for a null channel, so the icon stays
        // hidden then.
        if (channel.equals("hfa", true) || channel.equals("hra", true)) {
            iv_toolbar_roaming_hfa.visibility = View.VISIBLE
        }

        // The toolbar back button goes through onBackPressed, so it also closes an open search
        // first.
        navBackImageView.setOnClickListener { view -> onBackPressed() }
        searchImageView.visibility = View.VISIBLE
        searchImageView.setImageResource(R.drawable.ic_dynamic_search_icon)
        // The search button toggles the search view.
        searchImageView.setOnClickListener { view ->
            if (searchView.isSearchOpen) {
                searchView.closeSearch()
            } else {
                searchView.showSearch()
            }
        }
    }

    /**
     * Go to country's detail page.
     */
    private fun openCountryDetails(country: Country) {
        // The prepaid detail screen opens only when all three token extras are present; otherwise
        // the tap does nothing.
        if (channel == "hra") {
            if (tokenAccount != null && subscription != null && creditBalance != null) {
                startActivity(PrepaidRoamingSpecificCountryActivity.newIntent(
                    context = this@RoamingRatesCountriesActivity,
                    account = tokenAccount!!,
                    subscription = subscription!!,
                    creditBalance = creditBalance!!,
                    country = country))
            }
        } else {
            // Opened for a result under LAUNCH_ROAMING_SPECIFIC_COUNTRY, so a line changed there
            // comes back through onActivityResult. With no line, the picker opens instead.
            accountDetail?.let {
                startActivityForResult(QuadRoamingSpecificCountryActivity.createIntent(this@RoamingRatesCountriesActivity, it, country, channel),
                    LAUNCH_ROAMING_SPECIFIC_COUNTRY)
            } ?: kotlin.run {
                showSelectLineDialog()
            }
        }
    }

    /**
     * Passes the current line, which may be null, as the preselected entry. The choice comes back
     * to this activity through its switch-line callbacks.
     */
    private fun showSelectLineDialog() {
        SwitchLineBottomSheetFragment.newInstance(
            description = getString(R.string.select_a_line_message),
            onSwitchLine = this, // this activity implements SwitchLineBottomSheetFragment.OnSwitchLine
            currentlySelected = accountDetail,
            from = SwitchLineBottomSheetFragment.FROM.ROAMING_COUNTRY_LIST
        ).show(supportFragmentManager, null)
    }

    // endregion

    companion object {
        // Request code for opening a country's roaming details.
        private const val LAUNCH_ROAMING_SPECIFIC_COUNTRY = 4000

        /**
         * Adds no token extras, so onCreate takes channel from the "channel" extra, and a null
         * accountDetail there means the home account is used.
         */
        fun createIntent(context: Context, accountDetail: AccountDetailRevamp?, channel: String? = null, isDeeplink: Boolean = false): Intent {
            val intent = Intent(context, RoamingRatesCountriesActivity::class.java)
            intent.putExtra("accountDetail", accountDetail)
            intent.putExtra("channel", channel)
            intent.putExtra("isDeeplink", isDeeplink)
            return intent
        }

        /**
         * Adds no channel extra, but the credit balance alone makes onCreate use "hra".
         */
        fun createTokenIntent(context: Context,
                              tokenAccount: TokenAccount,
                              subscription: TokenAccountSubscription,
                              creditBalance: CreditBalance,
                              isDeeplink: Boolean = false): Intent {

            val intent = Intent(context, RoamingRatesCountriesActivity::class.java)
            intent.putExtra("tokenAccount", tokenAccount)
            intent.putExtra("subscription", subscription)
            intent.putExtra("creditBalance", creditBalance)
            intent.putExtra("isDeeplink", isDeeplink)
            return intent
        }
    }

}
