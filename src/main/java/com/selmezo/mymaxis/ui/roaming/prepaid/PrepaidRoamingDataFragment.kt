/*
 * Shows the roaming passes a prepaid line can buy for one country, with optional terms shown below
 * them. getInstance packs the credit balance, account, subscription, country, catalog and terms
 * into the arguments. onCreateView unpacks them, then fills the toolbar, the pass list and the
 * terms web view. A tapped pass goes to the presenter with the line's number, and the fragment,
 * attached as the presenter's view, handles the outcome methods: the active case opens the pass
 * detail screen, and the balance, grace and suspension cases each show a two-button dialog.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.databinding.DataBindingUtil

import app.binding.ScrollableDetailBinding
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import app.ui.SpacingItemDecoration2
import app.ui.dpToPx
import app.ui.formatPrice
import app.ui.formatMalaysianPhoneNumber

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup
import com.selmezo.mymaxis.lib.data.model.hra.PrepaidRoamingCatalogResponseData
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.ui.base.BaseFragment
import com.selmezo.mymaxis.ui.roaming.RoamingConstants
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpBottomSheetFragment

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import javax.inject.Inject

/**
 * Acts as both the adapter's click listener and the presenter's view, so a tap and each outcome
 * for it come back to this class.
 */
class PrepaidRoamingDataFragment : BaseFragment(), PrepaidRoamingPassesAdapter.OnPassClickListener, PrepaidRoamingDataMvpView {

    private lateinit var binding: ScrollableDetailBinding
    @Inject
    lateinit var presenter: PrepaidRoamingDataPresenter

