/*
 * Shows the user's service accounts as lists they can tap, filtered by the extras the screen is
 * started with, and lets them edit nicknames, manage favourites and open account details or an
 * upgrade page. onCreate reads the extras and calls init, which clears the lists and asks the
 * presenter to refresh. Results come back through the view callbacks: onServicesRefreshComplete
 * either draws the stored accounts at once or asks for hotlink services, which land in
 * onGetHotlinkServicesComplete. setupServices does the filtering and drawing for every path. A
 * tapped subscription leads through the presenter to onSubscriptionDetailComplete and, for upgrade
 * journeys, on to urlRedirection. The presenter is attached in onCreate before any call to it and
 * detached in onDestroy.
 */
package com.selmezo.mymaxis.ui.home.manageservices

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.RefreshListBinding2
import app.event.FavouriteServiceUpdateEvent
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import app.ui.containsIgnoreCase
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import com.selmezo.mymaxis.lib.util.isNotNullOrEmpty
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.FavouriteServicesBottomSheetFragment
import com.selmezo.mymaxis.ui.home.manageservices.editservices.EditServiceAccountAdapter
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectActivity
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.LoggerFactory

/**
 * Acts as the presenter's view and as the click listener for the ManageServiceAdapter instances
 * that setupServices creates.
 */
