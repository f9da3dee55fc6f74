/*
 * Shows the roaming passes on offer for one country, built from a product catalog response handed
 * in through fragment arguments, along with the terms text and a per-country announcement.
 * getInstance packs the inputs into a Bundle, and onCreateView reads them back, injects
 * dependencies, attaches the presenter and calls initView. initView fills the pass list, decides
 * whether the toolbar line-picker dropdown appears, then renders terms and announcements. Tapping
 * a pass either shows a blocking dialog for barred or suspended lines or opens the pass detail
 * screen. Tapping a pass's description link asks the presenter for eligible countries, which
 * return through showCountryList. The argument-backed fields, and currentSelectedService once the
 * dropdown changes it, are the state these handlers share.
 */
package com.selmezo.mymaxis.ui.roaming.country.tabs

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalog
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogSubCategory
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.RoamingPassBackground
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.isNotNullOrEmpty
import com.selmezo.mymaxis.model.roaming.RoamingAnnouncementRemoteConfig
import com.selmezo.mymaxis.ui.base.BaseFragment
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.home.revamp.ServiceDropdownAdapter
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogMvpView
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter
import com.selmezo.mymaxis.ui.roaming.country.RoamingPassesAdapter
import com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryActivity
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountriesBottomSheetFragment
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailActivity
import app.binding.ScrollableDetailBinding
import app.event.DeepLinkEvent
import org.greenrobot.eventbus.EventBus
import app.ui.ErrorDialogs
import app.ui.SpacingItemDecoration2
import app.ui.dpToPx
import app.ui.formatMalaysianPhoneNumber
import java.util.ArrayList
import javax.inject.Inject

/**
 * Acts as the presenter's view, so progress and country-list callbacks land here, and as the list
 * adapter's click listener, so pass taps and description-link taps land here too.
 */