    /**
     * These are set only from the arguments in onCreateView; reading one that was never assigned
     * throws, as lateinit requires.
     */
    private lateinit var creditBalance: CreditBalance
    private lateinit var account: com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
    private lateinit var subscription: TokenAccountSubscription
    private lateinit var country: Country
    private lateinit var catalog: PrepaidRoamingCatalogResponseData.Catalog
    /**
     * Optional HTML for the terms section; null hides the terms heading and the web view.
     */
    private var tnc: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_roaming_data, container, false) as ScrollableDetailBinding
        // Injection has to come before attachView, because presenter is lateinit until the
        // component fills it.
        activityComponent.injectPrepaidRoamingDataFragment(this)
        // Paired with detachView in onDestroyView, so the attachment lasts only as long as this
        // view.
        presenter.attachView(this)

        // Each parcel is assigned only when present, so a missing key leaves its field
        // uninitialized rather than null.
        arguments?.let {
            (it.getParcelable(CREDIT_BALANCE) as CreditBalance?)?.let { creditBalance = it }
            (it.getParcelable(ACCOUNT) as com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount?)?.let { account = it }
            (it.getParcelable(SUBSCRIPTION) as TokenAccountSubscription?)?.let { subscription = it }
            (it.getParcelable(COUNTRY) as Country?)?.let { country = it }
            (it.getParcelable(CATALOG) as PrepaidRoamingCatalogResponseData.Catalog?)?.let { catalog = it }
            tnc = it.getString(TNC)
            // isInitialized shows which required fields the arguments failed to fill; any gap
            // brings up the default error message.
            if (!::creditBalance.isInitialized || !::account.isInitialized || !::subscription.isInitialized || !::country.isInitialized || !::catalog.isInitialized) {
                showDefaultErrorMessage()
            }
        }

        binding.toolbarBinding.ivArrowToggle.visibility = View.GONE
        binding.toolbarBinding.tvTitle.text = subscription.msisdn.formatMalaysianPhoneNumber()
        binding.textThree.visibility = View.GONE

        setupPasses()
        setupTerms()
        return binding.root
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    private fun setupPasses() {
        // Flattens group, category and subcategory into one product list in catalog order; e.g.
        // two groups, each with one category of two subcategories holding three products, give
        // twelve passes.
        val products = catalog.productGroups
                .map { productGroup ->
                    productGroup.productCategories.map { productCategory ->
                        productCategory.productSubCategories.map { it.products }.flatten()
                    }.flatten()
                }.flatten()
        // Without a context no adapter is set, but the visibility check below still runs.
        context?.let {
            val adapter = PrepaidRoamingPassesAdapter(it, this)
            adapter.addProducts(products)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(SpacingItemDecoration2(20.dpToPx(), false))
        }

        // An empty catalog hides the list instead of showing a blank area.
        if (products.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun setupTerms() {
        if (tnc != null) {
            // The smaller text size is set before loading so the terms render with it.
            binding.webView.settings.setTextSize(WebSettings.TextSize.SMALLER)
            // Wraps the terms in a page that loads the bundled regular font through the
            // android_res file path, sets black text and trims list indentation; tnc is inserted
            // as raw HTML.
            val html = """
                <html><head>
                    <style type="text/css">
                        @font-face {
                            font-family: 'maxis';
                            src: url('file:///android_res/font/maxis_regular.otf');
                        }
                        body {
                            font-family: 'maxis';
                            color: #000000;
                        }
                        ul {
                            padding-left: 2px;
                        }
                    </style>
                </head><body>
                    $tnc
                </body></html>"""
            // A null base URL with the text/html type and utf-8 encoding renders the string
            // directly.
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        } else {
            // Without terms both the heading and the web view are hidden.
            binding.textFour.visibility = View.GONE
            binding.webView.visibility = View.GONE
        }
    }

    /**
     * A tap on a subscription with no msisdn is ignored; otherwise the presenter checks the
     * account status for that product and number.
     */
    override fun onPassClicked(product: PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product) {
        subscription.msisdn?.let {
            presenter.checkAccountStatus(product, it)
        }
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun stopLoading() {
        hideProgressDialog()
    }

    /**
     * The message shows the balance run through formatPrice with the currency string; the first
     * button opens the top-up sheet.
     */
    override fun onInsufficientBalance(creditBalance: CreditBalance) {
        ErrorDialogs.createTwoButtonAlertDialog(
                context, getString(R.string.hotlink_insufficient_balance),
                getString(R.string.hotlink_insufficient_balance_desc, formatPrice(getString(R.string.currency_rm), creditBalance.balance.toString())),
                getString(R.string.hotlink_top_up),
                getString(R.string.cancel),
                DialogInterface.OnClickListener { _, _ ->
                    showTopUp()
                },
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                }).show()
    }

    override fun onAccountGrace(creditBalance: CreditBalance) {
        // graceExpiry must be an ISO date-time with an offset, or parse throws; the offset is then
        // dropped, keeping the date and time as written.
        val graceExpiryDateTime = LocalDateTime.parse(creditBalance.graceExpiry, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        // Counts whole days from today in the roaming default zone to the expiry's date; e.g.
        // today 1 March and expiry 3 March 10:00 gives 2.
        val graceDays = ChronoUnit.DAYS.between(LocalDate.now(RoamingConstants.DEFAULT_TIMEZONE_ID), graceExpiryDateTime)

        ErrorDialogs.createTwoButtonAlertDialog(
                context,
                getString(R.string.service_inactive_title),
                getString(R.string.grace_account_description, if (graceDays == 1L) "$graceDays ${getString(R.string.day)}" else "$graceDays ${getString(R.string.days)}"),
                getString(R.string.hotlink_top_up),
                getString(R.string.cancel),
                DialogInterface.OnClickListener { _, _ ->
                    showTopUp()
                },
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                }
                ).show()
    }

    /**
     * Logs the chosen pass with the country and rate plan, then opens the detail screen; without a
     * context neither happens.
     */
    override fun onAccountActive(product: PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product) {
        context?.let {
            firebaseAnalytics.trackEventDetailed("select_roaming_pass", "Roaming Passes", "Go to Roaming Pass Detail",
                    product.title, hashMapOf("roaming_country" to country.displayName, "roaming_pass_type" to product.title),
                    AccountDetailRevamp(creditBalance.accountInfo.ratePlanName), "hra")
            startActivity(PrepaidRoamingPassDetailActivity.newIntent(it, product, creditBalance, subscription, country))
        }
    }

    /**
     * The message cites the care number string, while the call button dials the number given
     * directly to AppUiUtils.
     */
    override fun onAccountSuspended() {
        ErrorDialogs.createTwoButtonAlertDialog(
                context,
                getString(R.string.line_suspended_title),
                getString(R.string.account_line_submsg_suspended, getString(R.string.maxis_customer_care_number)),
                getString(R.string.button_help_call_now),
                getString(R.string.cancel),
                DialogInterface.OnClickListener { _, _ ->
                    AppUiUtils.dialNumber(activity, "123")
                },
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                }
                ).show()
    }

    /**
     * Opens the top-up sheet as a child fragment with the balance, its formatted text, the msisdn
     * and the account number; nothing happens when msisdn is null.
     */
    private fun showTopUp() {
        subscription.msisdn?.let { msisdn ->
            PrepaidTopUpBottomSheetFragment.newInstance(creditBalance, formatPrice(getString(R.string.currency_rm), creditBalance.balance.toString()).toString(), msisdn, account.accountNo).show(childFragmentManager, null)
        }
    }

    /**
     * Argument keys that getInstance and onCreateView must share so each value is read back under
     * the key it was stored with.
     */
    companion object {
        private const val CREDIT_BALANCE = "creditBalance"
        private const val ACCOUNT = "account"
        private const val SUBSCRIPTION = "subscription"
        private const val COUNTRY = "country"
        private const val CATALOG = "catalog"
        private const val TNC = "tnc"

        /**
         * Builds the fragment with all arguments set; tnc may be null, which getString returns as
         * null and which then hides the terms.
         */
        fun getInstance(creditBalance: CreditBalance, account: com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount, subscription: TokenAccountSubscription, country: Country, catalog: PrepaidRoamingCatalogResponseData.Catalog, tnc: String?): PrepaidRoamingDataFragment {
            val fragment = PrepaidRoamingDataFragment()
            val bundle = Bundle()
            bundle.putParcelable(CREDIT_BALANCE, creditBalance)
            bundle.putParcelable(ACCOUNT, account)
            bundle.putParcelable(SUBSCRIPTION, subscription)
            bundle.putParcelable(COUNTRY, country)
            bundle.putParcelable(CATALOG, catalog)
            bundle.putString(TNC, tnc)
            fragment.arguments = bundle
            return fragment
        }
    }
}
