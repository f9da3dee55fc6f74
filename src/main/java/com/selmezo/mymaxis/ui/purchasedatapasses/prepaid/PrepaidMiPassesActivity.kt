/*
 * Shows a prepaid customer's internet passes in tabs and walks a chosen pass through an account
 * check before purchase. The launching intent must carry the account, subscription and credit
 * balance; onCreate reads them and asks the presenter for passes using the subscription number and
 * rate plan. The presenter answers through the view callbacks: setupPrepaidMiPasses builds one tab
 * per product type, and a tapped pass goes to checkAccountStatus. That check then lands in one of
 * four handlers: insufficient balance, suspended, grace or active. The insufficient-balance and
 * grace handlers offer the shared top-up sheet, and the active handler opens the pass detail
 * screen.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.prepaid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.TabsPagerBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import app.ui.formatPrice
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.MI.MICatalog
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse
import com.selmezo.mymaxis.lib.data.model.api.hra.ProductGroups
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.purchasedatapasses.PurchaseDataPassMvpView
import com.selmezo.mymaxis.ui.purchasedatapasses.PurchaseDataPassPresenter
import com.selmezo.mymaxis.ui.roaming.RoamingConstants
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpBottomSheetFragment
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class PrepaidMiPassesActivity : BaseActivityV2<TabsPagerBinding>(), PurchaseDataPassMvpView, PrepaidMiPassAdapter.OnPrepaidProductClickListener {

    companion object {
        private const val ACCOUNT = "account"
        private const val SUBSCRIPTION = "subscription"
        private const val CREDIT_BALANCE = "creditBalance"

        /**
         * Builds the only launch path this screen reads; all three extras must be non-null
         * parcelables for onCreate to load passes.
         */
        fun newIntent(context: Context, account: TokenAccount, subscription: TokenAccountSubscription, creditBalance: CreditBalance): Intent {
            return Intent(context, PrepaidMiPassesActivity::class.java).apply {
                putExtra(ACCOUNT, account)
                putExtra(SUBSCRIPTION, subscription)
                putExtra(CREDIT_BALANCE, creditBalance)
            }
        }
    }

    private lateinit var account: TokenAccount
    private lateinit var subscription: TokenAccountSubscription
    private lateinit var creditBalance: CreditBalance

    /**
     * Attached in onCreate and detached in onDestroy, so callbacks only reach this view while it
     * exists.
     */
    @Inject
    lateinit var presenter: PurchaseDataPassPresenter

    override fun getLayoutResourceId() = R.layout.activity_purchase_data_pass

    override fun injectActivity(component: ActivityInjector) {
        component.injectPrepaidMiPassesActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)

        sharedPreferencesHelper.setDeeplinkGoToPassesList(null)

        intent.getParcelableExtra<TokenAccount>(ACCOUNT)?.let {
            account = it
        }

        intent.getParcelableExtra<TokenAccountSubscription>(SUBSCRIPTION)?.let {
            subscription = it
        }

        intent.getParcelableExtra<CreditBalance>(CREDIT_BALANCE)?.let {
            creditBalance = it
        }

        // If any extra was absent its lateinit field stays unset, so the screen shows the generic
        // error and makes no request.
        if (!::account.isInitialized || !::subscription.isInitialized || !::creditBalance.isInitialized) {
            showDefaultErrorMessage()
        } else {
            // A null subscription number means no request is made and no error is shown.
            subscription.msisdn?.let { msisdn ->
                presenter.getPrepaidMiPasses(msisdn, creditBalance.getRatePlanId())
            }
        }

        AppUiUtils.setLightStatusBar(window)

        binding.header.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.header.tvToolbarTitle.text = getString(R.string.actionbar_title_internet_passes)
        binding.header.btnRightMenu.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun startProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun stopProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun startFullProgressBar() {
        showProgressDialog()
    }

    override fun stopFullProgressBar() {
        hideProgressDialog()
    }

    override fun startActivityWithIntent(intent: Intent) {

    }

    override fun setupViewPager(hasOneTimePass: Boolean, hasTimeBasedPass: Boolean) {

    }

    override fun setupViewPagerWithQuadData(productCatalogsResponse: ProductCatalogsResponse) {
    }

    override fun setupViewPagerWithData(miCatalogs: List<MICatalog>) {
    }

    /**
     * Only the group named exactly "Internet" is used; types whose code is "ADD-ON" in any letter
     * case are dropped, and so are types with a null code.
     */
    override fun setupPrepaidMiPasses(productGroups: ProductGroups) {
        // Product types of the "Internet" group, leaving out add-ons and types without a code
        val productsList = productGroups.productGroup.find { it.productGroupName == "Internet" }?.productTypes
            ?.filter { it.code?.let { code -> !code.equals("ADD-ON", true) } ?: false }
        // Covers a missing Internet group, a null type list and a list emptied by the filter; in
        // each case no pager is set up.
        if (productsList == null || productsList.isEmpty()) {
            showDefaultErrorMessage()
            return
        }

        // Each remaining product type becomes one page, and this activity is passed on as the
        // click listener for the passes inside it.
        val adapter = PrepaidProductTypeAdapter(supportFragmentManager, subscription, creditBalance, productsList, this)
        binding.viewPager.adapter = adapter
        // The tab labels come from the adapter's page titles, which are the product type titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onProductClicked(product: ProductGroups.ProductGroup.ProductType.ProductCategory.Product) {
        // The click is dropped when the subscription has no number; otherwise the presenter
        // decides which of the four account handlers below runs.
        subscription.msisdn?.let { presenter.checkAccountStatus(product, it) }
    }

    override fun onInsufficientBalance(creditBalance: CreditBalance, product: ProductGroups.ProductGroup.ProductType.ProductCategory.Product) {

        val title = getString(R.string.hotlink_insufficient_balance)
        // The current balance is shown formatted with the RM currency label so the user sees why
        // the pass cannot be bought.
        val msg = getString(R.string.hotlink_insufficient_balance_desc, formatPrice(getString(R.string.currency_rm), creditBalance.balance.toString()))

        ErrorDialogs.createTwoButtonAlertDialog(this, title, msg, getString(R.string.hotlink_top_up), getString(R.string.cancel),
            { _, _ ->
                firebaseAnalytics.trackChannelEvent("topup_balance", "MI Passes", "Topup Insufficient Balance",
                    "Topup", object : HashMap<String, String?>(){init {put("selected_mi_pass", product.title)}}, null, "hra")
                showTopUp()
            },
            { dialog, _ -> dialog.dismiss() }).show()

        // Records the dialog as a screen view tagged with the chosen pass title, separately from
        // the top-up click event.
        firebaseAnalytics.trackChannelScreenView("Insufficient Balance", object : HashMap<String, String?>(){init {put("selected_mi_pass", product.title)}}, channel = "hra")
    }

    override fun onAccountSuspended() {
        ErrorDialogs.createTwoButtonAlertDialog(this, getString(R.string.line_suspended_title), getString(R.string.account_line_submsg_suspended, getString(R.string.maxis_customer_care_number)),
                getString(R.string.button_help_call_now), getString(R.string.cancel),
                { _, _ ->
                    AppUiUtils.dialNumber(this, "123")
                },
                { dialog, _ -> dialog.dismiss() }).show()
    }

    override fun onAccountGrace(creditBalance: CreditBalance) {

        // The expiry must be ISO text with an offset; the offset is parsed and then discarded,
        // leaving only local date and time.
        val date = LocalDateTime.parse(creditBalance.graceExpiry, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

        // Counts whole calendar days from today in the roaming default zone to the expiry's date;
        // an expiry two dates ahead gives 2.
        val diff = ChronoUnit.DAYS.between(LocalDate.now(RoamingConstants.DEFAULT_TIMEZONE_ID), date)

        // Picks the singular word only for exactly 1, so 2 becomes "2 days" and 1 becomes "1 day".
        val value = if (diff == 1L) "$diff ${getString(R.string.day)}" else "$diff ${getString(R.string.days)}"

        ErrorDialogs.createTwoButtonAlertDialog(this, getString(R.string.service_inactive_title), getString(R.string.grace_account_description, value),
                getString(R.string.hotlink_top_up), getString(R.string.cancel),
                { _, _ ->
                    showTopUp()
                },
                { dialog, _ -> dialog.dismiss() }).show()
    }

    override fun onAccountActive(product: ProductGroups.ProductGroup.ProductType.ProductCategory.Product) {
        firebaseAnalytics.trackChannelEvent("select_mi_pass", "MI Pass", "Select MI Pass", product.title, null, null, "hra")
        // Only an active account reaches the detail screen, which gets the subscription, balance
        // and chosen product.
        startActivity(PrepaidMiPassActivity.newIntent(this, subscription, creditBalance, product))
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including a return from the detail screen or the top-up sheet.
        firebaseAnalytics.trackChannelScreenView("MI Pass", null, null, "hra")
    }

    /**
     * Shared by the insufficient-balance and grace dialogs; it does nothing when the subscription
     * has no number.
     */
    private fun showTopUp() {
        subscription.msisdn?.let {subscriptionNo ->
            val balance = creditBalance.balance.toString()
            val currentBalance = formatPrice(getString(R.string.currency_rm), balance).toString()
            PrepaidTopUpBottomSheetFragment.newInstance(creditBalance, currentBalance, subscriptionNo, account.accountNo)
                    .show(supportFragmentManager, null)
        }
    }

}
