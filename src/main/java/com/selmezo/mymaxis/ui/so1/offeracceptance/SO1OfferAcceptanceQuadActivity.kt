/*
 * Shows a summary of one device offer and sends the user's acceptance of it: device card, plan
 * tenure, device protection, share line number, email, contact number and delivery address.
 * onCreate reads every input from the Intent that newIntent builds, fills the cards and wires the
 * buttons. Edits made in child screens come back through onActivityResult, which replaces the
 * matching field and redraws only that part of the screen. A tap on the accept button makes
 * acceptSO1Offer build an AcceptOfferQuadRequestBody and hand it to the presenter. The presenter
 * answers through the view callbacks, and the success dialog closes the screen and opens
 * ContainerActivity.
 */
package com.selmezo.mymaxis.ui.so1.offeracceptance

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.data.model.api.so1.SafeDevice
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.`object`.request.AcceptOfferQuadRequestBody
import com.selmezo.mymaxis.lib.rest.`object`.request.AcceptedOfferInfo
import com.selmezo.mymaxis.lib.rest.`object`.request.DeliveryInfo
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.so1.SO1EditDeliveryAddressActivity
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity
import com.selmezo.mymaxis.ui.so1.SO1TermsAndConditionsActivity
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoActivity
import com.selmezo.mymaxis.ui.so1.deviceprotection.SO1DeviceProtectionActivity
import com.selmezo.mymaxis.ui.so1.shareline.SO1AddShareLineQuadActivity
import app.binding.ScrollFormBinding
import app.injection.ActivityInjector
import app.analytics.AnalyticsTracker
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import app.ui.SO1Helper
import app.ui.putParcelableExtra
import javax.inject.Inject

/**
 * Acts as the MVP view for SO1OfferAcceptancePresenter. Every field below is filled from the
 * launch Intent in onCreate and may later be replaced by a child screen's result.
 */
class SO1OfferAcceptanceQuadActivity : BaseActivityV2<ScrollFormBinding>(), SO1OfferAcceptanceActivityMvpView {
    /**
     * Filled by injectActivity through the ActivityInjector component. It has to be set before
     * onCreate calls attachView, and onDestroy detaches it again.
     */
    @Inject
    lateinit var presenter: SO1OfferAcceptancePresenter
    override fun getLayoutResourceId(): Int = R.layout.activity_so1_offer_acceptance
    /**
     * The four lateinit fields are assigned in onCreate before any view code reads them; only plan
     * is replaced later, by the tenure screen's result.
     */
    private lateinit var so1Offer: SO1Offer
    private lateinit var eligibleOffer: EligibleOffer
    private lateinit var device: RecommendedDevice
    private lateinit var plan: RecommendedPlan
    /**
     * Null means no protection was passed in. The protection card is then hidden and the request
     * carries no protection.
     */
    private var selectedSafeDevice: SafeDevice? = null
    /**
     * The three share line values travel together. showShareLineInformation decides what to
     * display from them, and acceptSO1Offer picks the number and its code from selectedTelco.
     */
    private var selectedNewNumber: String? = null
    private var selectedTelco: String? = null
    private var selectedExistingNumber: String? = null
    /**
     * Replaced as a whole when the address edit screen returns result code 10.
     */
    private lateinit var deliveryAddress: DeliveryAddress
    /**
     * Changed only through the edit dialogs. A blank or whitespace-only email makes validateOffer
     * disable the accept button.
     */
    private var email = ""
    private var contactNumber = ""
    /**
     * Used only as the "SO1_Selected_Product" analytics value. onCreate overwrites it whenever
     * dvcContractRecommendation is non-null.
     */
    private var so1DeviceSelectedContract = "Zerolution_24"

