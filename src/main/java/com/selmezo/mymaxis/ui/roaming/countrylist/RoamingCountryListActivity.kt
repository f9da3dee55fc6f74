/*
 * Shows a searchable, alphabetically indexed list of roaming destinations with a wrapping grid of
 * top destinations above it, and opens the rate screen for the country the user picks. The channel
 * is settled first in onCreate: a prepaid credit-balance extra forces "hra", otherwise the passed
 * channel is used, or "mma" when none was given and MaxisConfig.isMMA() holds. Country data comes
 * from RoamingCountryCache. On a cache miss, setSelectedService asks the presenter to fetch, and
 * onRoamingCountryComplete re-enters setSelectedService, which then builds the lists through
 * setView. A line switch from the dropdown, the bottom sheet or the detail screen's result
 * replaces accountDetail and runs setSelectedService again.
 */
package com.selmezo.mymaxis.ui.roaming.countrylist

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContentListBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import android.text.TextUtils
import app.ui.formatMalaysianPhoneNumber
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayoutManager
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.singleton.RoamingCountryCache
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.home.revamp.ServiceDropdownAdapter
import com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryActivity
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingSpecificCountryActivity
import com.selmezo.mymaxis.ui.switchaccount.SwitchLineBottomSheetFragment
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity
import com.miguelcatalan.materialsearchview.MaterialSearchView
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import java.util.Collections
import java.util.Comparator
import javax.inject.Inject

/**
 * Implements the presenter's view contract and the listener interfaces, so the presenter, the
 * country adapter, the search view and the switch-line bottom sheet all call back into this one
 * activity.
 */