class ManageServicesActivity : BaseActivityV2<RefreshListBinding2>(), ManageServicesMvpView,
    ManagerServiceSubscriptionAdapter.OnSubscriptionClickListener {

    companion object {

        /**
         * Intent extra keys read in onCreate; a missing key leaves the matching field empty.
         */
        private const val EXTRA_JOURNEY = "journey"
        private const val EXTRA_SERVICE_TYPE = "serviceType"
        private const val EXTRA_TYPE = "type"

        private val LOG = LoggerFactory.getLogger(ManageServicesActivity::class.java)
    }

    @Inject
    lateinit var presenter: ManageServicesPresenter

    /**
     * A non-empty journey hides the edit menu item, skips the hotlink fetch and hides the code
     * text, favourites card and refresh button in setupServices. If it contains "upgrade", a
     * tapped subscription opens the upgrade URL.
     */
    private var journey: String = ""

    /**
     * Service types a subscription's serviceType is matched against, ignoring case; an empty list
     * means no service-type filter.
     */
    private var serviceType = arrayListOf<String>()
    /**
     * Substring that a subscription's type must contain, ignoring case; empty means no type
     * filter.
     */
    private var type: String = ""

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_manage_services
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectManageServicesActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before init, because init calls presenter.refreshServices and results may be
        // sent back to this view.
        presenter.attachView(this)

        intent.extras?.let {
            journey = it.getString(EXTRA_JOURNEY, "")
            it.getStringArrayList(EXTRA_SERVICE_TYPE)?.let { list ->
                serviceType = list
            }

            type = it.getString(EXTRA_TYPE, "")
        }

        init()
        // Pull-to-refresh reruns the same refresh; its result again goes through
        // onServicesRefreshComplete.
        binding.refreshLayout.setOnRefreshListener {
            presenter.refreshServices()
        }
        setSupportActionBar(binding.headerBinding.toolbar)
        AppUiUtils.setupBackToolbar(
            this,
            getString(R.string.manage_services),
            binding.headerBinding.toolbar,
            false
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_manage_services, menu)
        // Nickname editing is offered only on the plain screen, not when a journey was passed in.
        if (journey.isNotEmpty()) {
            menu?.findItem(R.id.action_edit)?.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                editNicknamesDialog()
            }
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun stopLoading() {
        super.stopLoading()
        hideProgressDialog()
    }

    override fun showLoading() {
        super.showLoading()
        showProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(firebaseAnalytics, "Manage Services", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Builds a dialog listing every stored account with an editable nickname and sends only the
     * edited ones to the presenter when Done is pressed.
     */
    private fun editNicknamesDialog() {
        // Does nothing while a refresh is running, so the dialog never shows an account list that
        // is being replaced.
        if (!binding.refreshLayout.isRefreshing) {
            val dialogBuilder =
                AlertDialog.Builder(this, R.style.WideDialogTheme)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_edit_services, null)
            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)

            val adapter = EditServiceAccountAdapter(this)
            val recyclerView =
                dialogView.findViewById<RecyclerView>(R.id.rv_service)
            recyclerView.adapter = adapter
            val data =
                sharedPreferencesHelper.getAccountManager().getAccounts()
            adapter.addServices(data!!)
            // The nicknames are saved against the session MSISDN; if that value is null, Done
            // sends nothing.
            dialogBuilder.setPositiveButton(
                getString(R.string.btn_done)
            ) { dialog, id ->
                accountSyncManager.getUserDataAsString("session_msisdn")
                    ?.let { it1 ->
                        presenter.updateNickname(
                            adapter.editedNicknames,
                            it1
                        )
                    }

            }
            dialogBuilder.setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, id -> dialog.dismiss() }
            // Kept in a field so onServicesRefreshComplete can dismiss it once the nickname update
            // has refreshed the data.
            editServiceNicknameDialog = dialogBuilder.create()
            editServiceNicknameDialog?.show()
            // AlertDialog creates its buttons only when shown, so fonts and colours are applied
            // after show().
            val positiveButton = editServiceNicknameDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
            val negativeButton = editServiceNicknameDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
            positiveButton?.typeface = ResourcesCompat.getFont(this, R.font.maxis_bold)
            positiveButton?.setTextColor(ContextCompat.getColor(this, R.color.primary))
            negativeButton?.typeface = ResourcesCompat.getFont(this, R.font.maxis_regular)
            negativeButton?.setTextColor(ContextCompat.getColor(this, R.color.purple_grey))
        }
    }

    private var editServiceNicknameDialog: AlertDialog? = null

    /**
     * Resets the screen to its loading state: empties both lists, hides every status view, shows
     * the refresh spinner and starts a refresh. It also runs again when the main-line picker
     * returns RESULT_OK.
     */
    private fun init() {
        val hotlinkAdapter = binding.secondaryListView.adapter
        if (hotlinkAdapter != null && hotlinkAdapter is ManageServiceAdapter) {
            hotlinkAdapter.addServices(listOf())
            hotlinkAdapter.notifyDataSetChanged()
        }
        val adapter = binding.listView.adapter
        if (adapter != null && adapter is ManageServiceAdapter) {
            adapter.addServices(listOf())
            adapter.notifyDataSetChanged()
        }
        binding.cardContainer.visibility = View.GONE
        binding.refreshButton.visibility = View.GONE
        binding.summaryText.visibility = View.GONE
        binding.messageText.visibility = View.GONE
        binding.statusText.visibility = View.GONE
        binding.codeText.visibility = View.GONE
        binding.refreshLayout.isRefreshing = true
        presenter.refreshServices()
    }

    /**
     * Looks up the first data-balance setting whose channel matches. A missing entry or a null
     * enable flag both give false.
     */
    private fun isDataBalanceRetrievable(channel: String): Boolean {
        val enable = sharedPreferencesHelper.getShowDataBalance().find {
            it.channel == channel
        }?.enable

        return enable != null && enable
    }

    /**
     * Decides how to draw the lists after a refresh. When the refresh and the home update both
     * happened, the nickname dialog is closed and other listeners are told to reload favourites.
     */
    override fun onServicesRefreshComplete(isRefresh: Boolean, updateHome: Boolean) {

        if (isRefresh && updateHome) {
            editServiceNicknameDialog?.dismiss()
            EventBus.getDefault().post(FavouriteServiceUpdateEvent())
        }

        // With a journey, hotlink services turned off, or a non-principal user, only the stored
        // accounts are shown and no hotlink data is fetched.
        if (journey.isNotEmpty() || !sharedPreferencesHelper.isShowHotlinkServices() || !sharedPreferencesHelper.getAccountManager().isPrincipal()) {
            binding.refreshLayout.isRefreshing = false
            binding.summaryText.visibility = View.VISIBLE
            binding.messageText.visibility = View.VISIBLE
            binding.codeText.visibility = View.VISIBLE

            val adapter = binding.secondaryListView
            val accounts =
                sharedPreferencesHelper.getAccountManager().getAccounts()
            setupServices(adapter, accounts)
        } else {
            // Any filter extra also keeps the screen to stored accounts; only the unfiltered
            // principal screen goes on to fetch hotlink services.
            if (serviceType.isNotEmpty() || type.isNotEmpty()) {
                binding.refreshLayout.isRefreshing = false
                binding.summaryText.visibility = View.VISIBLE
                binding.messageText.visibility = View.VISIBLE
                binding.codeText.visibility = View.VISIBLE

                val adapter = binding.secondaryListView
                val accounts =
                    sharedPreferencesHelper.getAccountManager().getAccounts()
                setupServices(adapter, accounts)
            } else {
                presenter.getServices()
            }
        }

    }

    /**
     * Draws the user's own accounts in the secondary list, with the service-count check, and any
     * hotlink accounts in the primary list, without it. It then checks the main-line count.
     */
    override fun onGetHotlinkServicesComplete(accounts: ArrayList<TokenAccount>) {
        binding.refreshLayout.isRefreshing = false
        binding.summaryText.visibility = View.VISIBLE
        binding.messageText.visibility = View.VISIBLE
        binding.codeText.visibility = View.VISIBLE

        val adapter = binding.secondaryListView
        val userAccounts =
            sharedPreferencesHelper.getAccountManager().getAccounts()

        setupServices(adapter, userAccounts)

        // The status text labels the hotlink list, so it is hidden when there are no hotlink
        // accounts.
        if (accounts.isEmpty()) {
            binding.statusText.visibility = View.GONE
        } else {
            binding.statusText.visibility = View.VISIBLE

            val hotlinkAdapter = binding.listView
            setupServices(
                hotlinkAdapter, accounts,
                false
            )
        }

        val data =
            sharedPreferencesHelper.getAccountManager().getAccounts()

        // Collects the subscriptions of every stored account so main lines can be counted across
        // all accounts.
        val userServices = arrayListOf<TokenAccountSubscription>()

        data.forEach {
            userServices.addAll(it.subscriptions)
        }

        val mainLines = userServices.filter {
            it.isMainLine == true
        }

        // No main line or more than two main lines: let the user pick again
        if (mainLines.isEmpty() || mainLines.size > 2) {
            // The picker's result is handled by mainLineSelectLauncher, which reloads the screen
            // on RESULT_OK.
            mainLineSelectLauncher.launch(
                MainLineSelectActivity.newIntent(this, "manageService")
            )
        }
    }

    /**
     * Puts a new adapter on the given list with the subscriptions that pass the serviceType and
     * type filters. It then sets the favourites card and refresh button from the unfiltered
     * subscription count. Called again on every refresh and favourites event, so the previous
     * adapter is replaced each time.
     */
    private fun setupServices(
        recyclerView: RecyclerView,
        accounts: List<TokenAccount>,
        checkServiceCount: Boolean = true
    ) {
        val adapter = ManageServiceAdapter(this, formatUtil, this)

        recyclerView.adapter = adapter

        val filtered: MutableList<TokenAccount> = arrayListOf()

        accounts.forEach { account ->
            val list = arrayListOf<TokenAccountSubscription>()
            account.subscriptions.forEach {
                var msisdn: Boolean? = null
                var type: Boolean? = null

                // A null msisdn or type below means "filter not set" and a non-null value is that
                // filter's result. The names do not match what they hold.
                if (serviceType.isNotEmpty()) {
                    msisdn = serviceType.containsIgnoreCase(it.serviceType, true)
                }
                if (this.type.isNotEmpty()) {
                    // If the subscription's type is null, the safe call leaves type null, so for
                    // that subscription the type filter counts as unset. Example: with type "mob",
                    // a subscription of type "Mobile" gives true, and with no serviceType set that
                    // alone decides.
                    type = it.type?.contains(this.type, ignoreCase = true)
                }

                // Only the filters that are set decide; with none set every subscription is kept
                val valid = if (msisdn != null || type != null) {
                    if (msisdn != null && type == null) {
                        msisdn
                    } else if (msisdn == null && type != null) {
                        type
                    } else {
                        // Reached only when both filters are set, so both values are non-null here
                        // and both must be true.
                        if (msisdn!! && type!!) {
                            true
                        } else {
                            false
                        }
                    }
                } else {
                    true
                }

                if (valid) {
                    list.add(it)
                }
            }

            // Accounts left with no matching subscription are dropped; the rest are rebuilt with
            // only the matching subscriptions, keeping their account number and brand.
            if (list.isNotEmpty()) {
                filtered.add(
                    TokenAccount(
                        account.accountNo,
                        ArrayList(list),
                        brand = account.brand
                    )

                )
            }
        }

        // With nothing left to show, the error dialog's action closes the screen.
        if (filtered.isEmpty()) {
            ErrorDialogs.showErrorMessageWithDetail(
                this,
                getString(R.string.no_eligible_service_found),
                {
                    finish()
                },
                null
            )
        } else {
            adapter.addServices(filtered)
        }

        if (checkServiceCount) {
            // Counts subscriptions before filtering, across all accounts passed in.
            val sum = accounts.stream().mapToInt { s: TokenAccount ->
                s.subscriptions.size.toInt()
            }.sum()
            if (journey.isNotEmpty()) {
                binding.codeText.visibility = View.GONE
                binding.cardContainer.visibility = View.GONE
                binding.refreshButton.visibility = View.GONE
            } else {
                // Example: with 2 subscriptions and 2 favourites saved, the refresh button shows
                // and the card is hidden, because every service is already a favourite. A count of
                // 0 falls into the last branch, which compares against 3.
                if (sum == 1) {
                    binding.cardContainer.visibility = View.GONE
                    binding.refreshButton.visibility = View.GONE
                } else if (sum == 2) {
                    binding.refreshButton.visibility = View.VISIBLE
                    if (sharedPreferencesHelper.getAccountManager().getFavouriteServicesV2().size == 2)
                        binding.cardContainer.visibility = View.GONE
                    else
                        binding.cardContainer.visibility = View.VISIBLE
                } else {
                    binding.refreshButton.visibility = View.VISIBLE
                    if (sharedPreferencesHelper.getAccountManager().getFavouriteServicesV2().size == 3)
                        binding.cardContainer.visibility = View.GONE
                    else
                        binding.cardContainer.visibility = View.VISIBLE
                }
            }
        }

        // These listeners are set again on each call; setting one replaces the earlier listener,
        // so clicks are not doubled.
        binding.cardContainer.setOnClickListener {
            showManageFavourites()
        }

        binding.codeText.setOnClickListener {
            val intent = Intent(this, DigitalIDCUIActivity::class.java)
            intent.putExtra("ACTIONTYPE", "ManageService")
            startActivity(intent)
        }

        binding.refreshButton.setOnClickListener {
            showManageFavourites()
        }

    }

    /**
     * Logs the analytics event first, then opens the favourites bottom sheet with no tag.
     */
    private fun showManageFavourites() {
        AnalyticsTracker.trackEvent(
            firebaseAnalytics,
            "favourite_services",
            "Manage Services",
            "Add Favourite Services",
            "Manage Services"
        )
        val addFav = FavouriteServicesBottomSheetFragment.newInstance()
        addFav.show(supportFragmentManager, null)
    }

    /**
     * Clears the progress shown on tap. For an upgrade journey it fetches the upgrade URL, but
     * only when both account number and MSISDN are known. Otherwise a service status containing
     * "B" closes the screen.
     */
    override fun onSubscriptionDetailComplete(
        accountDetail: AccountDetailRevamp,
        servicePlan: ServicePlan?,
        channel: String?
    ) {
        hideProgressDialog()
        // Matched case-insensitively anywhere in the journey string, so any journey value that
        // contains "upgrade" counts.
        if (journey.contains("upgrade", ignoreCase = true)) {
            if (accountDetail.accountNo != null && accountDetail.msisdn != null) {
                showProgressDialog()
                presenter.getUpgradeURL(
                    accountDetail.accountNo!!,
                    accountDetail.msisdn!!
                )
            }
        } else if (accountDetail.serviceStatus?.contains("B") == true) {
            finish()
        }
    }

    override fun onSubscriptionDetailError() {
        super.onSubscriptionDetailError()
        hideProgressDialog()
    }

    /**
     * On error only a default message is shown and the screen stays open. On success the URL
     * placeholders are filled in, and the page opens in-app when inAppType is "custom" and in a
     * custom tab otherwise. Every success path then finishes this activity.
     */
    override fun urlRedirection(
        baseUrlResponse: BaseUrlResponse,
        title: Int,
        error: Boolean
    ) {
        hideProgressDialog()
        if (error) {
            showDefaultErrorMessage()
            return
        }
        // On the success path responseData is taken as non-null; a null value throws here.
        if (baseUrlResponse.responseData!!.inAppType != null) {
            if (baseUrlResponse.responseData!!.inAppType == "custom") {
                AppUiUtils.openWebPage(
                    this@ManageServicesActivity,
                    AppUiUtils.replacePlaceholders(this@ManageServicesActivity, baseUrlResponse.responseData!!.url),
                    getString(title)
                )
                finish()
            } else {
                AppUiUtils.openCustomTab(
                    this@ManageServicesActivity,
                    AppUiUtils.replacePlaceholders(this@ManageServicesActivity, baseUrlResponse.responseData!!.url),
                    getString(title)

                )
                finish()
            }
        } else {
            AppUiUtils.openCustomTab(
                this@ManageServicesActivity,
                AppUiUtils.replacePlaceholders(this@ManageServicesActivity, baseUrlResponse.responseData!!.url),
                getString(title)
            )
            finish()
        }
    }

    /**
     * Runs on the main thread for FavouriteServiceUpdateEvent, which onServicesRefreshComplete
     * also posts. It redraws only the secondary list from stored accounts, with the service-count
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFavouriteServices(favouriteServiceUpdateEvent: FavouriteServiceUpdateEvent) {
        LOG.debug("onUpdateFavouriteServices")

        val adapter = binding.secondaryListView
        val accounts =
            sharedPreferencesHelper.getAccountManager().getAccounts()
        setupServices(adapter, accounts)
    }

    override fun navigateToPrepaidServiceDetail(
        account: TokenAccount,
        subscription: TokenAccountSubscription,
        creditBalance: CreditBalance,
        dataBalance: DataBalance?
    ) {

    }

    /**
     * Hotlink subscriptions are handled by payment type: prepaid ones need an MSISDN to load the
     * credit balance, and postpaid ones load account details for their channel. Any other prePost
     * value does nothing. Other brands need both a non-empty MSISDN and an account number before
     * details are requested.
     */
    override fun onSubscriptionClickListener(
        account: TokenAccount,
        subscription: TokenAccountSubscription
    ) {
        when (account.brand) {
            "HOTLINK" -> {
                if(subscription.prePost == "Prepaid") {
                    subscription.msisdn?.let {
                        presenter.getPrepaidCreditBalance(account, subscription, it)
                    }
                } else if (subscription.prePost == "Postpaid") {
                    showProgressDialog()
                    presenter.getAccountDetails(
                        subscription.msisdn!!,
                        account.accountNo,
                        subscription.getChannelName()
                    )
                }
            }
            else -> {
                if (subscription.msisdn.isNotNullOrEmpty() && account.accountNo.isNotEmpty()) {
                    showProgressDialog()
                    presenter.getAccountDetails(subscription.msisdn!!, account.accountNo)
                }
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires. On RESULT_OK the screen
     * is reloaded through init, and any other result leaves it as it is.
     */
    private val mainLineSelectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            init()
        }
    }
}