class RoamingDataFragment : BaseFragment(), PurchaseDataPassDialogMvpView,
    RoamingPassesAdapter.ClickListener {

    @Inject lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    @Inject lateinit var presenter: PurchaseDataPassDialogPresenter
    @Inject lateinit var accountSyncManager: AccountSyncManager

    /**
     * Flipped by each header tap and forced to false when a line is picked. toggleDropdownService
     * reads it to swap between the line list and the scrolling content.
     */
    private var isServiceDropDownOpen: Boolean = false
    private var countryId: String? = null
    private var countryName: String? = null
    private var countryCode: String? = null
    private var displayName: String? = null
    /**
     * Starts as the MSISDN_KEY argument and is replaced when a line is picked in the dropdown. It
     * feeds the toolbar title and is forwarded to the pass detail screen.
     */
    private var currentSelectedService: String? = null
    private var roamingResponse: ProductCatalogsResponse? = null
    /**
     * Comes from the arguments or, when absent, from the current home account. It drives the
     * monthly-pass filter, the barred and suspended checks, and every analytics call.
     */
    private var accountDetail: AccountDetailRevamp? = null
    private lateinit var binding: ScrollableDetailBinding
    private lateinit var serviceDropdownAdapter: ServiceDropdownAdapter
    /**
     * A null channel, or "mma" in any case, lets the dropdown appear. Other values hide the
     * toolbar header.
     */
    private var channel: String? = null

    /**
     * Built in onCreateView. For example, displayName "Japan" gives "Roaming - Japan - Buy Data",
     * and a null displayName is formatted as the text "null".
     */
    var screenName: String = ""

    companion object {

        private const val COUNTRY_DISPLAY_NAME = "COUNTRY_DISPLAY_NAME"
        private const val COUNTRY_NAME_KEY = "COUNTRY_NAME_KEY"
        private const val COUNTRY_CODE_KEY = "COUNTRY_CODE_KEY"
        private const val COUNTRY_ID_KEY = "COUNTRY_ID_KEY"
        private const val ROAMING_RESPONSE_KEY = "ROAMING_RESPONSE_KEY"
        private const val ACCOUNT_DETAIL = "ACCOUNT_DETAIL"
        private const val CHANNEL = "CHANNEL"
        private const val MSISDN_KEY = "MSISDN_KEY"

        /**
         * Only accountDetail is stored conditionally, so a missing account makes getParcelable
         * return null later and triggers the fallback in onCreateView. channel and msisdn are
         * written even when null.
         */
        fun getInstance(
            displayName: String,
            countryId: String,
            countryName: String,
            countryCode: String,
            roamingResponse: ProductCatalogsResponse,
            accountDetail: AccountDetailRevamp? = null,
            channel: String? = null,
            msisdn: String? = null,
        ): RoamingDataFragment {

            val roamingDataFragment = RoamingDataFragment()

            val args = Bundle()
            args.putString(COUNTRY_DISPLAY_NAME, displayName)
            args.putString(COUNTRY_NAME_KEY, countryName)
            args.putString(COUNTRY_CODE_KEY, countryCode)
            args.putString(COUNTRY_ID_KEY, countryId)
            args.putParcelable(ROAMING_RESPONSE_KEY, roamingResponse)
            if (accountDetail != null) {
                args.putParcelable(ACCOUNT_DETAIL, accountDetail)
            }
            args.putString(CHANNEL, channel)
            args.putString(MSISDN_KEY, msisdn)
            roamingDataFragment.arguments = args

            return roamingDataFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binding is inflated first because initView and every helper write into it. Injection
        // must come before attachView and before any read of sharedPreferencesHelper.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_roaming_data, container, false)
        activityComponent.injectRoamingDataFragment(this)

        presenter.attachView(this)

        val args = arguments
        // Without arguments every field stays null, initView hides the pass list, and screenName
        // contains "null".
        args?.let {
            displayName = args.getString(COUNTRY_DISPLAY_NAME)
            countryId = args.getString(COUNTRY_ID_KEY)
            countryName = args.getString(COUNTRY_NAME_KEY)
            countryCode = args.getString(COUNTRY_CODE_KEY)
            roamingResponse = args.getParcelable(ROAMING_RESPONSE_KEY)
            accountDetail = args.getParcelable(ACCOUNT_DETAIL)
            channel = args.getString(CHANNEL)
            currentSelectedService = args.getString(MSISDN_KEY)
        }

        screenName = String.format("Roaming - %s - Buy Data", displayName)

        // Falls back to the current home account so that status checks and navigation still have
        // an account when none was passed in.
        if (accountDetail == null) {
            accountDetail = sharedPreferencesHelper.accountManager.getCurrentHomeAccountDetail()
        }

        // Runs only after the arguments and the account fallback are applied, because populateData
        // filters on accountDetail.chargeToBill.
        initView()
        return binding.root
    }

    /**
     * Gathers GSM and MOBILE subscriptions across all accounts and sets the toolbar title. The
     * header click and the adapter are wired only when more than one such subscription exists;
     * with one or none the arrow is hidden but the header stays visible.
     */
    private fun initDropdown() {
        val accounts = sharedPreferencesHelper.accountManager.accounts.toMutableList()
        var modernSubscriptions = mutableListOf<TokenAccountSubscription>()

        accounts.forEach { account ->
            val list = account.subscriptions
                .filter {
                    // Matching ignores case, so "gsm" or "Mobile" also qualify.
                    it.serviceType.equals("GSM", true) || it.serviceType.equals("MOBILE", true)
                }
            modernSubscriptions.addAll(list)
        }

        // The title prefers the subscription nickname and falls back to the formatted MSISDN when
        // no subscription is found or it has no nickname.
        val currentSubscription =
            sharedPreferencesHelper.accountManager.getSubscriptionDetails(currentSelectedService)
        binding.toolbarBinding.tvTitle.text = currentSubscription?.nickname
            ?: currentSelectedService.formatMalaysianPhoneNumber()

        // The dropdown appears when channel is null or equals "mma", ignoring case. Any other
        // channel hides the whole dropdown container.
        if (channel == null || channel.equals("mma", true)) {
            if (modernSubscriptions.isNotEmpty()) {
                if (modernSubscriptions.size > 1) {
                    // The flag is flipped before the toggle so that toggleDropdownService renders
                    // the new state.
                    binding.toolbarBinding.layoutHeader.setOnClickListener {
                        isServiceDropDownOpen = !isServiceDropDownOpen
                        toggleDropdownService()
                    }
                    serviceDropdownAdapter = ServiceDropdownAdapter()
                    serviceDropdownAdapter.submitData(modernSubscriptions)

                    currentSelectedService?.let {
                        serviceDropdownAdapter.setCurrentMsisdn(it)
                    }

                    binding.toolbarBinding.accountsList.adapter = serviceDropdownAdapter
                    serviceDropdownAdapter.setOnClickListener(object :
                        ServiceDropdownAdapter.OnClickListener {
                        // A pick records the new MSISDN, closes the list, updates the title and
                        // then asks the host activity's presenter to load that line's account
                        // details. The progress dialog is started here, before that request.
                        override fun onItemClick(service: TokenAccountSubscription) {
                            startProgressDialog()
                            // A subscription without an MSISDN is marked in the adapter with an
                            // empty string.
                            serviceDropdownAdapter.setCurrentMsisdn(
                                service.msisdn ?: ""
                            )

                            isServiceDropDownOpen = false
                            toggleDropdownService()

                            currentSelectedService = service.msisdn

                            binding.toolbarBinding.tvTitle.text =
                                service.nickname ?: service.msisdn.formatMalaysianPhoneNumber()

                            service.msisdn?.let {
                                // This local presenter belongs to the host activity and shadows
                                // the fragment's injected one.
                                val activity = activity as RoamingSpecificCountryActivity
                                val presenter = activity.presenter

                                accounts.let { list ->
                                    val account = list.first { acc ->
                                        acc.subscriptions.contains(
                                            service
                                        )
                                    }
                                    val accountNo = account.accountNo

                                    presenter.getAccountDetails(it, accountNo)

                                    (this@RoamingDataFragment.activity as RoamingSpecificCountryActivity).currentMsisdn =
                                        it
                                }
                            }
                        }
                    })
                    // Returning here keeps the toggle arrow visible. Both fall-through branches
                    // below hide it.
                    return
                }
                // Reached with exactly one subscription, so there is nothing to switch between.
                binding.toolbarBinding.ivArrowToggle.visibility =
                    View.GONE
            } else {
                binding.toolbarBinding.ivArrowToggle.visibility =
                    View.GONE
            }
        } else {
            binding.toolbarBinding.layoutHeader.visibility = View.GONE
        }
    }

    @SuppressLint("WrongConstant")
    private fun initView() {
        // The list is shown whenever a response exists. populateData may hide it again if nothing
        // is left to show or the country is listed for hiding.
        roamingResponse?.let { response ->
            binding.recyclerView.visibility = View.VISIBLE
            populateData(response.responseData!!.catalog)
        } ?: run {
            binding.recyclerView.visibility = View.GONE
        }

        // Example in an MMA build: a principal with several lines and a null channel gets the
        // dropdown. A principal with a single line and a null channel reaches
        // channel.equals("mma", true), which is false for a null receiver, so the header is
        // hidden. Non-principals always lose the header.
        if (MaxisConfig.isMMA()) {
            if (sharedPreferencesHelper.accountManager.isPrincipal) {
                if (!sharedPreferencesHelper.accountManager.isSingleLine
                    && channel == null
                ) {
                    initDropdown()
                } else {
                    if (channel.equals("mma", true)) {
                        initDropdown()
                    } else {
                        binding.toolbarBinding.layoutHeader.visibility = View.GONE
                    }
                }
            } else {
                binding.toolbarBinding.layoutHeader.visibility = View.GONE
            }
            binding.textThree.visibility = View.GONE
        } else {
            // Non-MMA builds never get the toggle and always show the formatted MSISDN as the
            // title. MMB builds additionally hide the header and show textThree.
            binding.toolbarBinding.ivArrowToggle.visibility = View.GONE
            binding.toolbarBinding.tvTitle.text =
                currentSelectedService.formatMalaysianPhoneNumber()
            if (MaxisConfig.isMMB()) {
                binding.toolbarBinding.layoutHeader.visibility = View.GONE
                binding.textThree.visibility = View.VISIBLE
            }
        }

        // Terms and announcements are set up on every branch, whether or not a response was
        // present.
        setupTerms()
        setupRestrictionAnnouncements()
    }

    /**
     * Flattens catalogs into subcategories into products, treating null lists as empty. For
     * example, two catalogs with one subcategory of three products each yield six passes.
     */
    private fun populateData(it: List<ProductCatalog>?) {
        val subCategoryProductList = mutableListOf<SubCategoryProducts>()
        it?.let {
            val subCategoryList = mutableListOf<ProductCatalogSubCategory>()
            it.forEach { product ->
                subCategoryList.addAll(product.subcategory ?: emptyList())
            }

            subCategoryList.forEach { subCategory ->
                val subCategoryListProduct = subCategory.products ?: emptyList()
                subCategoryProductList.addAll(subCategoryListProduct)
            }
        }

        /*
        * Set default as Pay Per Use
        * */
        if (subCategoryProductList.isEmpty()) {
            // The fallback also applies when the catalog itself is null, so the list starts with a
            // single pay-per-use entry instead of being empty.
            val background = RoamingPassBackground(
                "#DCDCDC", "#F2F2F2", 60
            )
            val ppu = SubCategoryProducts(
                null,
                0,
                null,
                null,
                null,
                getString(R.string.lbl_pay_per_use),
                null,
                getString(R.string.lbl_unlimited_data),
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                background,
                null
            )
            subCategoryProductList.clear()
            subCategoryProductList.add(ppu)
        }

        // Monthly passes are dropped only when chargeToBill is explicitly false. A null account, a
        // null chargeToBill or a null isMonthly keeps the pass.
        if (accountDetail?.chargeToBill == false) {
            subCategoryProductList.removeIf {
                it.isMonthly == true
            }
        }

        // A fresh adapter is built, with this fragment receiving both pass taps and
        // description-link taps.
        val roamingPassesAdapter =
            RoamingPassesAdapter(requireContext())
        roamingPassesAdapter.addPasses(subCategoryProductList)
        roamingPassesAdapter.setClickListener(this@RoamingDataFragment)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration2(
                20.dpToPx(),
                false
            )
        )
        binding.recyclerView.adapter = roamingPassesAdapter
        // The list can be empty here if filtering removed every pass, and in that case it is
        // hidden.
        if (subCategoryProductList.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
        }
        // Countries whose code is in this stored list have the pass list hidden regardless of its
        // contents.
        if (sharedPreferencesHelper.roamingHidePpuList.contains(countryCode)) {
            binding.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Reads the announcement list from remote config each time it is needed. Any null entry aborts
     * the whole setup. The rounded container is shown only when some entry's countryCode equals
     * this country, and the first matching entry supplies the title and message.
     */
    private fun setupRestrictionAnnouncements() {
        if (sharedPreferencesHelper.roamingPassAnnouncement != null) {
            if (!RoamingAnnouncementRemoteConfig.roamingPassAnnouncements(sharedPreferencesHelper).isNullOrEmpty()) {
                if (RoamingAnnouncementRemoteConfig.roamingPassAnnouncements(sharedPreferencesHelper)
                        .any { it == null }
                ) return

                if (RoamingAnnouncementRemoteConfig.roamingPassAnnouncements(sharedPreferencesHelper)
                        .map { it.countryCode }
                        .contains(countryCode)) {
                    // The container becomes visible even if the matching entry has no title or
                    // message, leaving those text views with their layout defaults.
                    binding.roundedContainer.visibility = View.VISIBLE

                    RoamingAnnouncementRemoteConfig.roamingPassAnnouncements(
                        sharedPreferencesHelper
                    ).firstOrNull {
                        it.countryCode == countryCode
                    }?.let { countryAnnouncement ->
                        countryAnnouncement.title?.let { title ->
                            binding.textTwo.text = title
                                .let {
                                    // The language setting "en" selects English. Any other value
                                    // selects the ms text. Compact mode renders the HTML markup
                                    // into styled text.
                                    Html.fromHtml(
                                        if (sharedPreferencesHelper.language == "en") it.en else it.ms,
                                        Html.FROM_HTML_MODE_COMPACT
                                    )
                                }
                        }

                        countryAnnouncement.message?.let { message ->
                            binding.textOne.text = message
                                .let {
                                    Html.fromHtml(
                                        if (sharedPreferencesHelper.language == "en") it.en else it.ms,
                                        Html.FROM_HTML_MODE_COMPACT
                                    )
                                }
                        }
                    }

                }
            }
        }
    }

    /**
     * Passes without a boid, or taps when countryName is null, are ignored. With a null
     * accountDetail nothing happens at all.
     */
    override fun itemClicked(roamingPass: SubCategoryProducts) {
        if (roamingPass.boid == null || countryName == null) {
            return
        }

        // Lines with status "B" or "S" cannot continue to the pass detail. Instead a two-button
        // dialog offers the billing page, and an error event is logged.
        accountDetail?.let { accountDetail ->
            if (accountDetail.serviceStatus == "B"
                || accountDetail.serviceStatus == "S"
            ) {
                var statusType: String? = null
                val messageTitle: String?

                when {
                    accountDetail.serviceStatus == "B" -> {
                        statusType = "Barred Line"
                        messageTitle = getString(R.string.line_barred_title)
                    }
                    accountDetail.serviceStatus == "S" -> {
                        statusType = "Suspended"
                        messageTitle = getString(R.string.line_suspended_title)
                    }
                    else -> {
                        messageTitle = getString(R.string.error_has_occurred)
                    }
                }

                // The dialog is skipped if the fragment is detached, but the error analytics below
                // still fire.
                context?.let { ctx ->
                    val alertDialog = ErrorDialogs.createTwoButtonAlertDialog(
                        ctx,
                        messageTitle,
                        getString(R.string.line_barred_message),
                        getString(R.string.lbl_billing_pay_now),
                        getString(R.string.cancel),
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            // The sticky post keeps the billing deep link on the bus after this
                            // call returns, so a subscriber that registers later, once
                            // ContainerActivity starts, can still receive it.
                            val uri = Uri.parse("mymaxis://billing")
                            EventBus.getDefault().postSticky(DeepLinkEvent(uri))
                            startActivity(Intent(context, ContainerActivity::class.java))

                            firebaseAnalytics.trackEventDetailed(
                                eventName = "click_paynow",
                                category = statusType,
                                action = "Go to Pay now page",
                                label = "Pay Now",
                                extraParam = object : HashMap<String, String?>() {
                                    init {
                                        put(
                                            "roaming_country",
                                            displayName
                                        )
                                        put("roaming_pass_type", roamingPass.name)
                                    }
                                },
                                accountDetail = this@RoamingDataFragment.accountDetail,
                                channel = channel
                            )
                        },
                        DialogInterface.OnClickListener { dialog, _ ->
                            firebaseAnalytics.trackEventDetailed(
                                eventName = "click_cancel",
                                category = statusType,
                                action = "Go back to roaming passes",
                                label = "Cancel",
                                extraParam = object : HashMap<String, String?>() {
                                    init {
                                        put(
                                            "roaming_country",
                                            displayName
                                        )
                                        put("roaming_pass_type", roamingPass.name)
                                    }
                                },
                                accountDetail = this@RoamingDataFragment.accountDetail,
                                channel = channel
                            )
                            dialog.dismiss()
                        })
                    alertDialog.show()
                }

                // Analytics
                firebaseAnalytics.trackEventDetailed(
                    eventName = "trigger_error",
                    category = "Error",
                    action = "Select Roaming Pass",
                    label = messageTitle,
                    extraParam = object : HashMap<String, String?>() {
                        init {
                            put(
                                "roaming_country",
                                displayName
                            )
                            put("roaming_pass_type", roamingPass.name)
                        }
                    },
                    accountDetail = this@RoamingDataFragment.accountDetail,
                    channel = channel
                )

                // Prevents the blocked line from falling through to the pass detail navigation.
                return
            }

            // Passes the currently selected line, which may differ from the account's own MSISDN
            // after a dropdown pick.
            context?.let { ctx ->
                val intent = RoamingPassDetailActivity.newIntent(
                    ctx,
                    countryCode!!,
                    countryName!!,
                    roamingPass,
                    this@RoamingDataFragment.accountDetail!!,
                    channel,
                    currentSelectedService = currentSelectedService
                )
                startActivity(intent)
            }

            // Logged even if the context was null and no activity started.
            firebaseAnalytics.trackEventDetailed(
                eventName = "select_roaming_pass",
                category = "Roaming Passes",
                action = "Go to Roaming Pass Detail",
                label = roamingPass.name,
                extraParam = object : HashMap<String, String?>() {
                    init {
                        put("roaming_country", displayName)
                        put("roaming_pass_type", roamingPass.name)
                    }
                },
                accountDetail = this@RoamingDataFragment.accountDetail,
                channel = channel
            )
        }
    }

    /**
     * Does nothing without an account. It queries eligible countries for the account's MSISDN and
     * the pass boid, and the result comes back through showCountryList.
     */
    override fun descriptionLinkClicked(roamingPass: SubCategoryProducts, text: String) {
        accountDetail?.let {
            startProgressDialog()
            presenter.getRoamingCountries(roamingPass.name, it.msisdn, roamingPass.boid)

            firebaseAnalytics.trackEventDetailed(
                eventName = "click_eligible_country",
                category = "Roaming Pass",
                action = "Go to Eligible Countries List Popup",
                label = text,
                extraParam = object : HashMap<String, String?>() {
                    init {
                        put("roaming_country", displayName)
                    }
                },
                accountDetail = accountDetail,
                channel = channel
            )
        }
    }

    /**
     * Presenter callback routed to the base fragment's progress dialog.
     */
    override fun startProgressDialog() {
        showProgressDialog()
    }

    /**
     * Presenter callback that hides the base fragment's progress dialog.
     */
    override fun stopProgressDialog() {
        hideProgressDialog()
    }

    /**
     * Wraps the terms HTML in a page that loads the app's bundled font through an android_res file
     * URL and greys the text. With no terms, textFour is hidden and the web view is left
     * untouched.
     */
    private fun setupTerms() {
        if (roamingResponse?.responseData?.tnc?.tnc.isNotNullOrEmpty()) {
            val webSettings: WebSettings = binding.webView.settings
            // Shrinks the web view's base text size before the page is loaded.
            webSettings.textSize = WebSettings.TextSize.SMALLER

            val tcString = """
                <html><head>
                    <style type="text/css">
                        @font-face {
                            font-family: 'maxis';
                            src: url('file:///android_res/font/maxis_regular.otf');
                        }
                        body {
                            font-family: 'maxis';
                            color: #8E8F98;
                        }
                        ul {
                            padding-left: 2px;
                        }
                    </style>
                </head><body>
                    ${roamingResponse?.responseData?.tnc?.tnc}
                </body></html>"""

            // Always non-null here, since non-empty terms imply a response.
            roamingResponse?.let {
                binding.webView.loadDataWithBaseURL(
                    null,
                    tcString,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        } else {
            binding.textFour.visibility = View.GONE
        }
    }

    /**
     * Renders the current value of isServiceDropDownOpen. The line-change analytics event fires
     * only when the list ends up closed, which includes closing it after a pick.
     */
    private fun toggleDropdownService() {
        if (!isServiceDropDownOpen) {
            firebaseAnalytics.trackEvent(
                event = "click_select_service",
                category = "Roaming Pass",
                action = "Click to Change Line",
                label = "Select Service",
                extraParam = object : HashMap<String, String?>() {
                    init {
                        put(
                            "roaming_country", displayName
                        )
                    }
                },
                accountDetail = accountDetail
            )
        }

        // The arrow points up while the list is open and down while it is closed.
        binding.toolbarBinding.ivArrowToggle.setImageResource(
            if (isServiceDropDownOpen) R.drawable.ic_arrow_up
            else R.drawable.ic_arrow_down
        )

        context?.let {
            binding.linearContainer.setBackgroundColor(
                if (isServiceDropDownOpen) ContextCompat.getColor(it, R.color.bg_amount_any_color)
                else ContextCompat.getColor(it, R.color.white)
            )
        }

        // The scroll content and the line list are mutually exclusive, so exactly one of them is
        // visible.
        binding.scrollView.visibility =
            if (isServiceDropDownOpen) View.GONE
            else View.VISIBLE

        binding.toolbarBinding.accountsList.visibility =
            if (isServiceDropDownOpen) View.VISIBLE
            else View.GONE
    }

    /**
     * Required by the view interface and unused on this screen.
     */
    override fun showSuccessfulMessage() = Unit

    /**
     * Opens the bottom sheet only for a non-empty country list. Null or empty results show
     * nothing.
     */
    override fun showCountryList(roamingPassName: String?, countries: ArrayList<String>?) {
        if (!countries.isNullOrEmpty()) {
            RoamingCountriesBottomSheetFragment.getInstance(
                countries,
                accountDetail,
                countryName
            ).show(childFragmentManager, null)
        }
    }
}