class RoamingCountryListActivity :
    BaseActivityV2<ContentListBinding>(),
    RoamingCountryListMvpView,
    RoamingCountryListAdapter.OnCountryListInteractionListener,
    MaterialSearchView.OnQueryTextListener,
    MaterialSearchView.SearchViewListener,
    SwitchLineBottomSheetFragment.OnSwitchLine {

    /**
     * It is used right after super.onCreate in attachView, so injection must have filled it by
     * that point or the lateinit access throws.
     */
    @Inject
    lateinit var presenter: RoamingCountryListPresenter

    /**
     * The non-prepaid line whose countries and details are shown. While it is null,
     * setSelectedService and openRoamingRatesDetail call toggleDropdownService instead of fetching
     * or navigating.
     */
    private var accountDetail: AccountDetailRevamp? = null
    /**
     * These three prepaid extras are read only on the "hra" paths, and openRoamingRatesDetail
     * needs all three to be non-null.
     */
    private var tokenAccount: TokenAccount? = null
    private var subscription: TokenAccountSubscription? = null
    private var creditBalance: CreditBalance? = null
    private var channel: String? = null
    private lateinit var serviceDropdownAdapter: ServiceDropdownAdapter
    /**
     * Read by toggleDropdownService to pick the open or closed look; only the dropdown header
     * click and a dropdown item click change it.
     */
    private var isServiceDropDownOpen = false
    private var isDeeplink = false
    /**
     * Cleared once its country's detail screen opens, so a later setView after a line switch does
     * not open it again.
     */
    private var countryCodeDeeplink: String? = null
    /**
     * Passed on to the detail screen. In "hra" it is the prepaid subscription's number; otherwise
     * it starts as the session's current account number.
     */
    private var currentSelectedService: String? = null
    /**
     * Stays null until setView runs, and onQueryTextChange reports false while it is null.
     */
    private var countryAdapter: RoamingCountryListAdapter? = null

    /**
     * Kept as one field, so every setView rebuild attaches the same vertical manager instance.
     */
    private val countryListLayoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            super.onLayoutChildren(recycler, state)
            if (findFirstVisibleItemPosition() != 0) return
            findLastVisibleItemPosition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        // A passed account wins. newCountryDetailDeeplink passes none, so those launches use the
        // stored home account.
        accountDetail = if (intent.getParcelableExtra<Parcelable>(EXTRA_ACCOUNT_DETAIL) != null) {
            intent.extras?.getParcelable(EXTRA_ACCOUNT_DETAIL)
        } else {
            sharedPreferencesHelper.accountManager.getCurrentHomeAccountDetail()
        }
        tokenAccount = intent.extras?.getParcelable(EXTRA_TOKEN_ACCOUNT)
        subscription = intent.extras?.getParcelable(EXTRA_SUBSCRIPTION)
        creditBalance = intent.extras?.getParcelable(EXTRA_PREPAID_CREDIT_BALANCE)

        // Any credit-balance extra forces "hra" and ignores EXTRA_CHANNEL. newPrepaidIntent always
        // supplies one.
        channel = creditBalance?.let {
            "hra"
        } ?: intent.extras?.getString(EXTRA_CHANNEL)

        if (null == channel && MaxisConfig.isMMA()) {
            this.channel = "mma"
        }
        isDeeplink = intent.getBooleanExtra(EXTRA_IS_DEEPLINK, false)
        countryCodeDeeplink = intent.getStringExtra(EXTRA_COUNTRY_CODE_DEEPLINK)
        // setupToolBar reads channel, so it has to run after the channel is resolved above.
        setupToolBar()

        currentSelectedService = if (channel == "hra") {
            subscription?.msisdn
        } else {
            sph.sessionManager.currentAccountDetail?.msisdn
        }

        // For "hra" the title is the formatted prepaid number. Otherwise it is the nickname of the
        // session subscription matching accountDetail, falling back to the formatted number when
        // there is no nickname.
        binding.searchBar.tvTitle.text = if (channel == "hra") {
            subscription?.msisdn.formatMalaysianPhoneNumber()
        } else {
            val subscription = sph.sessionManager.findSubscriptionByMsisdn(accountDetail?.msisdn)
            subscription?.nickname ?: accountDetail?.msisdn.formatMalaysianPhoneNumber()
        }

        binding.toolbarSection.searchView.setOnQueryTextListener(this)
        binding.toolbarSection.searchView.setOnSearchViewListener(this)

        // Either builds the lists at once from the cache or shows progress and starts a fetch.
        setSelectedService()

        // Collapses the app bar with animation when the keyboard appears, leaving room for
        // filtered results; nothing happens when it hides.
        KeyboardVisibilityEvent.setEventListener(this) {
            if (it) {
                binding.appBar.setExpanded(false, true)
            }
        }

        // Banner target: an MMA channel name with "hfa" or "hra" uses the hotlink preference,
        // other MMA channels use the plain one, and any other channel name uses the MMB one.
        val buyPackDeeplinkUrl = if (MaxisConfig.CHANNEL_NAME.equals("MMA", ignoreCase = true)) {
            if (channel == "hfa" ||
                channel == "hra"
            ) {
                sharedPreferencesHelper.roamingPassCountryHotlinkCTAURL
            } else {
                sharedPreferencesHelper.roamingPassCountryCTAURL
            }
        } else {
            sharedPreferencesHelper.roamingPassCountryMMBCTAURL
        }

        // In MMA builds an empty URL hides the banner. For "hfa" or "hra" the banner texts are
        // swapped, and the line header shows only when the session has a principal subscription.
        if (MaxisConfig.CHANNEL_NAME.equals("MMA", ignoreCase = true)) {
            if (TextUtils.isEmpty(buyPackDeeplinkUrl)) {
                binding.actionsLayout.visibility = View.GONE
            } else {
                if (channel == "hfa" ||
                    channel == "hra"
                ) {
                    binding.subtitleText.text = getString(R.string.hotlink_roaming_title)
                    binding.titleText.text = getString(R.string.hotlink_roaming_message)
                }
                binding.actionsLayout.visibility = View.VISIBLE
                binding.actionsLayout.setOnClickListener {
                    firebaseAnalytics.trackEventDetailed("select_promotion", "Promotion", "Roaming Select Promotion Top Banner", buyPackDeeplinkUrl, null, accountDetail, channel)
                    // The non-null assertion rests on the isEmpty check that guards this branch.
                    startActivity(DefaultWebViewActivity.newIntent(this, "", buyPackDeeplinkUrl!!, null, true))
                }
            }
            if (sph.sessionManager.hasPrincipalSubscription()) {
                initDropdown()
            } else {
                binding.searchBar.layoutHeader.visibility = View.GONE
            }
        } else {
            // Outside MMA, the footer follows the banner's visibility, the banner texts are hidden
            // and the line header is always hidden.
            if (TextUtils.isEmpty(buyPackDeeplinkUrl)) {
                binding.footerLayout.visibility = View.GONE
                binding.actionsLayout.visibility = View.GONE
            } else {
                binding.subtitleText.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.footerLayout.visibility = View.VISIBLE
                binding.actionsLayout.visibility = View.VISIBLE
                binding.actionsLayout.setOnClickListener {
                    firebaseAnalytics.trackEvent("select_promotion", "Promotion", "Roaming Select Promotion Top Banner", buyPackDeeplinkUrl, null, accountDetail)
                    startActivity(DefaultWebViewActivity.newIntent(this, "", buyPackDeeplinkUrl!!, null, true))
                }
            }
            binding.searchBar.layoutHeader.visibility = View.GONE
        }

        // The version from preferences is appended to the file name, so a new version value loads
        // a different image.
        val roamingImageUrl = if (channel == "hfa" ||
            channel == "hra"
        ) {
            "https://images.cdn.example/d/roamingbanner/HOME_HOTLINK${sharedPreferencesHelper.roamingBannerVersion}.png"
        } else {
            "https://images.cdn.example/d/roamingbanner/HOME${sharedPreferencesHelper.roamingBannerVersion}.png"
        }

        Glide.with(this)
            .load(roamingImageUrl)
            .apply(RequestOptions().centerCrop())
            .timeout(300000)
            .into(binding.emptyIcon)

        // Size the list, sticky index and fast scroller to the coordinator's measured height
        binding.coordinator.post {
            // post runs after the coordinator has been laid out, so measuredHeight holds the real
            // size; read earlier in onCreate it would still be zero.
            val height = binding.coordinator.measuredHeight
            binding.itemList.layoutParams.height = height
            binding.stickyIndex.layoutParams.height = height
            binding.fastScroller.layoutParams.height = height
            binding.itemList.requestLayout()
            binding.stickyIndex.requestLayout()
            binding.fastScroller.requestLayout()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super.onDestroy stops later presenter results from reaching this
        // activity's views.
        presenter.detachView()
    }

    /**
     * Gathers GSM or MOBILE subscriptions, case-insensitively, from every session account. The
     * header stays only for channel "mma". With zero or one such line the arrow is hidden and no
     * click listener is set, so the dropdown cannot open.
     */
    private fun initDropdown() {
        val sessionAccounts = sph.sessionManager.sessionAccounts.toMutableList()
        val subscriptions = sessionAccounts.map { account ->
            account.subscriptions.filter { sub ->
                sub.serviceType.equals("GSM", ignoreCase = true) ||
                    sub.serviceType.equals("MOBILE", ignoreCase = true)
            }
        }.flatten().toMutableList()

        if (!channel.equals("mma", ignoreCase = true)) {
            binding.searchBar.layoutHeader.visibility = View.GONE
            return
        } else {
            if (subscriptions.isNotEmpty()) {
                // Check if got other member account
                if (subscriptions.size > 1) {
                    binding.searchBar.layoutHeader.setOnClickListener {
                        isServiceDropDownOpen = !isServiceDropDownOpen
                        toggleDropdownService()
                    }
                    serviceDropdownAdapter = ServiceDropdownAdapter()
                    serviceDropdownAdapter.submitData(subscriptions)
                    // Marks the session's own line as the selected row before any pick is made.
                    serviceDropdownAdapter.setCurrentMsisdn(sph.sessionManager.sessionMsisdn)
                    binding.searchBar.accountsList.adapter = serviceDropdownAdapter
                    serviceDropdownAdapter.setOnClickListener(object : ServiceDropdownAdapter.OnClickListener {
                        override fun onItemClick(service: TokenAccountSubscription) {
                            serviceDropdownAdapter.setCurrentMsisdn(service.msisdn ?: "")
                            isServiceDropDownOpen = false
                            toggleDropdownService()
                            val msisdn = service.msisdn
                            if (null != msisdn) {
                                // first would throw if no account held the service, but each
                                // listed service was taken from one of these same accounts'
                                // subscription lists, so a match exists.
                                val accountInfo = sessionAccounts.first { account ->
                                    account.subscriptions.contains(service)
                                }
                                // No progress dialog is shown here, unlike onServiceSelected.
                                presenter.getAccountDetails(msisdn, accountInfo.accountNo, channel)
                            }
                        }
                    })
                } else {
                    binding.searchBar.ivArrowToggle.visibility = View.GONE
                }
            } else {
                binding.searchBar.ivArrowToggle.visibility = View.GONE
            }
        }
    }

    private fun setupToolBar() {
        AppUiUtils.setLightStatusBar(window)
        binding.toolbarSection.toolbarBinding.tvToolbarTitle.text = getString(R.string.roaming)

        // The hotlink icon shows for "hfa" or "hra", compared case-insensitively, and stays hidden
        // otherwise.
        if (channel.equals("hfa", ignoreCase = true) ||
            channel.equals("hra", ignoreCase = true)
        ) {
            binding.toolbarSection.toolbarBinding.ivHotlink.visibility = View.VISIBLE
        }

        binding.toolbarSection.toolbarBinding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.toolbarSection.toolbarBinding.btnRightMenu.visibility = View.VISIBLE
        binding.toolbarSection.toolbarBinding.btnRightMenu.background = ContextCompat.getDrawable(this, R.drawable.ic_deals_search)
        // The right menu button toggles the search view open and closed.
        binding.toolbarSection.toolbarBinding.btnRightMenu.setOnClickListener {
            if (binding.toolbarSection.searchView.isSearchOpen) { // search is open so close it
                binding.toolbarSection.searchView.closeSearch()
            } else {
                binding.toolbarSection.searchView.showSearch()
            }
        }
    }

    // init recycler view
    private fun setView() {
        // Sorting uses String natural order, which is case-sensitive: "Zambia" sorts before
        // "albania" because uppercase letters compare lower.
        val allCountries = RoamingCountryCache.getCountries()
        Collections.sort(allCountries, Comparator.comparing(Country::displayName))
        countryAdapter = RoamingCountryListAdapter(allCountries, this)
        binding.itemList.adapter = countryAdapter
        binding.itemList.layoutManager = countryListLayoutManager
        binding.itemList.setHasFixedSize(true)

        // Runs on the main thread after 250 ms and reads the adapter's index list as it stands
        // then; onSetIndexList pushes later changes.
        Handler().postDelayed({
            binding.stickyIndex.setDataSet(countryAdapter!!.indexList)
            binding.stickyIndex.setOnScrollListener(binding.itemList)
            binding.stickyIndex.bindFastScroller(binding.fastScroller)
        }, 250)

        binding.fastScroller.setRecyclerView(binding.itemList)
        binding.fastScroller.setStickyIndex(binding.stickyIndex.stickyIndex)

        // A rebuild after a line switch closes any open search, which drops the old query's
        // filter.
        if (binding.toolbarSection.searchView.isSearchOpen) {
            binding.toolbarSection.searchView.closeSearch()
        }

        // ==== top package setup ===
        val topPackages = RoamingCountryCache.getTopCountries()
        // Flexbox lets the top-destination items wrap across rows instead of forming one line.
        val topPackageAdapter = FavouriteRoamingCountryAdapter(this, sharedPreferencesHelper, channel)
        binding.secondList.layoutManager = FlexboxLayoutManager(this)
        binding.secondList.adapter = topPackageAdapter
        topPackageAdapter.addCountries(topPackages)

        // The code is matched case-insensitively against the sorted list. With no match, or when
        // the view is detached, return@let leaves the code in place; only a successful open clears
        // it.
        countryCodeDeeplink?.let { code ->
            val targetCountry = allCountries.firstOrNull {
                it.code.equals(code, ignoreCase = true)
            }

            if (targetCountry != null) {
                if (!presenter.isViewAttached) return@let
                openRoamingRatesDetail(targetCountry)
                countryCodeDeeplink = null
            }
        }
    }

    // Start Http call to server for Country
    private fun setSelectedService() {
        // On a cache hit the views are built at once. On a miss, progress shows and the presenter
        // fetches; onRoamingCountryComplete calls back here and the second pass takes the cache
        // branch.
        if (channel == "hra") {
            // Check if Cache empty do a call
            if (RoamingCountryCache.hasCachedCountries()) {
                setView()
            } else {
                // When either prepaid extra is missing, the method returns without a fetch and
                // without any message.
                val msisdn = subscription?.msisdn ?: return
                val accountNo = tokenAccount?.accountNo ?: return
                showProgressDialog()
                presenter.getRoamingCountries(msisdn, accountNo, channel)
            }
        } else {
            val accountDetail = accountDetail

            if (accountDetail != null) {
                // Check if Cache empty do a call
                if (RoamingCountryCache.hasCachedCountries()) {
                    setView()
                } else {
                    val msisdn = accountDetail.msisdn
                    if (msisdn != null) {
                        showProgressDialog()
                        presenter.getRoamingCountries(msisdn, accountDetail.accountNo, channel)
                    } else {
                        // With the dropdown closed, this shows the country area and logs the
                        // select-service event instead of fetching.
                        toggleDropdownService()
                    }
                }
            } else {
                toggleDropdownService()
            }
        }
    }

    /**
     * Open: arrow up, tinted header, country area hidden and account list shown. Closed: the
     * reverse, and the click_select_service event is logged on every call, including the calls
     * from setSelectedService and openRoamingRatesDetail.
     */
    private fun toggleDropdownService() {
        if (isServiceDropDownOpen) {
            binding.searchBar.ivArrowToggle.setImageResource(R.drawable.ic_arrow_up)
            binding.headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_amount_any_color))
            binding.coordinator.visibility = View.GONE
            binding.searchBar.accountsList.visibility = View.VISIBLE
        } else {
            firebaseAnalytics.trackEventDetailed("click_select_service", "Buy Passes - Roaming Listing", "Click to Change Line", "Select Service", null, accountDetail, channel)
            binding.searchBar.ivArrowToggle.setImageResource(R.drawable.ic_arrow_down)
            binding.headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.coordinator.visibility = View.VISIBLE
            binding.searchBar.accountsList.visibility = View.GONE
        }
    }

    override fun getLayoutResourceId() = R.layout.activity_country_list

    override fun injectActivity(component: ActivityInjector) {
        component.injectRoamingCountryListActivity(this)
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        // Shows only the error's UI message; both detail arguments are null.
        ErrorDialogs.showErrorMessageWithDetail(this, errorObject.errorUiMessage, null, null)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Consumes the submit, since filtering already happens on each text change.
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Filtering goes through the adapter's Filter, which may finish asynchronously. Before
        // setView creates the adapter, the text change is reported as unhandled.
        countryAdapter?.let {
            it.filter.filter(newText)
        } ?: return false

        return true
    }

    override fun onSearchViewShown() {
        supportActionBar?.hide()
    }

    override fun onSearchViewClosed() {
        supportActionBar?.show()
    }

    /**
     * Hides progress, then reruns setSelectedService so that it reads the now-filled cache.
     */
    override fun onRoamingCountryComplete() {
        hideProgressDialog()
        setSelectedService()
    }

    override fun onRoamingCountryFailed() {
        hideProgressDialog()
        showDefaultErrorMessage()
    }

    override fun onClickCountryListItem(item: Country, from: String) {
        // For "hra" the analytics account is built from the credit balance's rate plan name, which
        // may be null; otherwise it is accountDetail as is.
        var accountInfo: AccountDetailRevamp? = null

        if (channel == "hra") {
            accountInfo = AccountDetailRevamp(creditBalance?.accountInfo?.ratePlanName)
        } else {
            accountInfo = accountDetail
        }

        // The first argument is the adapter-supplied source label, and the map carries
        // roaming_country set to the country's display name.
        firebaseAnalytics.trackEventDetailed(
            from, "Buy Passes - Roaming Listing",
            "Go to Country's Roaming Details",
            item.displayName,
            object : HashMap<String, String>() {
                init {
                    put("roaming_country", item.displayName)
                }
            },
            accountInfo, channel
        )
        openRoamingRatesDetail(item)
    }

    override fun onSetIndexList() {
        // An adapter callback that replaces the sticky index's data with the adapter's current
        // index list; countryAdapter is set because only that adapter calls it.
        binding.stickyIndex.setDataSet(countryAdapter!!.indexList)
    }

    /**
     * In "hra" the prepaid detail opens only when all three prepaid extras exist, and nothing
     * happens otherwise. Other channels open the detail for a result under REQUEST_SWITCH_LINE, or
     * toggle the dropdown when accountDetail is null.
     */
    private fun openRoamingRatesDetail(選択国: Country) {
        if (channel == "hra") {
            val tokenAccount = tokenAccount
            val subscription = subscription
            val creditBalance = creditBalance

            if (tokenAccount != null && subscription != null && creditBalance != null) {
                startActivity(PrepaidRoamingSpecificCountryActivity.newIntent(this, tokenAccount, subscription, creditBalance, 選択国))
            }

            return
        }

        if (accountDetail != null) {
            startActivityForResult(RoamingSpecificCountryActivity.newIntent(this, accountDetail!!, 選択国, channel, currentSelectedService), REQUEST_SWITCH_LINE)
        } else {
            toggleDropdownService()
        }
    }

    override fun onServiceSelected(msisdn: String, accountNo: String) {
        // Picking the current line again, compared case-insensitively, does nothing.
        if (accountDetail?.msisdn?.equals(msisdn, ignoreCase = true) == true) return

        showProgressDialog()
        presenter.getAccountDetails(msisdn, accountNo, channel)
    }

    /**
     * Only a line with canAccessRoaming replaces accountDetail, the selected number and the title.
     * The cache is not cleared, so setSelectedService rebuilds from cached countries when any
     * exist.
     */
    override fun switchLineSuccessful(accountDetail: AccountDetailRevamp) {
        hideProgressDialog()
        if (accountDetail.canAccessRoaming) {
            this.accountDetail = accountDetail
            currentSelectedService = accountDetail.msisdn
            binding.searchBar.tvTitle.text = sph.sessionManager.findSubscriptionByMsisdn(accountDetail.msisdn)?.nickname ?: accountDetail.msisdn.formatMalaysianPhoneNumber()
            setSelectedService()
        } else {
            // A line without roaming access leaves all state unchanged and only shows a
            // dismissable alert.
            ErrorDialogs.createAlertDialog(this,
                getString(R.string.alert_title_service_not_eligible),
                getString(R.string.switch_line_roaming_not_eligible),
                getString(R.string.btn_ok),
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }).show()
        }
    }

    override fun switchLineFailed() {
        hideProgressDialog()
        showDefaultErrorMessage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SWITCH_LINE && resultCode == Activity.RESULT_OK) {
            // The non-null assertions rely on a RESULT_OK reply from the detail screen always
            // carrying extras.
            val accountDetail = data!!.extras!!.getParcelable<AccountDetailRevamp>(EXTRA_ACCOUNT_DETAIL)

            if (accountDetail != null && this.accountDetail != null) {
                // Only a different number, compared case-insensitively, replaces accountDetail and
                // reruns setSelectedService.
                if (!this.accountDetail!!.msisdn.equals(accountDetail.msisdn, ignoreCase = true)) {
                    this.accountDetail = accountDetail
                    setSelectedService()
                }
            }
        }
    }

    override fun onBackPressed() {
        when {
            // An open search is closed first, so the first back press stays on this screen.
            binding.toolbarSection.searchView.isSearchOpen -> {
                binding.toolbarSection.searchView.closeSearch()
            }
            isDeeplink -> {
                super.onBackPressed()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (channel == "hra") {
            firebaseAnalytics.trackChannelScreenView("Buy Passes - Roaming Listing", null, AccountDetailRevamp(creditBalance?.accountInfo?.ratePlanName), channel)
        } else {
            firebaseAnalytics.trackChannelScreenView("Buy Passes - Roaming Listing", null, accountDetail, channel)
        }
        // A completed roaming purchase closes this list when the user returns to it. The flag is
        // only read here, not reset.
        if (sharedPreferencesHelper.isRoamingPurchaseComplete) {
            finish()
        }
    }

    companion object {
        /**
         * These keys are shared by the three intent builders below and onCreate; the public ones
         * are also read by onActivityResult and by callers.
         */
        const val EXTRA_ACCOUNT_DETAIL = "accountDetail"
        private const val EXTRA_CHANNEL = "channel"
        private const val EXTRA_IS_DEEPLINK = "isDeeplink"
        private const val EXTRA_COUNTRY_CODE_DEEPLINK = "countryCodeDeeplink"
        const val EXTRA_TOKEN_ACCOUNT = "tokenAccount"
        private const val EXTRA_SUBSCRIPTION = "subscription"
        const val EXTRA_PREPAID_CREDIT_BALANCE = "creditBalance"
        private const val REQUEST_SWITCH_LINE = 4000

        /**
         * A null accountDetail makes onCreate fall back to the stored home account.
         */
        fun newIntent(context: Context, accountDetail: AccountDetailRevamp?, channel: String? = null, isDeeplink: Boolean = false): Intent {
            val intent = Intent(context, RoamingCountryListActivity::class.java)
            intent.putExtra(EXTRA_ACCOUNT_DETAIL, accountDetail)
            intent.putExtra(EXTRA_CHANNEL, channel)
            intent.putExtra(EXTRA_IS_DEEPLINK, isDeeplink)
            return intent
        }

        /**
         * Carries only the country code. The account comes from preferences, the channel from the
         * MaxisConfig check, and setView opens the matching country once the list exists.
         */
        fun newCountryDetailDeeplink(context: Context, countryCode: String): Intent {
            val intent = Intent(context, RoamingCountryListActivity::class.java)
            intent.putExtra(EXTRA_COUNTRY_CODE_DEEPLINK, countryCode)
            return intent
        }

        /**
         * The credit balance put here makes onCreate choose the "hra" channel, and the token
         * account and subscription supply the fetch arguments.
         */
        fun newPrepaidIntent(
            context: Context,
            tokenAccount: TokenAccount,
            subscription: TokenAccountSubscription,
            creditBalance: CreditBalance,
            isDeeplink: Boolean = false
        ): Intent {
            val intent = Intent(context, RoamingCountryListActivity::class.java)
            intent.putExtra(EXTRA_TOKEN_ACCOUNT, tokenAccount)
            intent.putExtra(EXTRA_SUBSCRIPTION, subscription)
            intent.putExtra(EXTRA_PREPAID_CREDIT_BALANCE, creditBalance)
            intent.putExtra(EXTRA_IS_DEEPLINK, isDeeplink)
            return intent
        }
    }
}
