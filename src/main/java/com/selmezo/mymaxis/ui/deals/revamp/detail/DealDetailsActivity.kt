/*
 * Shows one deal's details and drives its download or e-voucher purchase, plus location, phone,
 * website and voucher-code side flows. onCreate reads the extras written by newIntent and asks the
 * presenter to load the deal. The presenter calls back into loadDealDetails, which fills the views
 * and wires the click handlers. The main button shows the voucher code for a deal the presenter
 * already holds, posts a download, or, for an e-voucher, first checks the account service status
 * and asks for purchase confirmation. downloadDealComplete and the voucher-code sheet listeners
 * then decide where the user goes next. A location tap asks for permission and gets a fused or
 * plain GPS fix before listing branches by distance.
 */
package com.selmezo.mymaxis.ui.deals.revamp.detail

import app.alert.AlertBottomSheetFragment
import analytics.trackEvent
import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.allNotNull
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.deal.DealDetails
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.model.deal.ParcelableLocation
import com.selmezo.mymaxis.ui.billing.revamp.PayNowBottomSheet
import com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.DownloadedDealsContainerActivity
import com.selmezo.mymaxis.ui.deals.revamp.dealsearch.DealsSearchActivity
import com.selmezo.mymaxis.ui.deals.revamp.detail.viewVoucherCode.ViewVoucherCodeBottomSheet
import com.selmezo.mymaxis.ui.deals.revamp.location.LocationsBottomSheet
import com.pelteno.insider.Insider
import app.binding.MainContentBinding
import java.util.HashMap
import java.util.Locale
import kotlin.text.Charsets
import org.koin.android.ext.android.inject
import app.ui.refreshDownloadedDealsAction
import app.ui.AppUiUtils
import app.ui.DataStore
import app.ui.LocationUtils
import app.ui.formatPrice
import app.ui.copyToClipboard
import app.ui.loadGrayscaleImage
import app.ui.loadImage
import app.ui.putParcelableExtra
import app.ui.underline
import api.model.Violation2

/**
 * Serves as its own MVP view. The presenter fills in deal, dealDetails, dealVoucherDetails and
 * transactionId, and this activity reads them back when it builds buttons, analytics maps and
 * voucher sheets.
 */
class DealDetailsActivity : BaseActivity2<MainContentBinding, DealDetailsMvpView>(), DealDetailsMvpView {

    /**
     * Injected lazily, so it is first resolved when onCreate calls getDealDetails.
     */
    override val presenter : DealDetailsPresenter by inject()
    override val mvpView: DealDetailsMvpView = this

    override fun getLayoutResourceId(): Int = R.layout.activity_deal_details

    var dealTitle: String = ""
    var dealId :Int = 0
    var selectedCategory: String? = null
    /**
     * Replaced in loadDealDetails by the contact number, or by an empty string when there is none.
     * The phone row's click and long-click handlers read this value.
     */
    var phone:String = "NA"
    var dealFullyRedeemed = false
    /**
     * Filled from the intent with Bundle.getInt, which returns 0 when the extra is missing.
     * loadDealDetails therefore treats 0 as "no label" and otherwise uses the value as a drawable
     * resource id.
     */
    var dealLabelId: Int? = null
    private var isFromSearch: Boolean? = null
    private var isFromDownloadedDeals: Boolean? = false
    private var isFromHistoryDeals: Boolean? = false
    /**
     * Set just before the e-voucher confirmation sheet is shown and cleared by the next onResume.
     * This makes the confirmation screen event fire once per confirmation.
     */
    private var isConfirmingEVoucher: Boolean = false
    /**
     * Null until loadDealDetails runs. The location permission and fix callbacks read it, and they
     * show nothing while it is still null.
     */
    var dealDetailsLocationListing: List<DealDetails.Location>?= null
    /**
     * Request code for the CALL_PHONE runtime request. onRequestPermissionsResult matches on it to
     * place the pending call.
     */
    private val PERMISSION_REQUEST_PHONE_CALL: Int = 999
    private var phoneNumber: Uri? = null
    /**
     * These two are set only when a live GPS request is started in onNoCachedLocation, so that
     * onDestroy can unregister that listener.
     */
    private var gpsLocationManager: LocationManager? = null
    private var gpsLocationListener: LocationListener? = null