    override fun injectActivity(component: ActivityInjector) {
        // Hands this instance to the injector so that presenter gets its value.
        component.injectSO1OfferAcceptanceQuadActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        // These hard casts throw if an extra is missing or of another type, so the launcher must
        // go through newIntent.
        so1Offer = intent.getParcelableExtra<Parcelable>(EXTRA_OFFER) as SO1Offer
        eligibleOffer = intent.getParcelableExtra<Parcelable>(EXTRA_ELIGIBLE_OFFER) as EligibleOffer
        device = intent.getParcelableExtra<Parcelable>(EXTRA_DEVICE) as RecommendedDevice
        plan = intent.getParcelableExtra<Parcelable>(EXTRA_PLAN) as RecommendedPlan
        // Read without a cast, so a missing extra simply leaves the value null.
        selectedSafeDevice = intent.getParcelableExtra(EXTRA_SELECTED_SAFE_DEVICE)
        selectedNewNumber = intent.getStringExtra(EXTRA_SELECTED_NEW_NUMBER)
        selectedTelco = intent.getStringExtra(EXTRA_SELECTED_TELCO)
        selectedExistingNumber = intent.getStringExtra(EXTRA_SELECTED_EXISTING_NUMBER)
        deliveryAddress = intent.getParcelableExtra<Parcelable>(EXTRA_DELIVERY_ADDRESS) as DeliveryAddress
        // The cast throws on a missing email or contact number. newIntent always puts both, since
        // its parameters are non-null.
        email = intent.getStringExtra(EXTRA_EMAIL) as String
        contactNumber = intent.getStringExtra(EXTRA_CONTACT_NUMBER) as String

        // Shows the tenure row only when dvcContractRecommendation is "N" and recommendedPlan is
        // non-null. A null value, any other value, or a null plan hides it. With a non-null value,
        // contractDuration "23" selects "Zerolution_24" and anything else selects "Zerolution_36".
        if (eligibleOffer.dvcContractRecommendation != null) {
            so1DeviceSelectedContract =
                if (plan.contractDuration == "23") "Zerolution_24" else "Zerolution_36"
            if (eligibleOffer.dvcContractRecommendation == "N") {
                if (eligibleOffer.recommendedPlan != null) {
                    binding.detailBinding.layoutTenure.visibility = View.VISIBLE
                    setTenure()
                } else {
                    binding.detailBinding.layoutTenure.visibility = View.GONE
                }
            } else {
                binding.detailBinding.layoutTenure.visibility = View.GONE
            }
        } else {
            binding.detailBinding.layoutTenure.visibility = View.GONE
        }

        // setDeviceProtectionLayout also writes tvOfferDescription, so the block below only sets
        // the description when no protection is selected.
        if (selectedSafeDevice != null) {
            binding.bottomBinding.layoutDeviceProtection.visibility = View.VISIBLE
            setDeviceProtectionLayout()
        } else binding.bottomBinding.layoutDeviceProtection.visibility = View.GONE
        // The placeholder drawable stays visible until the image loads, or for good if the load
        // fails.
        Glide.with(this)
            .load(device.deviceImageUrl)
            .placeholder(AppCompatResources.getDrawable(this, R.drawable.ic_image_placeholder))
            .into(binding.dealCardBinding.ivDevice)
        binding.dealCardBinding.tvDeviceBrandModel.text =
            AppUiUtils.toHtmlSpanned("${device.deviceBrand} ${device.deviceModel}")
        binding.dealCardBinding.tvDeviceColor.text = AppUiUtils.toHtmlSpanned(device.deviceColor)
        binding.usageCardBinding.tvDeviceName.text = AppUiUtils.toHtmlSpanned(device.name)

        // With a protection selected, this text was already set by setDeviceProtectionLayout
        // above.
        if (selectedSafeDevice == null) {
            binding.usageCardBinding.tvOfferDescription.text = AppUiUtils.toHtmlSpanned(
                SO1Helper.buildOfferDescription(
                    this,
                    eligibleOffer.dvcContractRecommended,
                    so1Offer.offerInfo!!.offerCategory,
                    plan,
                    formatUtil
                ) + so1Offer.offerInfo!!.offerLongName
            )
        }

        // The rebate text appears only when a contract is found for dvcContractRecommended and the
        // category is not "DEVICE". A missing contract or a "DEVICE" offer hides the view.
        eligibleOffer.getDeviceContract(eligibleOffer.dvcContractRecommended)
            ?.let {
                if (so1Offer.offerInfo!!.offerCategory != "DEVICE") {
                    binding.dealCardBinding.tvRebateDesc.text = it.rebateCompDesc
                } else {
                    binding.dealCardBinding.tvRebateDesc.visibility = View.GONE
                }
            }
            ?: run {
                binding.dealCardBinding.tvRebateDesc.visibility = View.GONE
            }

        // Runs for contract "Z360" with non-empty benefits text. The text is wrapped in a fixed
        // font and paragraph style and shown in the footer WebView.
        if (eligibleOffer.dvcContractRecommended == "Z360" && !eligibleOffer.zerolution360BenefitsDesc.isNullOrEmpty()) {
            binding.footerActionBinding.root.setBackgroundColor(Color.TRANSPARENT)
            binding.footerActionBinding.root.visibility = View.VISIBLE
            val html = "<font color='#505050'><p style=\"font-size:14px; font-family: sans-serif;\">" +
                    eligibleOffer.zerolution360BenefitsDesc + "</p></font>"
            binding.footerActionBinding.webViewBenefits.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)

            // This runs after setDeviceProtectionLayout. For a Z360 offer with benefits text, this
            // rate-prefixed description replaces whatever that method wrote, even when the
            // protection's componentId is empty. For example, rate 10 gives "…: <b>RM10" plus the
            // per_month string, followed by the usual description.
            if (selectedSafeDevice != null) {
                binding.usageCardBinding.tvOfferDescription.text = AppUiUtils.toHtmlSpanned(
                    getString(R.string.maxis_safedevice) + ": <b>" +
                            "RM${selectedSafeDevice!!.rate}${getString(R.string.per_month)}" +
                            "</b> \n" +
                            SO1Helper.buildOfferDescription(
                                this,
                                eligibleOffer.dvcContractRecommended,
                                so1Offer.offerInfo!!.offerCategory,
                                plan,
                                formatUtil
                            ) + so1Offer.offerInfo!!.offerLongName
                )
            }
        }

        // Price text depends on category, contract, device and plan. It is redrawn the same way
        // after a tenure change.
        SO1Helper.setDevicePriceText(
            this, so1Offer.offerInfo!!.offerCategory, eligibleOffer.dvcContractRecommended, device, plan,
            binding.dealCardBinding.tvPrice, binding.dealCardBinding.tvPriceDetail, sharedPreferencesHelper, formatUtil
        )
        showOrHideSo1LiveChat()
        // Also sets the first state of the accept button from the checkbox, which has not been
        // touched yet at this point.
        showContactDetailsSummaryAndHideOfferHeader()
        showShareLineInformation()
        // The chosen plan comes back in onActivityResult under REQUEST_CHANGE_TENURE and
        // EXTRA_PLAN.
        binding.detailBinding.btnChangeTenure.setOnClickListener {
            startActivityForResult(
                SO1OfferInfoActivity.newIntent(this, so1Offer, plan), REQUEST_CHANGE_TENURE
            )
        }

        // Passes the current protection so the protection screen can start from it. The new choice
        // returns under EXTRA_SELECTED_SAFE_DEVICE.
        binding.bottomBinding.btnChangeDeviceProtection.setOnClickListener {
            startActivityForResult(
                SO1DeviceProtectionActivity.newIntent(
                    this,
                    so1Offer,
                    eligibleOffer,
                    device,
                    plan,
                    selectedSafeDevice
                ), REQUEST_CHANGE_DEVICE_PROTECTION
            )
        }

        // The trailing true is passed to SO1AddShareLineQuadActivity's newIntent. The new share
        // line values return under the three EXTRA_SELECTED_* keys.
        binding.planCardBinding.btnEditShareLine.setOnClickListener {
            triggerGA4("edit_details", "Edit New Number Offer Acceptance")

            startActivityForResult(
                SO1AddShareLineQuadActivity.newIntent(
                    this, so1Offer, eligibleOffer, device, plan, selectedSafeDevice
                    , selectedTelco, selectedNewNumber, selectedExistingNumber, true
                ), REQUEST_EDIT_SHARE_LINE
            )
        }