    /**
     * Registered at construction time, as the result API requires. A grant leads to a
     * fused-provider fix when Google Play services is available and to the platform GPS provider
     * otherwise. A denial still opens the location list, just without the user's position.
     */
    @SuppressLint("MissingPermission")
    private val locationRequestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
            isGranted ->
        if(isGranted){
            if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS){
                fusedLocation()
            }else{
                deviceLocation()
            }
        }else{
            // Without permission the list gets a null user location, so no distances can be based
            // on the user's position.
            dealDetailsLocationListing?.let{ showLocationBottomSheet(it, null) }
        }
    }

    companion object {
        private const val EXTRA_DEAL = "deal"
        private const val EXTRA_DEAL_ID = "dealId"
        private const val EXTRA_DEAL_TITLE = "dealTitle"
        private const val EXTRA_DEAL_IS_FULLY_REDEEMED = "dealIsFullyRedeemed"
        private const val EXTRA_DEAL_LABEL_ID = "dealLabelId"
        private const val IS_FROM_SEARCH = "isFromSearch"
        private const val IS_FROM_DOWNLOADED_DEALS = "isFromDownloadedDeals"
        private const val IS_FROM_HISTORY_DEALS = "isFromHistoryDeals"
        private const val SELECTED_CATEGORY = "selectedCategory"
        /**
         * Millisecond units for the countdown text: MINUTE is 60,000, HOUR is 3,600,000 and DAY is
         * 86,400,000.
         */
        private const val MINUTE: Long = 1000L * 60
        private const val HOUR: Long = MINUTE * 60
        private const val DAY: Long = HOUR * 24
        private const val THIRTY_DAYS = 30
        private const val TWENTY_FOUR_HOURS = 24
        private const val SIXTY_MINUTES = 60
        private const val SECOND = 1000L
        private const val ONE_MINUTE = 1

        /**
         * Builds the launch intent. The parcelable deal is added only when one is given. Every
         * other argument is always written, including nulls, so onCreate can read each key without
         * a presence check.
         */
        fun newIntent(
            context: Context, deal: DealsResponse.Deal? = null,
            dealId: Int,
            dealTitle: String,
            dealFullyRedeemed: Boolean,
            dealLabelId: Int? = null,
            isFromSearch: Boolean? = false,
            selectedCategory: String? = null,
            isFromDownloadedDeals: Boolean? = false,
            isFromHistoryDeals: Boolean? = false
        ): Intent {
            val intent = Intent(context, DealDetailsActivity::class.java)
            if (deal != null)
                intent.putParcelableExtra(EXTRA_DEAL, deal)
            intent.putExtra(EXTRA_DEAL_ID, dealId)
            intent.putExtra(EXTRA_DEAL_TITLE, dealTitle)
            intent.putExtra(EXTRA_DEAL_IS_FULLY_REDEEMED, dealFullyRedeemed)
            intent.putExtra(EXTRA_DEAL_LABEL_ID, dealLabelId)
            intent.putExtra(IS_FROM_SEARCH, isFromSearch)
            intent.putExtra(IS_FROM_DOWNLOADED_DEALS, isFromDownloadedDeals)
            intent.putExtra(IS_FROM_HISTORY_DEALS, isFromHistoryDeals)
            intent.putExtra(SELECTED_CATEGORY, selectedCategory)
            return intent
        }
    }

    //region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nothing below runs if the intent has no extras. In that case the presenter is never
        // asked to load and no button handler is set.
        intent.extras?.run {
            this@DealDetailsActivity.dealTitle = getString(EXTRA_DEAL_TITLE).toString()
            this@DealDetailsActivity.dealId = getInt(EXTRA_DEAL_ID)
            this@DealDetailsActivity.dealFullyRedeemed = getBoolean(EXTRA_DEAL_IS_FULLY_REDEEMED)
            this@DealDetailsActivity.dealLabelId = getInt(EXTRA_DEAL_LABEL_ID)
            this@DealDetailsActivity.isFromSearch = getBoolean(IS_FROM_SEARCH)
            this@DealDetailsActivity.isFromDownloadedDeals = getBoolean(IS_FROM_DOWNLOADED_DEALS)
            this@DealDetailsActivity.isFromHistoryDeals = getBoolean(IS_FROM_HISTORY_DEALS)
            this@DealDetailsActivity.selectedCategory = getString(SELECTED_CATEGORY)

            // Passes the parcelable deal, which is null when the caller gave none, along with the
            // id. The presenter answers through loadDealDetails.
            presenter.getDealDetails(getParcelable(EXTRA_DEAL), dealId)

            initToolbar()

            binding.btnDownloadDeal.setOnClickListener {
                // A null deal status passes the check, because null is neither 1 nor 2. An
                // e-voucher that has not been downloaded or used therefore goes through the
                // account status checks, while any other deal goes straight to downloadDeal.
                if (presenter.dealDetails?.isEVoucher == true && presenter.deal?.status.let { it != 1 && it != 2 }) {
                    val accountDetail = sphV2.sessionManager.accountDetailRevamp
                    // For service status "B", the e-voucher purchase is blocked. The sheet offers
                    // the presenter's payment sheet, and each button logs its own analytics event.
                    if (accountDetail?.serviceStatus == "B") {
                        firebaseAnalytics.trackEvent(
                            "barred_error_drawer", "Deals Error - Barred",
                            "View barred error drawer", "Barred error")
                        AlertBottomSheetFragment(
                            R.drawable.ic_barred_grey,
                            getString(R.string.acc_barred_purchase_title),
                            getString(R.string.acc_barred_purchase_body),
                            null, null,
                            getString(R.string.lbl_billing_pay_now),
                            getString(R.string.later_label),
                            {
                                presenter.showPaymentBottomSheet()
                                firebaseAnalytics.trackEvent(
                                    "click_pay_now", "Deals Error - Barred",
                                    "Click pay now button", "Pay Now"
                                )
                            },
                            {
                                firebaseAnalytics.trackEvent(
                                    "click_later", "Deals Error - Barred",
                                    "Click later button", "Later"
                                )
                            }
                        ).show(supportFragmentManager, null)

                    } else if (accountDetail?.serviceStatus == "S") {
                        // For service status "S", the sheet offers a call button that dials a
                        // fixed number through AppUiUtils. No purchase is attempted.
                        firebaseAnalytics.trackEvent(
                            "suspension_error_drawer", "Deals Error - Suspension",
                            "View suspension error drawer", "Suspension error")
                        AlertBottomSheetFragment(
                            R.drawable.ic_suspended_grey,
                            getString(R.string.acc_suspended_purchase_title),
                            getString(R.string.acc_suspended_purchase_body),
                            null, null,
                            getString(R.string.call_us),
                            getString(R.string.generic_close),
                            {
                                AppUiUtils.dialNumber(this@DealDetailsActivity, "123")
                                firebaseAnalytics.trackEvent(
                                    "click_call_us", "Deals Error - Suspension",
                                    "Click call us button", "Call Us"
                                )
                            },
                            {
                                firebaseAnalytics.trackEvent(
                                    "click_close", "Deals Error - Suspension",
                                    "Click close button", "Close"
                                )
                            }
                        ).show(supportFragmentManager, null)
                    } else {
                        // Any other status asks for confirmation and shows the formatted price.
                        // Only the positive button goes on to downloadDeal.
                        AlertBottomSheetFragment(
                            R.drawable.ic_voucher,
                            getString(R.string.confirm_purchase_eVoucher),
                            getString(
                                R.string.confirm_purchase_eVoucher_price,
                                formatPrice("", presenter.dealDetails?.price.toString(),
                                    true).toString()),
                            null, null,
                            getString(R.string.pass_buy_now),
                            getString(R.string.cancel),
                            {
                                firebaseAnalytics.trackEvent(
                                    "confirm_evoucher_purchase", "Evoucher - Confirmation",
                                    "Confirm evoucher purchase", "Buy Now", analyticsParams())
                                downloadDeal()
                            },
                            {
                                firebaseAnalytics.trackEvent(
                                    "cancel_evoucher_purchase", "Evoucher - Confirmation",
                                    "Cancel evoucher purchase", "Cancel", analyticsParams())
                            }
                        ).show(supportFragmentManager, null)
                        // Setting the flag and then calling onResume directly logs the
                        // confirmation screen event right away, with analyticsEVoucherParams.
                        isConfirmingEVoucher = true
                        onResume()
                    }
                } else
                    downloadDeal()
            }
        }
    }
    //endregion

    //region initToolbar
    private fun initToolbar() {
        binding.toolbar.btnBack.setOnClickListener { finish() }
        binding.toolbar.tvToolbarTitle.text = this.dealTitle
    }
    //endregion

    //region updateRedeemBtn
    override fun updateRedeemBtn(buttonText: String, enabled: Boolean, violation: Violation2?) {
        super.updateRedeemBtn(buttonText, enabled, violation)
    }
    //endregion

    //region setCtaLabel
    override fun setCtaLabel(ctaLabel: String) {
        binding.btnDownloadDeal.text = ctaLabel
    }
    //endregion

    //region redeemVoucherLoading
    override fun redeemVoucherLoading(loading: Boolean) {
        super.redeemVoucherLoading(loading)
    }
    //endregion

    //region showVoucherCode
    override fun showVoucherCode(details: DealsResponse.DealVoucherDetails) {
        super.showVoucherCode(details)
    }
    //endregion

    //region showCodeErrorMessage
    override fun showCodeErrorMessage(message: String) {
        super.showCodeErrorMessage(message)
    }
    //endregion

    //region showCodeDelayed
    override fun showCodeDelayed() {
        super.showCodeDelayed()
    }
    //endregion

    //region showVoucherCodeLoading
    override fun showVoucherCodeLoading(loading: Boolean) {
        super.showVoucherCodeLoading(loading)
    }
    //endregion

    //region loadDealDetails
    override fun loadDealDetails(dealDetails: DealDetails, showProgressBar: Boolean) {
        // Analytics errors are swallowed here and in the similar blocks below, so a failing event
        // never stops the details from rendering. The event names switch to the downloaded variant
        // when the presenter holds a deal object.
        try {
            firebaseAnalytics.trackEvent(
                if(presenter.deal != null)
                    "downloaded_deals_details_view"
                else
                    "deals_details_view",
                "Deals",
                if(presenter.deal != null)
                    "Downloaded Deal Details"
                else
                    "Deal Details",
                dealDetails.name,
                object : HashMap<String, String?>() {
                    init {
                        put("deal_id", dealId.toString())
                        put("deal_name", dealDetails.name)
                        put("deal_about", dealDetails.about)
                        put("deal_category", selectedCategory)
                        put("deal_type", if (dealDetails.isEVoucher) "Evoucher" else "Deal")
                        put("deal_description", dealDetails.name + " - " + dealDetails.about)
                        dealDetails.price?.let {
                            put("deal_price", formatPrice( getString(R.string.currency_rm), it.toString(),
                                true
                            ).toString())
                        }
                    }
                },
            )
        } catch (_: Exception) {
        }

        // showProgressBar swaps between the spinner and the content. The scroll view and the
        // bottom button bar are hidden while loading.
        binding.progressBar.visibility = if (showProgressBar) View.VISIBLE else View.GONE
        binding.scrollView.visibility = if (showProgressBar) View.GONE else View.VISIBLE
        binding.bottomContainer.visibility = if (showProgressBar) View.GONE else View.VISIBLE

        phone = dealDetails.contactNo ?: ""

        // The label image is shown only for a non-zero resource id, since a missing extra arrives
        // as 0.
        dealLabelId?.let {
            if (dealLabelId != 0) {
                binding.ivDealType.visibility = View.VISIBLE
                binding.ivDealType.setImageResource(it)
            }
        }

        // A deal with status 2 shows its redeemed date formatted as "d MMM yyyy". Any other deal
        // shows the countdown text.
        binding.tvDurationLeft.text = if(presenter.deal?.status == 2){
            binding.root.context.getString(
                R.string.deals_downloadeddeals_usedon_prefix,
                formatUtil.convertLongDateToStringFormat(presenter.deal?.redeemedDateTime,
                    "d MMM yyyy")
            )
        }
        else
            getDaysHoursMinutesLeftFromNow(this, dealDetails.endDate).also {
                // Visibility is set only on the countdown path. An empty result, which comes from
                // a null end date, hides the row.
                binding.tvDurationLeft.visibility = if(it.isNotEmpty()) View.VISIBLE else View.GONE
            }

        binding.tvDescription.text = dealDetails.description
        // A deal with status 2 gets a grayscale image. Otherwise a null image URL is passed on as
        // an empty string.
        if(presenter.deal?.status == 2)
            binding.ivDeal.loadGrayscaleImage(dealDetails.imageUrl)
        else
            binding.ivDeal.loadImage(dealDetails.imageUrl ?: "")
        // Kept in a field because the permission and location callbacks that run later need the
        // list.
        dealDetailsLocationListing = dealDetails.locations
        dealDetailsLocationListing?.run {
            if (isNotEmpty()) {
                // With several branches, the address row shows a plural count, for example "3
                // locations" when size is 3, and the branch-name row is hidden. A single branch
                // shows its own name and address.
                if (size > 1) {
                    binding.tvAddress.text = getDynamicQuantityString(
                        this@DealDetailsActivity,
                        R.plurals.deals_downloadeddeals_quantitylocations_suffix, size
                    )
                    binding.tvWhere.visibility = View.GONE
                } else {
                    binding.tvWhere.text = this[0].name
                    binding.tvAddress.text = this[0].address
                }

                // Logs the tap and then starts the permission flow. The launcher callback opens
                // either maps or the branch list.
                binding.divLocations.setOnClickListener {
                    try {
                        firebaseAnalytics.trackEvent(
                            "go_to_page",
                            "Deal Details",
                            "Where",
                            dealDetails.name,
                            object : HashMap<String, String?>() {
                                init {
                                    put("deal_id", dealId.toString())
                                    put("deal_name", dealDetails.name)
                                    put("deal_about", dealDetails.about)
                                    put("deal_category", selectedCategory)
                                    put("deal_type", if (dealDetails.isEVoucher) "Evoucher" else "Deal")
                                    put("deal_description", dealDetails.name + " - " + dealDetails.about)
                                    dealDetails.price?.let {
                                        put("deal_price", formatPrice( getString(R.string.currency_rm), it.toString(),
                                            true
                                        ).toString())
                                    }
                                }
                            },
                        )
                    } catch (_: Exception) {
                    }

                    // Blocks repeat taps while the permission dialog or location lookup is
                    // pending. onResume makes the row clickable again.
                    binding.divLocations.isClickable = false

                    locationRequestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }

                // A long press copies "latitude,longitude" only when there is a single branch.
                // With more branches it returns false, so the long press is not consumed.
                binding.divLocations.setOnLongClickListener {
                    if(isNotEmpty() && size <= 1) {
                        this@run[0].run {
                            "$latitude,$longitude".copyToClipboard(this@DealDetailsActivity)
                        }
                        true
                    }
                    else
                        false
                }
            } else {
                binding.divLocations.visibility = View.GONE
                binding.viewLocation.visibility = View.GONE
            }
        }

        // The terms HTML is wrapped in a string resource template and loaded with a null base URL,
        // UTF-8 encoding and no history URL.
        binding.webViewTnc.run {
            loadDataWithBaseURL(
                null,
                getString(R.string.transparent_html, dealDetails.tnc),
                "text/html",
                Charsets.UTF_8.name(),
                null,
            )
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    // tel: links open the dialer, which needs no permission, instead of being
                    // loaded in the WebView. The page is reloaded and true marks the URL as
                    // handled.
                    return if (url.startsWith("tel:")) {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        view.context.startActivity(intent)
                        view.reload()
                        true
                    } else {
                        // Returning false lets the WebView load every other URL itself.
                        false
                    }
                }
            }
        }

        // The phone row and its divider are hidden when there is no contact number, so the click
        // handler below is only reachable when a number exists.
        binding.divPhone.visibility = if (dealDetails.contactNo.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.phoneDivider.visibility = if (dealDetails.contactNo.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.divPhone.setOnClickListener {
            // Percent-encodes '*' and '#'. An unescaped '#' would start the URI fragment and cut
            // off the rest of the dial string.
            phoneNumber = Uri.parse(
                "tel:" +
                        phone.replace("*", Uri.encode("*")).replace("#", Uri.encode("#"))
            )

            // The number is kept in phoneNumber, so that onRequestPermissionsResult can place the
            // same call once CALL_PHONE is granted.
            if (ContextCompat.checkSelfPermission(
                    this@DealDetailsActivity,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            )
                ActivityCompat.requestPermissions(
                    this@DealDetailsActivity,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    PERMISSION_REQUEST_PHONE_CALL
                )
            else
                phoneNumber?.run { startPhoneCall(this) }
        }

        // A long press copies the raw contact number to the clipboard.
        binding.divPhone.setOnLongClickListener {
            phone.copyToClipboard(this@DealDetailsActivity)
            true
        }

        binding.tvPhone.text = dealDetails.contactNo
        binding.divWebsite.visibility = if (dealDetails.website.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvWebsite.text = dealDetails.website?.underline()

        // E-vouchers show "buy with" followed by the formatted price. setupDownloadDealBtn below
        // may still replace this text for held or fully redeemed deals.
        binding.btnDownloadDeal.text = if(dealDetails.isEVoucher)
            getString(R.string.buy_with) + " " +
                formatPrice(
                    getString(R.string.currency_rm), dealDetails.price.toString(),
                    true
                )
        else
            getString(R.string.deals_details_downloaddeal_button)

        // Placeholders in the website URL are filled in first. The session button style id is then
        // passed to openUrlOrFallback.
        binding.divWebsite.setOnClickListener {
            AppUiUtils.openUrlOrFallback(
                this@DealDetailsActivity,
                AppUiUtils.replacePlaceholders(
                    this@DealDetailsActivity,
                    dealDetails.website
                ),
                accountSyncManager.getUserDataAsInteger("session_buttonStyleId")
            )
        }

        // Deals with status 1 or 2 turn the button into an enabled "view voucher code" button.
        // Other deals keep the label set above, unless they are fully redeemed.
        if(presenter.deal?.status == 1 || presenter.deal?.status == 2)
            setupDownloadDealBtn(
                true, getString(R.string.deals_downloadeddeals_details_viewvouchercode_label),
                android.R.color.white)
        else {
            // A fully redeemed deal gets a disabled button with the fully redeemed label.
            if (dealFullyRedeemed) {
                setupDownloadDealBtn(
                    false, getString(R.string.deals_details_fully_redeemed),
                    android.R.color.white)
            }
        }
    }
    //endregion

    //region analyticsParams
    fun analyticsParams() : HashMap<String, String?> {
        // Builds the deal parameters shared by most analytics events. It reads
        // presenter.dealDetails, so a null field yields null values, and deal_price is left out
        // when there is no price.
        return object: HashMap<String, String?>() {
            init {
                put("deal_id", dealId.toString())
                put("deal_name", presenter.dealDetails?.name)
                put("deal_about", presenter.dealDetails?.about)
                put("deal_category", selectedCategory)
                put("deal_type", if (presenter.dealDetails?.isEVoucher == true) "Evoucher" else "Deal")
                put("deal_description", presenter.dealDetails?.name + " - " + presenter.dealDetails?.about)
                presenter.dealDetails?.price?.let {
                    put("deal_price", formatPrice( getString(R.string.currency_rm), it.toString(),
                        true
                    ).toString())
                }
            }
        }
    }
    //endregion

    //region analyticsEVoucherParams
    fun analyticsEVoucherParams() : HashMap<String, String?> {
        // Unlike analyticsParams, this reads the id, name, about text and category from the
        // presenter's voucher details. The type, description and price come from presenter.deal,
        // and it also adds event_category.
        return object: HashMap<String, String?>() {
            init {
                put("event_category", "Evoucher - Confirmation")
                put("deal_id", presenter.dealVoucherDetails?.id.toString())
                put("deal_name", presenter.dealVoucherDetails?.name)
                put("deal_about", presenter.dealVoucherDetails?.about)
                put("deal_category", presenter.dealVoucherDetails?.selectedCategory)
                put("deal_type", if (presenter.deal?.isEVoucher == true) "Evoucher" else "Deal")
                put("deal_description", presenter.deal?.name + " - " + presenter.deal?.about)
                presenter.deal?.price?.let {
                    put("deal_price", formatPrice( getString(R.string.currency_rm), it.toString(),
                        true
                    ).toString())
                }
            }
        }
    }
    //endregion

    //region downloadDeal
    private fun downloadDeal() {
        // The button is disabled while a download is in flight, but not when the screen was opened
        // from history deals. downloadDealComplete enables it again.
        if(isFromHistoryDeals == false)
            setDownloadDealBtnEnable(false)

        // When the held deal already has voucher details, its code is shown instead of starting a
        // new download.
        presenter.deal?.getDealVoucherDetails()?.let { details ->
            try {
                firebaseAnalytics.trackEvent(
                    "click_use_voucher_code", "Deals",
                    "Select Use Voucher Code Downloaded Deals", "Use Voucher Code",
                    object: HashMap<String, String?>() {
                        init {
                            put("deal_id", dealId.toString())
                            put("deal_name", presenter.dealDetails?.name)
                            put("deal_about", presenter.dealDetails?.about)
                            put("deal_category", selectedCategory)
                            put("deal_type", if (presenter.dealDetails?.isEVoucher == true) "Evoucher" else "Deal")
                            put("deal_description", presenter.dealDetails?.name + " - " + presenter.dealDetails?.about)
                            presenter.dealDetails?.price?.let {
                                put("deal_price", formatPrice( getString(R.string.currency_rm), it.toString(),
                                    true
                                ).toString())
                            }
                        }
                    })
            } catch (_: Exception) { }

            showViewVoucherBottomSheet(details)
        } ?: run {
            try {
                firebaseAnalytics.trackEvent("download_deal",
                    "Deals",
                    if(presenter.dealDetails?.isEVoucher == false)
                        "Click download deal"
                    else
                        "Click buy deal",
                    if(presenter.dealDetails?.isEVoucher == false)
                        "Download Deal"
                    else
                        "Buy Deal",
                    object: HashMap<String, String?>() {
                        init {
                            put("deal_id", dealId.toString())
                            put("deal_name", presenter.dealDetails?.name)
                            put("deal_about", presenter.dealDetails?.about)
                            put("deal_category", selectedCategory)
                            put("deal_type", if (presenter.dealDetails?.isEVoucher == true) "Evoucher" else "Deal")
                            put("deal_description", presenter.dealDetails?.name + " - " + presenter.dealDetails?.about)
                            presenter.dealDetails?.price?.let {
                                put("deal_price", formatPrice( getString(R.string.currency_rm), it.toString(),
                                    true
                                ).toString())
                            }
                        }
                    })
            } catch (_: Exception) { }

            // Starts the download or purchase. On success the presenter calls
            // downloadDealComplete.
            presenter.postDownloadDeal(dealId)
        }
    }
    //endregion

    //region downloadDealComplete
    override fun downloadDealComplete() {
        // Tags a downloaded_deal event through the Insider instance before the button is enabled
        // again and the Downloaded screen is logged.
        Insider.Instance.tagEvent("downloaded_deal").build()
        setDownloadDealBtnEnable(true)
        firebaseAnalytics.trackScreen(
            "Deals | Downloaded", object : HashMap<String, String?>() {
                init {
                    put("deal_id", dealId.toString())
                    put("deal_name", presenter.dealDetails?.name)
                    put("deal_about", presenter.dealDetails?.about)
                    put("deal_category", selectedCategory)
                    put("deal_type", if (presenter.dealDetails?.isEVoucher == true) "Evoucher" else "Deal")
                    put("deal_description", presenter.dealDetails?.name + " - " + presenter.dealDetails?.about)
                    presenter.dealDetails?.price?.let {
                        put("deal_price", formatPrice( getString(R.string.currency_rm), it.toString(),
                            true
                        ).toString())
                    }
                }
            })

        // E-vouchers get the "purchase submitted" icon and text, and other deals get the thank-you
        // text. Both offer "use now" and "use later".
        AlertBottomSheetFragment(
            if (presenter.dealDetails?.isEVoucher == true) R.drawable.ic_clock else R.drawable.ic_deal_downloaded,
            if (presenter.dealDetails?.isEVoucher == true) getString(R.string.eVoucher_purchase_submitted) else resources.getString(
                R.string.deals_details_downloaddeal_thankyou_title),
            if (presenter.dealDetails?.isEVoucher == true) getString(R.string.eVoucher_purchase_submitted_message) else resources.getString(
                R.string.deals_details_downloaddeal_thankyou_message),
            null, null,
            resources.getString(R.string.generic_use_now),
            resources.getString(R.string.generic_use_later),
            {
                try {
                    firebaseAnalytics.trackEvent(
                        "click_use_now",
                        "Deals",
                        "Select Use Now Downloaded Deals",
                        "Use Now",
                        analyticsParams())
                }
                catch (_:Exception){}
                // "Use now" opens the voucher sheet with the voucher details the presenter stored
                // after the download.
                showViewVoucherBottomSheet(presenter.dealVoucherDetails) },
            {
                firebaseAnalytics.trackEvent(
                    "click_use_later",
                    "Deals",
                    "Select Use Later Downloaded Deals",
                    "Use Later",
                    analyticsParams())
                // When the screen came from search, the flag is stored and the search screen is
                // closed, so the deal listing opens anchored to all categories.
                if(isFromSearch == true) {
                    DataStore.put("dealListingAnchorToAllCategory", true)
                    DealsSearchActivity.instance?.finish()
                }
                finish()
            },
            {},
        ).show(supportFragmentManager, null)
    }
    //endregion

    //region showPaymentBottomSheet
    override fun showPaymentBottomSheet(billingDetail: BillingDetail) {
        // The presenter calls this after showPaymentBottomSheet is requested from the
        // barred-account sheet, passing the billing detail it built.
        PayNowBottomSheet.newInstance(billingDetail, null).show(supportFragmentManager, null)
    }
    //endregion

    //region showErrorState
    override fun showErrorState() {
        // The pay-now sheet could not be prepared (no account, token or line in the session).
        showDefaultErrorMessage(false)
    }
    //endregion

    //region showViewVoucherBottomSheet
    override fun showViewVoucherBottomSheet(dealVoucherDetails: DealsResponse.DealVoucherDetails?) {
        // Adds the screen's category and deal id to the voucher details. The voucher sheet and its
        // analytics read these two fields.
        dealVoucherDetails?.selectedCategory = selectedCategory
        dealVoucherDetails?.id = dealId
        // The presenter's transactionId, set by a fresh download, takes precedence over the id
        // stored in the voucher details. When neither exists, no sheet is shown.
        if(dealVoucherDetails != null && presenter.transactionId != null)
            showVoucherCodeBottomSheet(dealVoucherDetails, presenter.transactionId!!.toInt())
        else if(dealVoucherDetails != null && dealVoucherDetails.transactionId != null)
            showVoucherCodeBottomSheet(dealVoucherDetails, dealVoucherDetails.transactionId!!.toInt())
    }
    //endregion

    //region showVoucherCodeBottomSheet
    private fun showVoucherCodeBottomSheet(dealVoucherDetails: DealsResponse.DealVoucherDetails, transactionId: Int) {
        // Assigned again so that the details passed to the sheet always carry this screen's
        // category and deal id.
        dealVoucherDetails.selectedCategory = selectedCategory
        dealVoucherDetails.id = dealId
        // The block gets the three values destructured. It returns early when the activity is
        // finishing or destroyed, so the sheet is never shown on a closing screen.
        allNotNull( dealVoucherDetails, transactionId, isFromHistoryDeals) {
                (details, transactionId, isFromHistoryDeals) ->
            if (isFinishing || isDestroyed)
                return@allNotNull

            val viewVoucherCodeBottomSheetFragment =
                ViewVoucherCodeBottomSheet.newInstance(
                        details as DealsResponse.DealVoucherDetails,
                        transactionId as Int,
                        isFromHistoryDeals as Boolean,
                        presenter.dealDetails,
                        firebaseAnalytics
                    )

            // Registers three callbacks on the sheet: a result that carries an optional error
            // message, a purchase error message, and a delayed-code notice.
            viewVoucherCodeBottomSheetFragment.setListeners(
                {
                    // A non-null result only shows its message in an OK sheet, and the user stays
                    // on this screen.
                    if(it != null) {
                        AlertBottomSheetFragment(
                            icon = null,
                            title = null,
                            message = it.message,
                            messageTwo = null,
                            roamingActivationMessage = null,
                            null,
                            getString(R.string.btn_ok),
                            onPositiveClick = { },
                            onNegativeClick = { },
                            onDismiss = { }
                        ).show(supportFragmentManager, null)
                    } else {
                        // When opened from downloaded deals, the downloaded deals screen is
                        // started again with the refresh flag. This screen finishes either way,
                        // through the call after the branch.
                        if (isFromDownloadedDeals == true) {
                            val intent =
                                Intent(
                                    this@DealDetailsActivity,
                                    DownloadedDealsContainerActivity::class.java
                                )
                            intent.putExtra(refreshDownloadedDealsAction, true)
                            startActivity(intent)
                            if (presenter.deal != null) finish()
                        } else {
                            // Otherwise the deal listing is set to open on all categories, and any
                            // live search and downloaded deals screens are finished before this
                            // one closes.
                            DataStore.put("dealListingAnchorToAllCategory", true)
                            DealsSearchActivity.instance?.finish()
                            DownloadedDealsContainerActivity.instance?.finish()
                        }
                        finish()
                    }
                },
                { errorMessage: String ->
                    firebaseAnalytics
                        .trackScreen("Deals | Evoucher purchase confirmation")
                    // Logs the confirmation screen and an unsuccessful-purchase event, then shows
                    // the error. For an e-voucher, the positive button ("browse other deals")
                    // closes this screen.
                    firebaseAnalytics
                        .trackEvent("evoucher_purchase_unsuccessful", "Deals Error - Unsuccessful Purchase",
                            "View unsuccessful purchase drawer",
                            "unsuccessful purchase", analyticsParams())
                    
                    AlertBottomSheetFragment(
                        R.drawable.ic_alert_yellow,
                        if (presenter.dealDetails?.isEVoucher == true) getString(R.string.eVoucher_purchase_fail) else getString(
                            R.string.error_msg_opps_something_not_working),
                        errorMessage, null, null,
                        if (presenter.dealDetails?.isEVoucher == true) resources.getString(R.string.browse_other_deals) else resources.getString(R.string.btn_ok),
                        null, { if (presenter.dealDetails?.isEVoucher == true) finish() }, { },
                        onDismiss = { }
                    ).show(supportFragmentManager, null)
                },
                {
                    // Shown when the voucher code is not available yet. The sheet has only an OK
                    // button.
                    AlertBottomSheetFragment(
                        icon = null,
                        title = getString(R.string.deals_downloadeddeals_details_viewvouchercode_delay_title),
                        message = getString(R.string.deals_downloadeddeals_details_viewvouchercode_delay_message),
                        messageTwo = null,
                        roamingActivationMessage = null,
                        resources.getString(R.string.btn_ok)
                    ).show(supportFragmentManager, null)
                }
            )

            viewVoucherCodeBottomSheetFragment.show(supportFragmentManager, null)
        }
    }
    //endregion

    //region setDownloadDealBtnEnable
    override fun setDownloadDealBtnEnable(isEnabled: Boolean) {
        // Sets both clickable and enabled, so the button neither takes taps nor looks active while
        // a download is pending.
        binding.btnDownloadDeal.isClickable = isEnabled
        binding.btnDownloadDeal.isEnabled = isEnabled
    }
    //endregion

    //region setupDownloadDealBtn
    private fun setupDownloadDealBtn(
        isEnabled: Boolean, buttonText: String,
        textColor: Int) {
        // The color argument is a color resource id, resolved against this activity's theme.
        binding.btnDownloadDeal.text = buttonText
        binding.btnDownloadDeal.setTextColor(ContextCompat.getColor(this, textColor))

        // Changes only isEnabled and leaves isClickable as it is, unlike setDownloadDealBtnEnable.
        binding.btnDownloadDeal.isEnabled = isEnabled
    }
    //endregion

    //region onRequestPermissionsResult
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the phone-call request is handled here. The location permission comes back through
        // locationRequestPermissionLauncher.
        if (requestCode == PERMISSION_REQUEST_PHONE_CALL) {
            // The call is placed only when exactly one permission came back and it was granted.
            // Any other result shows a toast.
            if (grantResults.size == 1 && grantResults.first() == PackageManager.PERMISSION_GRANTED)
                phoneNumber?.run { startPhoneCall(this) }
            else
                Toast.makeText(this, R.string.generic_permission_not_granted, Toast.LENGTH_SHORT)
                    .show()
        }
    }
    //endregion

    @SuppressLint("MissingPermission")
    private fun deviceLocation() {
        // Uses the cached GPS fix when one exists and returns right after showing the list.
        // Without one, it falls back to live updates.
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        // First, try to get the last known location
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
            onLocationGranted(it)
            return
        }

        onNoCachedLocation(locationManager)
    }

    private fun onNoCachedLocation(locationManager: LocationManager) {
        // A one-shot listener: the first fix shows the branch list, and the listener then removes
        // itself, so later fixes do not reopen the sheet.
        val locationListener = object: LocationListener {
            override fun onLocationChanged(location: Location) {
                onLocationGranted(location)
                locationManager.removeUpdates(this)
            }
        }

        // Asks for GPS updates at most every 2000 ms with a minimum distance of 0 metres, so any
        // movement qualifies. Only the first update is used.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, 2000L, 0f,
            locationListener
        )
        // Stored so that onDestroy can remove the listener if no fix arrives before the screen
        // closes.
        gpsLocationListener = locationListener
        gpsLocationManager = locationManager
    }

    @SuppressLint("MissingPermission")
    private fun fusedLocation() {
        // Uses only the provider's last known location. When that is null, the list opens without
        // a user position and no live request is made.
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationClient.lastLocation
            .addOnSuccessListener {
                location: Location? ->
                location?.let {
                    onLocationGranted(it)
                } ?:
                    dealDetailsLocationListing?.let {
                        showLocationBottomSheet(it, null)
                    }
            }
    }

    /**
     * Wraps the fix in a ParcelableLocation so the list can compute a distance for each branch.
     * Nothing happens while the location list is still null.
     */
    private fun onLocationGranted(location: Location) {
        dealDetailsLocationListing?.let {
            showLocationBottomSheet(it,
                ParcelableLocation(
                    latitude = location.latitude,
                    longitude = location.longitude
                )
            )
        }
    }

    private fun getDynamicQuantityString(
        context: Context,
        resId: Int,
        quantity: Int
    ): String {
        // The quantity is passed twice: once to choose the plural form and once as the format
        // argument. For example, 3 selects the "other" form and fills its %d with 3.
        return context.resources.getQuantityString(resId, quantity, quantity)
    }

    private fun showLocationBottomSheet(
        locations: List<DealDetails.Location>,
        parcelableLocation: ParcelableLocation?
    ) {
        // An empty list does nothing. A single branch opens straight in maps, and two or more open
        // the sortable list sheet.
        if(locations.isNotEmpty()){
            if(locations.size != 1) {
                LocationsBottomSheet(
                    locations.map { location ->
                        arrayListOf(location).also {
                            // Each branch is wrapped in its own one-element list, and its distance
                            // field is written in place from the user's location, which may be
                            // null.
                            location.distance = LocationUtils.distanceInKilometers(parcelableLocation, location)
                        }
                    },
                    onLocationClicked = {
                        if (it.size == 1)
                            locations.firstOrNull()?.run {
                                LocationUtils.openInMaps(this@DealDetailsActivity, this)
                            }
                    },
                    onLocationLongClicked = { latLng ->
                        latLng.copyToClipboard(this@DealDetailsActivity)
                    }
                ).show(supportFragmentManager, null)
            }
            else
                locations.firstOrNull()?.run {
                    // With a single branch no sheet is shown, and the branch opens directly in
                    // maps.
                    LocationUtils.openInMaps(this@DealDetailsActivity, this)
                }
        }
    }

    private fun startPhoneCall(phoneNumber: Uri) {
        try {
            // Uses ACTION_CALL, which needs CALL_PHONE. When no activity can take the intent, the
            // tap does nothing.
            startActivity(Intent(Intent.ACTION_CALL, phoneNumber))
        } catch (e: ActivityNotFoundException) {}
    }

    //region getDaysHoursMinutesLeftFromNow
    @SuppressLint("StringFormatMatches")
    fun getDaysHoursMinutesLeftFromNow(context: Context, endDateMillis: Long?) : String {
        // Compares the end time with the device clock in milliseconds. It returns "Expired" for a
        // past date and an empty string for a null date. Otherwise it returns a lowercased "time
        // left" phrase in the largest fitting unit.
        val startDate = System.currentTimeMillis()
        endDateMillis?.run {
            if (startDate > this)
                return "Expired"
            else {
                val diff = this - startDate // in milliseconds
                // Each unit is the whole number of that unit in the gap, rounded down. For a gap
                // of 5,400,000 ms, minutes is 90, hours is 1 and days is 0.
                val minutes = Math.floor((diff.toFloat() / MINUTE).toDouble()).toInt()
                val hours = Math.floor((diff.toFloat() / HOUR).toDouble()).toInt()
                val days = Math.floor((diff.toFloat() / DAY).toDouble()).toInt()

                // The first match wins. With 90 minutes and 1 hour, the text uses hours with
                // quantity 1. With 74 hours and 3 days, the text uses days with quantity 3. With
                // up to one whole minute left, the "less than a minute" plural is used.
                val dynamicQuantityString = if (minutes <= ONE_MINUTE)
                    getDynamicQuantityString(context, R.plurals.generic_less_than_minute, minutes)
                else if (minutes < SIXTY_MINUTES)
                    getDynamicQuantityString(context, R.plurals.generic_quantity_minutes_suffix, minutes)
                else if (hours < TWENTY_FOUR_HOURS)
                    getDynamicQuantityString(context, R.plurals.generic_quantity_hours_suffix, hours)
                else if (hours < TWENTY_FOUR_HOURS)
                    return ""
                else
                    getDynamicQuantityString(context, R.plurals.generic_quantity_days_suffix, days)

                // The unit phrase is lowercased in the default locale and placed into the "time
                // left" template.
                return context.getString(
                    R.string.deals_alldeals_timeleft_suffix,
                    dynamicQuantityString.lowercase(Locale.getDefault())
                )
            }
        }
        // Reached only when endDateMillis is null.
        return ""
    }
    //endregion

    //region onResume
    override fun onResume() {
        super.onResume()
        // Lets the location row take taps again after the permission dialog or maps app returns
        // control.
        binding.divLocations.isClickable = true

        // Logs the e-voucher confirmation screen once and clears the flag, so later resumes do not
        // log it again.
        if (isConfirmingEVoucher) {
            isConfirmingEVoucher = false
            firebaseAnalytics
                .trackScreen("Deals | Evoucher purchase confirmation", analyticsEVoucherParams())
        }
    }
    //endregion

    override fun onDestroy() {
        // Removes the live GPS listener, if one was registered, before teardown, so no location
        // update arrives for a destroyed screen.
        gpsLocationListener?.let { gpsLocationManager?.removeUpdates(it) }
        super.onDestroy()
    }
}