        binding.addonCardBinding.btnEditEmail.setOnClickListener {
            triggerGA4("edit_details", "Edit Email Offer Acceptance")
            promptEditEmailDialog()
        }

        binding.addonCardBinding.btnEditPhone.setOnClickListener {
            triggerGA4("edit_details", "Edit Contact Offer Acceptance")
            promptEditPhoneDialog()
        }

        // Sends the current address, contact details and share line to the edit screen.
        // onActivityResult reads back only the address fields, and only when the result code is
        // 10.
        binding.addonCardBinding.btnEditAddress.setOnClickListener {
            triggerGA4("edit_details", "Edit Address Offer Acceptance")
            val intent = Intent(this, SO1EditDeliveryAddressActivity::class.java)
                .putExtra("address1", deliveryAddress.address1)
                .putExtra("address2", deliveryAddress.address2)
                .putExtra("postcode", deliveryAddress.postcode)
                .putExtra("city", deliveryAddress.city)
                .putExtra("state", deliveryAddress.state)
                .putExtra("useremail", email)
                .putExtra("usercontactno", contactNumber)
                .putExtra("newNumber", selectedNewNumber)
                .putExtra("selectedTelco", selectedTelco)
                .putExtra("existingNumber", selectedExistingNumber)
            intent.putParcelableExtra("offer", so1Offer)
            startActivityForResult(intent, REQUEST_EDIT_CONTACT_DETAILS)
        }

        binding.billCardBinding.btnNeedHelp.setOnClickListener {
            triggerGA4("need_help", "Click Need Help Offer Acceptance Screen")
            val faq = so1Offer.faq
            // Returns without doing anything when the FAQ or its url is null or empty.
            if (faq?.url.isNullOrEmpty()) return@setOnClickListener
            val intent = Intent(this, SO1FaqActivity::class.java)
            intent.putExtra("faq_url", faq?.url)
            intent.putExtra("offer_category", so1Offer.offerInfo!!.offerCategory)
            startActivity(intent)
        }
        // Turns two stretches of the terms string into links: one opens the terms screen and the
        // other opens the privacy page.
        val spannable = SpannableStringBuilder(getString(R.string.so1_offer_accept_tnc))
        val tncSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@SO1OfferAcceptanceQuadActivity, SO1TermsAndConditionsActivity::class.java)
                // tnC is asserted non-null, so a tap on this link throws if the offer carries no
                // terms.
                intent.putExtra("url", so1Offer.tnC!!.url)
                intent.putExtra("offerid", so1Offer.offerInfo!!.coID)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@SO1OfferAcceptanceQuadActivity, R.color.maxisblue)
            }
        }
        val pdpaSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The mgpn url may be null and is passed on as it is.
                AppUiUtils.openWebPage(
                    this@SO1OfferAcceptanceQuadActivity,
                    so1Offer.mgpn?.url,
                    getString(R.string.privacy_policy)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@SO1OfferAcceptanceQuadActivity, R.color.maxisblue)
            }
        }

        // Both link ranges are fixed character offsets into the so1_offer_accept_tnc text, with
        // the end excluded. That text must keep its link words at 52 to 70 and 75 to 101 in every
        // language, and setSpan throws if the text is shorter than 101 characters.
        spannable.setSpan(tncSpan, 52, 70, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), 52, 70, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(pdpaSpan, 75, 101, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), 75, 101, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.actionBinding.tvAcceptTnc.text = spannable
        // Without LinkMovementMethod the ClickableSpans get no taps.
        binding.actionBinding.tvAcceptTnc.movementMethod = LinkMovementMethod.getInstance()

        setAcceptanceDisclaimer(binding.tvAcceptanceDisclaimer)
        binding.actionBinding.cbAcceptTnc.setButtonDrawable(
            AppCompatResources.getDrawable(this, R.drawable.checkbox_selector)
        )
        // Each tick or untick re-runs validateOffer, so the accept button follows both the
        // checkbox and the email.
        binding.actionBinding.cbAcceptTnc.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                triggerGA4("checkbox_checked", "Click Checked Offer Acceptance Screen")
            } else {
                triggerGA4("checkbox_unchecked", "Click Unchecked Offer Acceptance Screen")
            }
            validateOffer()
        }
        binding.actionBinding.layoutTncNotice.visibility = View.VISIBLE
        binding.saveButton.setOnClickListener {
            // The button is disabled at once so a second tap cannot send a second request.
            // onErrorAcceptOffer and onSuccessAcceptOffer turn it back on after 3 seconds, and the
            // no-internet path turns it back on at once.
            it.isEnabled = false
            triggerGA4("accept_offer", "Accept Offer")
            // When offline, validateOffer decides the button state again from the checkbox and
            // email instead of leaving it disabled.
            if (!networkUtil.hasNetworkConnection(this)) {
                AppUiUtils.showOneButtonDialog(
                    this,
                    getString(R.string.error_msg_no_internet),
                    R.drawable.error_name
                )
                validateOffer()
                return@setOnClickListener
            }
            // The request goes out only from here. Its result comes back through the presenter
            // callbacks further down.
            acceptSO1Offer()
        }
        setSupportActionBar(binding.headerBinding.toolbar)
        // The true flag is passed to setupCloseToolbar. The toolbar's home item is handled in
        // onOptionsItemSelected.
        AppUiUtils.setupCloseToolbar(
            this,
            getString(R.string.offer_acceptance),
            binding.headerBinding.toolbar,
            true
        )
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking is sent only for "DEVICE" offers; the other listed categories and any
        // unlisted one send nothing. The values come from the first entry of
        // so1Offer.eligibleOffer, not from the eligibleOffer field.
        when (so1Offer.offerInfo!!.offerCategory) {
            "DEVICE" -> {
                // The device model falls back to "" when the list or its first device list is
                // empty.
                val deviceModel = if (so1Offer.eligibleOffer!!.isNotEmpty() && so1Offer.eligibleOffer!![0].recommendedDevice!!.isNotEmpty()) {
                    so1Offer.eligibleOffer!![0].recommendedDevice!![0].deviceModel
                } else {
                    ""
                }

                // Maps the recommended duration to a product label. "23" gives "Zerolution_24",
                // "35" gives "Zerolution_36", and any other value or null gives null.
                val recommendedProduct = if (so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration != null) {
                    if (so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration.equals("23", true)) {
                        "Zerolution_24"
                    } else if (so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration.equals("35", true)) {
                        "Zerolution_36"
                    } else {
                        null
                    }
                } else {
                    null
                }

                AnalyticsTracker.trackScreen(
                    firebaseAnalytics,
                    "Device SO1 Offer Acceptance",
                    hashMapOf(
                        "user_SO1_segment" to "Mobile Base SO1",
                        "SO1_Offer_ID" to so1Offer.offerInfo!!.coID,
                        "SO1_Offer_Type" to "Maxis Device",
                        "SO1_Offer_Details" to so1Offer.eligibleOffer!![0].recommendedPlan!![0].cpRebateCompDesc,
                        "SO1_Offer_Plan" to deviceModel,
                        "SO1_Offer_Segment" to "NA",
                        "SO1_Recommended_Product" to recommendedProduct,
                        "SO1_Selected_Product" to so1DeviceSelectedContract,
                        "offer_engine" to so1Offer.targetSys
                    )
                )
            }
            "MULTIDEVICE_NEW_D" -> {

            }
            "MULTIDEVICE_NEW_R" -> {

            }
            "TABLET_D" -> {

            }
            "TABLET_R" -> {

            }
            "MULTIDEVICE_EX_D" -> {

            }
        }
    }

    /**
     * Redraws the contact card from the current fields. It is called at start and after every
     * email, phone or address edit, and it also resets the accept button.
     */
    private fun showContactDetailsSummaryAndHideOfferHeader() {

        binding.rewardCardBinding.root.visibility = View.GONE

        binding.addonCardBinding.root.visibility = View.VISIBLE
        binding.actionBinding.root.visibility = View.VISIBLE
        binding.addonCardBinding.tvEmail.text = email
        binding.addonCardBinding.tvContactNumber.text = contactNumber
        // Joins the address on line breaks, with postcode and city sharing one line.
        var fullAddress = "${deliveryAddress.address1}\n" +
                "${deliveryAddress.address2}\n" +
                "${deliveryAddress.postcode} ${deliveryAddress.city}\n" +
                deliveryAddress.state

        // An empty address2 drops that line. For example, address1 "A", address2 "", postcode
        // "50000", city "B" and state "C" give "A\n50000 B\nC".
        if (deliveryAddress.address2.isNullOrEmpty()) {
            fullAddress = "${deliveryAddress.address1}\n" +
                    "${deliveryAddress.postcode} ${deliveryAddress.city}\n" +
                    deliveryAddress.state
        }

        binding.addonCardBinding.tvAddress.text = fullAddress
        binding.descriptionText.visibility = View.GONE

        // The description text is hidden first and shown again only for devices that require
        // upfront payment.
        if (device.requireUpfrontPayment) {
            binding.descriptionText.visibility = View.VISIBLE
        }

        binding.saveButton.visibility = View.VISIBLE
        // Here the button follows the checkbox alone; email is not checked, unlike validateOffer.
        if (binding.actionBinding.cbAcceptTnc.isChecked) {
            enableAcceptOfferButton()
        } else {
            disableAcceptOfferButton()
        }
    }

    private fun showShareLineInformation() {
        // A non-empty telco means an existing number is shown. Otherwise a new number is shown,
        // masked except for its stored digits. Neither branch hides the card once it is visible.
        if (!selectedTelco.isNullOrEmpty()) {
            if (!selectedExistingNumber.isNullOrEmpty()) {

                var existingNumber = selectedExistingNumber!!

                // Adds a leading "6" when missing and writes it back, so the request sends the
                // same form. For example, "0123456789" becomes "60123456789".
                if (existingNumber[0] != '6') {
                    existingNumber = "6$existingNumber"
                    selectedExistingNumber = existingNumber
                }

                val number = formatUtil.formatMSISDNNumberWitoutPlus(existingNumber)

                binding.planCardBinding.root.visibility = View.VISIBLE
                binding.planCardBinding.tvShareLineLabel.text = getString(R.string.existing_number)
                binding.planCardBinding.tvShareLineNumber.text = "$number ($selectedTelco)"
            }
        } else {
            if (!selectedNewNumber.isNullOrEmpty()) {
                binding.planCardBinding.root.visibility = View.VISIBLE
                binding.planCardBinding.tvShareLineLabel.text = getString(R.string.new_number)
                binding.planCardBinding.tvShareLineNumber.text = "60 1X - XXXX $selectedNewNumber"

            }
        }
    }

    /**
     * Picks the disclaimer by offer category. Tablet offers fall back to a string resource when
     * the stored text is empty, while multi-device offers hide the view. "DEVICE" and unknown
     * categories hide it.
     */
    private fun setAcceptanceDisclaimer(textView: TextView) {
        when (so1Offer.offerInfo!!.offerCategory) {
            "DEVICE" -> {
                textView.visibility = View.GONE
            }
            "MULTIDEVICE_NEW_D", "MULTIDEVICE_NEW_R" -> {
                val text = sharedPreferencesHelper.getSO1MultiDeviceNewAcceptDisclaimer()
                if (text.isNullOrEmpty()) {
                    textView.visibility = View.GONE
                } else {
                    textView.text = sharedPreferencesHelper.getSO1MultiDeviceNewAcceptDisclaimer()
                }
            }
            "TABLET_D", "TABLET_R" -> {
                val text = sharedPreferencesHelper.getSO1TabletAcceptDisclaimer()
                if (text.isNullOrEmpty()) {
                    textView.text = getString(R.string.offer_disclaimer_fibre)
                } else {
                    textView.text = sharedPreferencesHelper.getSO1TabletAcceptDisclaimer()
                }
            }
            "MULTIDEVICE_EX_D" -> {
                val text = sharedPreferencesHelper.getSO1MultiDeviceExAcceptDisclaimer()
                if (text.isNullOrEmpty()) {
                    textView.visibility = View.GONE
                } else {
                    textView.text = sharedPreferencesHelper.getSO1MultiDeviceExAcceptDisclaimer()
                }
            }
            else -> {
                textView.visibility = View.GONE
            }
        }
    }

    private fun showOrHideSo1LiveChat() {
        // Visibility follows the stored live chat flag each time onCreate runs.
        if (sharedPreferencesHelper.isShowSO1LiveChat()) {
            binding.billCardBinding.layoutLiveChat.visibility = View.VISIBLE
        } else {
            binding.billCardBinding.layoutLiveChat.visibility = View.GONE
        }
    }

    private fun setTenure() {
        // For example, a plan tenure of 24 shows "24 months". The rebate line appears only when
        // cpRebateCompDesc is non-empty.
        binding.detailBinding.tvTenure.text = "${plan.tenure} months"
        if (!plan.cpRebateCompDesc.isNullOrEmpty()) {
            binding.detailBinding.tvTenureRebate.visibility = View.VISIBLE
            binding.detailBinding.tvTenureRebate.text = plan.cpRebateCompDesc
        } else {
            binding.detailBinding.tvTenureRebate.visibility = View.GONE
        }
    }

    /**
     * Does nothing when no protection is selected. An empty componentId gives the plain
     * description and the add-protection message. Any other id prefixes the description with the
     * monthly rate and shows the benefits HTML.
     */
    private fun setDeviceProtectionLayout() {
        selectedSafeDevice?.let {
            if (it.attribute.componentId == "") {
                binding.usageCardBinding.tvOfferDescription.text = AppUiUtils.toHtmlSpanned(
                    SO1Helper.buildOfferDescription(
                        this,
                        eligibleOffer.dvcContractRecommended,
                        so1Offer.offerInfo!!.offerCategory,
                        plan,
                        formatUtil
                    ) + so1Offer.offerInfo!!.offerLongName
                )
                binding.bottomBinding.tvDeviceProtectionName.text = it.name
                binding.bottomBinding.tvDeviceProtectionDesc.text = getString(R.string.add_deviceprotection_message)

            } else {
                binding.usageCardBinding.tvOfferDescription.text = AppUiUtils.toHtmlSpanned(
                    getString(R.string.maxis_safedevice) + ": <b>" +
                            "RM${it.rate}${getString(R.string.per_month)}" + "</b> \n" +
                            SO1Helper.buildOfferDescription(
                                this,
                                eligibleOffer.dvcContractRecommended,
                                so1Offer.offerInfo!!.offerCategory,
                                plan,
                                formatUtil
                            ) + so1Offer.offerInfo!!.offerLongName
                )
                binding.bottomBinding.tvDeviceProtectionName.text = it.name
                // When benefits are null or empty, the description view keeps its earlier text.
                if (!it.benefits.isNullOrEmpty()) {
                    // One fixed font-and-entity snippet is stripped from every place it occurs in
                    // the benefits HTML before it is parsed in legacy mode.
                    binding.bottomBinding.tvDeviceProtectionDesc.text = HtmlCompat.fromHtml(
                        it.benefits!!.replace(
                            "<font color='#388e3c'>&#10003;</font>&emsp;",
                            ""
                        ), HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
            }
        }
    }

    /**
     * Both flags are set together, so the button's look and its click handling stay in step.
     */
    private fun enableAcceptOfferButton() {
        binding.saveButton.isClickable = true
        binding.saveButton.isEnabled = true
    }

    private fun disableAcceptOfferButton() {
        binding.saveButton.isClickable = false
        binding.saveButton.isEnabled = false
    }

    private fun triggerEventInsider() {
    }

    /**
     * Sends an analytics event only for "DEVICE" offers, and only when the first eligible offer
     * has a non-empty list in its tenth constructor property (component10). The offer details
     * value is the eighth property of that list's first item. Both events and actions are given by
     * the caller.
     */
    private fun triggerGA4(event: String, ga4Action: String) {
        when (so1Offer.offerInfo!!.offerCategory) {
            "DEVICE" -> {
                val deviceModel = if (so1Offer.eligibleOffer!!.isNotEmpty() && so1Offer.eligibleOffer!![0].recommendedDevice!!.isNotEmpty()) {
                    so1Offer.eligibleOffer!![0].recommendedDevice!![0].deviceModel
                } else {
                    ""
                }

                val recommendedProduct = if (so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration != null) {
                    if (so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration.equals("23", true)) {
                        "Zerolution_24"
                    } else if (so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration.equals("35", true)) {
                        "Zerolution_36"
                    } else {
                        null
                    }
                } else {
                    null
                }

                if (so1Offer.eligibleOffer!!.isNotEmpty() && !so1Offer.eligibleOffer!![0].component10().isNullOrEmpty()) {
                    AnalyticsTracker.trackEvent(
                        firebaseAnalytics,
                        event,
                        "Promotion SO1",
                        ga4Action,
                        "Device SO1",
                        hashMapOf(
                            "user_SO1_segment" to "Mobile Base SO1",
                            "SO1_Offer_ID" to so1Offer.offerInfo!!.coID,
                            "SO1_Offer_Type" to "Maxis Device",
                            "SO1_Offer_Details" to so1Offer.eligibleOffer!![0].component10()!![0].component8(),
                            "SO1_Offer_Plan" to deviceModel,
                            "SO1_Offer_Segment" to "NA",
                            "SO1_Recommended_Product" to recommendedProduct,
                            "SO1_Selected_Product" to so1DeviceSelectedContract,
                            "offer_engine" to so1Offer.targetSys
                        )
                    )
                }
            }
            "MULTIDEVICE_NEW_D" -> {
            }
            "MULTIDEVICE_NEW_R" -> {
            }
            "TABLET_D" -> {
            }
            "TABLET_R" -> {
            }
            "MULTIDEVICE_EX_D" -> {
            }
        }
    }

    override fun onErrorAcceptOffer(so1ErrorType: String) {
        // The Handler with no arguments is bound to the calling thread's looper. The button comes
        // back 3000 ms after the failure.
        val handler = Handler()
        handler.postDelayed({
            binding.saveButton.isEnabled = true
        }, 3000)
    }

    override fun onErrorAcceptOfferPegaExpiry(message: String) {
        // Confirming sets the shop refresh flag before closing this screen, so the flag is stored
        // when the previous screen resumes.
        ErrorDialogs.showErrorMessageWithDetail(
            this,
            message,
            {
                sharedPreferencesHelper.setIsShopRefresh(true)
                finish()
            },
            null
        ).show()
    }

    override fun showFullScreenProgressDialog() {
        showProgressDialog()
    }

    override fun hideFullScreenProgressDialog() {
        hideProgressDialog()
    }

    override fun onSuccessAcceptOffer(acceptOfferReponse: AcceptOfferReponse?) {
        // The category switch and the share line check below have empty bodies, so both paths
        // depend only on whether a response arrived.
        when (so1Offer.offerInfo!!.offerCategory) {
            "DEVICE" -> {
            }
            "MULTIDEVICE_NEW_D" -> {
            }
            "MULTIDEVICE_EX_D" -> {
            }
            "MULTIDEVICE_NEW_R" -> {
            }
            "TABLET_D" -> {
            }
            "TABLET_R" -> {
            }
        }

        if (!device.requireUpfrontPayment && eligibleOffer.shareLineFlag.orEmpty().contains("Y")) {
        }
        // With a response, the dialog shows the server's message. A null response shows the fixed
        // text below instead. Both dismiss buttons close this screen and open ContainerActivity.
        acceptOfferReponse?.let {
            triggerGA4("view_acknowledgementSO1_popup", "View Acknowledgement Popup")
            val alert = ErrorDialogs.createAlertDialog(
                this,
                getString(R.string.offer_processed),
                it.responsedata.message,
                getString(R.string.btn_dismiss),
                { _, _ ->
                    triggerGA4("acknowledgement_ok", "Click Ok Acknowledgement Popup")
                    finish()
                    startActivity(Intent(this, ContainerActivity::class.java))
                }
            )
            alert.show()
        } ?: run {
            val alert = ErrorDialogs.createAlertDialog(
                this,
                getString(R.string.offer_processed),
                "You'll be contacted in 2-3 working days to complete your order if you're signing up for a new Share Line or payment is required",
                getString(R.string.btn_dismiss),
                { _, _ ->
                    triggerGA4("acknowledgement_ok", "Click Ok Acknowledgement Popup")
                    finish()
                    startActivity(Intent(this, ContainerActivity::class.java))
                }
            )
            alert.show()
        }

        // The button is re-enabled 3 seconds after success even while the dialog is showing.
        val handler = Handler()
        handler.postDelayed({
            binding.saveButton.isEnabled = true
        }, 3000)
    }

    private fun acceptSO1Offer() {
        val coId = so1Offer.offerInfo!!.coID
        val dvcArticleId = eligibleOffer.dvcArticleID
        val dvcContractRecommended = eligibleOffer.dvcContractRecommended
        // Returns with no request sent when coID or dvcArticleID is null or empty.
        if (coId.isNullOrEmpty() || dvcArticleId.isNullOrEmpty()) {
            return
        }
        // Clears benefits and details on the object held in selectedSafeDevice itself, not on a
        // copy, before it goes into the request body.
        selectedSafeDevice?.let {
            it.benefits = null
            it.details = null
        }
        // The last four arguments are positional and must follow the order of DeliveryInfo's
        // constructor after deliveryState.
        val info = DeliveryInfo(
            deliveryAddr1 = deliveryAddress.address1,
            deliveryAddr2 = deliveryAddress.address2,
            deliveryAddr3 = deliveryAddress.address3,
            deliveryZip = deliveryAddress.postcode,
            deliveryCity = deliveryAddress.city,
            deliveryState = deliveryAddress.state,
            "MY",
            null,
            email,
            null,
        )

        // True exactly when the flag is "N". That branch sends no share line fields and uses the
        // offer's serviceID. Any other value, null included, takes the share line branch.
        val shareLineFlag = eligibleOffer.shareLineFlag == "N"

        // offerType is "SO1" only when targetSys is non-null.
        val req = if (shareLineFlag) {
            AcceptOfferQuadRequestBody(
                offerType = if (so1Offer.targetSys == null) null else "SO1",
                targetSys = so1Offer.targetSys,
                serviceID = so1Offer.serviceID,
                coID = coId,
                deliveryInfo = info,
                acceptedOfferInfo = if (selectedSafeDevice?.rate == 0) AcceptedOfferInfo(
                    dvcArticleID = dvcArticleId,
                    dvcContractSelected = dvcContractRecommended,
                    selectedRatePlan = plan.ratePlanId,
                    selectedRatePlanName = plan.ratePlanName,
                ) else AcceptedOfferInfo(
                    dvcArticleID = dvcArticleId,
                    selectedSafeDevice = selectedSafeDevice,
                    dvcContractSelected = dvcContractRecommended,
                    selectedRatePlan = plan.ratePlanId,
                    selectedRatePlanName = plan.ratePlanName,
                ),
                selectedTenureDuration = if (eligibleOffer.dvcContractRecommendation == "N") plan.contractDuration else null,
            )
        } else {
            // The share line number and its type code depend on the selected operator
            val (selectedNumber, numberType) = when (selectedTelco) {
                // The numeric code sent as shareLineCategory follows the selected operator. Maxis,
                // Other operator and Hotlink send the existing number; any other telco value, null
                // included, sends the new number with "2".
                OPERATOR_MAXIS -> selectedExistingNumber to "4"
                OPERATOR_OTHERS -> selectedExistingNumber to "3"
                OPERATOR_HOTLINK -> selectedExistingNumber to "1"
                else -> selectedNewNumber to "2"
            }
            // This branch sends the account manager's current MSISDN as serviceID and sends no
            // selectedTenureDuration.
            AcceptOfferQuadRequestBody(
                offerType = if (so1Offer.targetSys == null) null else "SO1",
                targetSys = so1Offer.targetSys,
                serviceID = sharedPreferencesHelper.getAccountManager().getCurrentMsisdn(),
                coID = coId,
                deliveryInfo = info,
                acceptedOfferInfo = if (selectedSafeDevice?.rate == 0) AcceptedOfferInfo(
                    dvcArticleID = dvcArticleId,
                    dvcContractSelected = dvcContractRecommended,
                    selectedRatePlan = plan.ratePlanId,
                    selectedRatePlanName = plan.ratePlanName,
                    shareLineCategory = numberType,
                    shareLineNewNumber = selectedNumber,
                ) else AcceptedOfferInfo(
                    dvcArticleID = dvcArticleId,
                    selectedSafeDevice = selectedSafeDevice,
                    dvcContractSelected = dvcContractRecommended,
                    selectedRatePlan = plan.ratePlanId,
                    selectedRatePlanName = plan.ratePlanName,
                    shareLineCategory = numberType,
                    shareLineNewNumber = selectedNumber,
                )
            )
        }

        Log.e("REQ fibre -> ", "coID=$coId")
        // The presenter sends the request. It reports back through the progress, success and error
        // callbacks below.
        presenter.acceptOfferQuad(req)
    }

    /**
     * Closes this screen before opening ContainerActivity, so back from home does not return here.
     */
    private fun backToHomeScreen() {
        finish()
        startActivity(Intent(this, ContainerActivity::class.java))
    }

    override fun onBackPressed() {
        // Back press always asks first. OK tracks the close, dismisses and goes home, and Cancel
        // only dismisses.
        val dialog = ErrorDialogs.createTwoButtonAlertDialog(
            this,
            getString(R.string.exit_offer_title),
            getString(R.string.exit_offer_message),
            getString(R.string.btn_ok),
            getString(R.string.btn_cancel),
            { dialogInterface, which ->
                triggerEventInsider()
                triggerGA4("close_screen", "Close Offer Acceptance Screen")
                dialogInterface.dismiss()
                backToHomeScreen()
            },
            { dialogInterface, which ->
                dialogInterface.dismiss()
            },
        )

        dialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow goes through the same confirmation as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHANGE_TENURE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Redraws tenure, price and description from the new plan. The description is
                    // rebuilt without the protection rate prefix.
                    plan = data.getParcelableExtra<Parcelable>(EXTRA_PLAN) as RecommendedPlan
                    setTenure()
                    SO1Helper.setDevicePriceText(
                        this,
                        so1Offer.offerInfo!!.offerCategory,
                        eligibleOffer.dvcContractRecommended,
                        device,
                        plan,
                        binding.dealCardBinding.tvPrice, binding.dealCardBinding.tvPriceDetail,
                        sharedPreferencesHelper,
                        formatUtil
                    )
                    binding.usageCardBinding.tvOfferDescription.text = AppUiUtils.toHtmlSpanned(
                        SO1Helper.buildOfferDescription(
                            this,
                            eligibleOffer.dvcContractRecommended,
                            so1Offer.offerInfo!!.offerCategory,
                            plan,
                            formatUtil
                        ) + so1Offer.offerInfo!!.offerLongName
                    )
                }
            }
            REQUEST_CHANGE_DEVICE_PROTECTION -> {
                if (resultCode == Activity.RESULT_OK && data != null) {

                    // The hard cast throws if RESULT_OK comes back without this extra.
                    selectedSafeDevice = data.getParcelableExtra<Parcelable>(EXTRA_SELECTED_SAFE_DEVICE) as SafeDevice
                    setDeviceProtectionLayout()
                }
            }
            REQUEST_EDIT_CONTACT_DETAILS -> {
                // This screen expects result code 10 rather than RESULT_OK. address3 becomes null,
                // and email and phone are not read back.
                if (resultCode == 10 && data != null) {
                    deliveryAddress = DeliveryAddress(
                        data.getStringExtra("address1"),
                        data.getStringExtra("address2"),
                        address3 = null,
                        data.getStringExtra("postcode"),
                        data.getStringExtra("city"),
                        data.getStringExtra("state")
                    )
                    showContactDetailsSummaryAndHideOfferHeader()
                }

            }
            REQUEST_EDIT_SHARE_LINE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {

                    // All three values are replaced, so any key the share line screen leaves out
                    // becomes null.
                    selectedNewNumber = data.getStringExtra(EXTRA_SELECTED_NEW_NUMBER)
                    selectedTelco = data.getStringExtra(EXTRA_SELECTED_TELCO)
                    selectedExistingNumber = data.getStringExtra(EXTRA_SELECTED_EXISTING_NUMBER)
                    showShareLineInformation()
                }
            }
        }
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        // "-999" and "102" show dialogs whose button returns home. "101" also reveals the error
        // notice in the bill card and stays on this screen. Any other code shows a plain message.
        when (errorObject.errorCode) {
            "-999" -> {
                ErrorDialogs.createErrorDialog(
                    this,
                    BitmapFactory.decodeResource(resources, R.drawable.error_name),
                    errorObject.errorUiMessage,
                    getString(R.string.so1_error_try_later),
                    "OK",
                    null,
                    {
                        backToHomeScreen()
                    },
                    null
                ).show()
            }

            "101" -> {
                binding.billCardBinding.layoutErrorNotice.visibility = View.VISIBLE
                ErrorDialogs.showErrorDialog(
                    this,
                    "Oops...",
                    errorObject.errorUiMessage,
                    "OK",
                    null,
                    null, null
                )
            }

            "102" -> {
                ErrorDialogs.createErrorDialog(
                    this,
                    BitmapFactory.decodeResource(resources, R.drawable.error_name),
                    getString(R.string.so1_error_not_available),
                    errorObject.errorUiMessage,
                    "OK",
                    null,
                    {
                        backToHomeScreen()
                    },
                    null
                ).show()

            }

            else -> {
                ErrorDialogs.showErrorMessage(
                    this,
                    errorObject.errorUiMessage, null
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here keeps the presenter from calling into a destroyed view.
        presenter.detachView()
    }

    /**
     * Not cancelable, so only Save with valid input or Cancel closes it. A number needs at least
     * 10 characters and gets a leading "6" if missing. For example, "0123456789" is saved as
     * "60123456789", while a 9-character entry shows an error.
     */
    private fun promptEditPhoneDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_so1_fiber_edit_phone)
        dialog.findViewById<EditText>(R.id.et_edit_phone).setText(contactNumber)
        dialog.findViewById<Button>(R.id.btn_save).setOnClickListener {
            triggerGA4("save_edit", "Save Edit Contact No Offer Acceptance")
            var phone = dialog.findViewById<EditText>(R.id.et_edit_phone).text.toString()
            if (phone.length >= 10) {
                if (!phone.startsWith("6")) phone = "6$phone"
                contactNumber = phone
                // The accept button state is reset from the checkbox here. Phone edits do not call
                // validateOffer.
                showContactDetailsSummaryAndHideOfferHeader()
                dialog.dismiss()
            } else {
                dialog.findViewById<EditText>(R.id.et_edit_phone).error =
                    "Please enter a valid contact number"
            }
        }
        dialog.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            triggerGA4("cancel_edit", "Cancel Edit Contact No Offer Acceptance")
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Checks the entry with validateUtil.isEmail. On success, validateOffer runs after the summary
     * redraw, so its email-aware result is the final button state.
     */
    private fun promptEditEmailDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_so1_fiber_edit_email)
        dialog.findViewById<EditText>(R.id.et_edit_email).setText(email)
        dialog.findViewById<Button>(R.id.btn_save).setOnClickListener {

            val email = dialog.findViewById<EditText>(R.id.et_edit_email).text.toString()
            if (validateUtil.isEmail(email)) {
                triggerGA4("save_edit", "Save Edit Email Offer Acceptance")
                this.email = email
                dialog.dismiss()
                showContactDetailsSummaryAndHideOfferHeader()
                validateOffer()
            } else {
                dialog.findViewById<EditText>(R.id.et_edit_email).error =
                    "Please enter a valid email"
            }
        }
        dialog.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            triggerGA4("cancel_edit", "Cancel Edit Email Offer Acceptance")
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Returns the same condition it applies: checkbox ticked and an email that is non-empty after
     * trimming.
     */
    private fun validateOffer(): Boolean {
        if (binding.actionBinding.cbAcceptTnc.isChecked && email.trim().isNotEmpty()) {
            enableAcceptOfferButton()

        } else disableAcceptOfferButton()

        return binding.actionBinding.cbAcceptTnc.isChecked && email.trim().isNotEmpty()
    }

    companion object {
        private const val EXTRA_CONTRACT = "contract"
        private const val EXTRA_OFFER = "offer"
        private const val EXTRA_ELIGIBLE_OFFER = "eligibleOffer"
        private const val EXTRA_DEVICE = "device"
        /**
         * The public keys are also read in onActivityResult, so child screens must return their
         * data under these same names.
         */
        const val EXTRA_PLAN = "plan"
        const val EXTRA_SELECTED_NEW_NUMBER = "selectedNewNumber"
        const val EXTRA_SELECTED_TELCO = "selectedTelco"
        const val EXTRA_SELECTED_EXISTING_NUMBER = "selectedExistingNumber"
        const val EXTRA_SELECTED_SAFE_DEVICE = "selectedSafeDevice"
        const val EXTRA_DELIVERY_ADDRESS = "deliveryAddress"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_CONTACT_NUMBER = "contactNumber"
        /**
         * The request codes only need to differ from each other to tell results apart in
         * onActivityResult.
         */
        private const val REQUEST_CHANGE_TENURE = 30
        private const val REQUEST_CHANGE_DEVICE_PROTECTION = 31
        private const val REQUEST_EDIT_CONTACT_DETAILS = 32
        private const val REQUEST_EDIT_SHARE_LINE = 33

        /**
         * Compared to selectedTelco by exact, case-sensitive equality in acceptSO1Offer.
         */
        private const val OPERATOR_MAXIS = "Maxis"
        private const val OPERATOR_HOTLINK = "Hotlink"
        private const val OPERATOR_OTHERS = "Other operator"

        // PLAN & SHARELINE PARAMETER
        fun newIntent(
            context: Context,
            so1Offer: SO1Offer,
            eligibleOffer: EligibleOffer,
            device: RecommendedDevice,
            plan: RecommendedPlan,
            selectedSafeDevice: SafeDevice?,
            deliveryAddress: DeliveryAddress,
            email: String,
            contactNumber: String,
            selectedNewNumber: String? = null,
            selectedTelco: String? = null,
            selectedExistingNumber: String? = null,
        ): Intent {
            // email and contactNumber are always put, which the String casts in onCreate rely on.
            // The three share line values default to null.
            val intent = Intent(context, SO1OfferAcceptanceQuadActivity::class.java)
            intent.putExtra(EXTRA_OFFER, so1Offer)
            intent.putExtra(EXTRA_ELIGIBLE_OFFER, eligibleOffer)
            intent.putExtra(EXTRA_DEVICE, device)
            intent.putExtra(EXTRA_PLAN, plan)
            intent.putExtra(EXTRA_SELECTED_SAFE_DEVICE, selectedSafeDevice)
            intent.putExtra(EXTRA_DELIVERY_ADDRESS, deliveryAddress)
            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_CONTACT_NUMBER, contactNumber)
            intent.putExtra(EXTRA_SELECTED_NEW_NUMBER, selectedNewNumber)
            intent.putExtra(EXTRA_SELECTED_TELCO, selectedTelco)
            intent.putExtra(EXTRA_SELECTED_EXISTING_NUMBER, selectedExistingNumber)
            return intent
        }
    }
}
