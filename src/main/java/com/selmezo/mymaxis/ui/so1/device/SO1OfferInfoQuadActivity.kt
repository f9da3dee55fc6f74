/*
 * Shows the details of one SO1 offer taken from the launching intent and moves the user on to the
 * next step of that offer. onCreate picks the first eligible offer, and bindOffer fills one of
 * three layouts: a regular device, an "SD"/"SDLITE" safe device, or an offer with no recommended
 * device (every offer with a payload lands here). The Continue and Need Help taps then take one of
 * three paths. Payload offers ask the presenter for a commerce URL, which comes back through
 * openCommerceUrl. Safe-device offers ask for a diagnostic result, which arrives in
 * onDiagnosticResult and leads to a camera-gated diagnostic web view. Other offers go through
 * proceedToNext to protection, share line or acceptance, or return the chosen tenure to the
 * caller. eligibleOffer, recommendedDevice and selectedPlan are set during binding and read later
 * by click handlers and analytics, so binding must run before any of them.
 */
package com.selmezo.mymaxis.ui.so1.device

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.GetDeviceCommerceResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.`object`.response.safedevice.DiagnosticRedirectUrlResponse
import com.selmezo.mymaxis.lib.rest.`object`.response.safedevice.DiagnosticResultResponse
import com.selmezo.mymaxis.ui.base.BaseActivity
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusQuadActivity
import com.selmezo.mymaxis.ui.so1.deviceprotection.So1DeviceProtectionQuadActivity
import com.selmezo.mymaxis.ui.so1.offeracceptance.SO1OfferAcceptanceQuadActivity
import com.selmezo.mymaxis.ui.so1.safedevice.SafeDeviceDiagnosticWebViewActivity
import com.selmezo.mymaxis.ui.so1.shareline.SO1AddShareLineQuadActivity

import injection.ActivityComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_so1_offer_info.*
import offerinfo.SO1OfferPresenter
import offerinfo.SO1OfferView
import tenure.TenureAdapter
import util.ActionBarHelper
import util.DialogUtils
import util.ErrorReporter
import util.LoadingDialogUtils
import util.OfferDetailsHelper
import util.So1Analytics

/**
 * Implements SO1OfferView, so the presenter reports back through showProgress, hideProgress,
 * showError, openCommerceUrl and onDiagnosticResult.
 */
class SO1OfferInfoQuadActivity : BaseActivity(), SO1OfferView {

    companion object {
        /**
         * Carries only the offer, so onCreate reads a null "selectedTenure" and a false
         * "isChangeTenure", and Continue routes forward instead of returning a result.
         */
        fun createIntent(context: Context, so1Offer: SO1Offer) = Intent(context, SO1OfferInfoQuadActivity::class.java).apply {
            putExtra("offer", so1Offer)
        }

        /**
         * With "isChangeTenure" true, proceedToNext hands the chosen plan back as the "plan"
         * result and finishes. The given tenure is preselected in bindTenures by its
         * contractDuration.
         */
        fun createChangeTenureIntent(context: Context, so1Offer: SO1Offer, selectedTenure: RecommendedPlan) = Intent(context, SO1OfferInfoQuadActivity::class.java).apply {
            putExtra("offer", so1Offer)
            putExtra("selectedTenure", selectedTenure)
            putExtra("isChangeTenure", true)
        }
    }

    /**
     * Created only in the branch of bindTenures that shows the tenure list, and used only inside
     * that branch.
     */
    private lateinit var tenureAdapter: TenureAdapter

    /**
     * Attached to this view in onCreate before any binding, because bindOffer may already call
     * getDiagnosticResult.
     */
    @Inject lateinit var presenter: SO1OfferPresenter

    /**
     * Assigned only when the intent carries extras; almost every other method reads it.
     */
    private lateinit var so1Offer: SO1Offer

    /**
     * First element of the payload's list, or of the offer's own list when there is no payload.
     * Handlers after binding dereference it with !!.
     */
    private var eligibleOffer: EligibleOffer? = null
    /**
     * Set only for offers without a payload whose device list is non-empty. While it is null,
     * bindOffer shows the no-device layout and proceedToNext starts nothing.
     */
    private var recommendedDevice: RecommendedDevice? = null
    /**
     * Starts from the "selectedTenure" extra, is then replaced by bindTenures, and changes again
     * on every tenure tap.
     */
    private var selectedPlan: RecommendedPlan? = null
    private var changeTenure: Boolean = false
    /**
     * Keeps repeated "Passed" results from opening the status screen again; onDiagnoseClicked
     * clears it.
     */
    private var statusScreenShown: Boolean = false

    /**
     * The same value is matched in onRequestPermissionsResult to recognise the camera request.
     */
    private val cameraRequestCode = 1000
    /**
     * Stored by onDiagnoseClicked so the permission callback can open the link after a grant.
     * While it is null, neither path opens the web view.
     */
    private var diagnosticLink: String? = null

    /**
     * Rewritten by tenure taps ("23" gives "Zerolution_24", anything else gives "Zerolution_36").
     * The generic trackPromotion sends it as the selected product.
     */
    private var selectedProduct = "Zerolution_24"

    override fun getLayoutId(): Int = R.layout.activity_so1_offer_info

    /**
     * Only shows the message and keeps the screen open, unlike showError, which closes it.
     */
    override fun onApiError(errorObject: ErrorObject) {
        DialogUtils.showMessageDialog(this, errorObject.errorUiMessage, null)
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun setupToolbar() {
        setSupportActionBar(toolbar)
        // The final true flag is passed to ActionBarHelper together with the offer title; the home
        // tap it produces is handled in onOptionsItemSelected.
        ActionBarHelper.setupToolbar(this, getString(R.string.exclusive_offer), toolbar, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)

        intent.extras?.run {
            // A missing "offer" extra makes this cast throw, so the caller must always put one.
            so1Offer = getParcelable<Parcelable>("offer") as SO1Offer
            selectedPlan = getParcelable("selectedTenure")
            changeTenure = getBoolean("isChangeTenure", false)
            // Example: an offer whose payload has an empty list gets null here, even when
            // so1Offer.eligibleOffer itself has elements.
            eligibleOffer = if (so1Offer.so1Payload != null) {
                if (so1Offer.so1Payload?.eligibleOffer != null && so1Offer.so1Payload?.eligibleOffer!!.size > 0) so1Offer.so1Payload?.eligibleOffer!![0] else null
            } else {
                if (so1Offer.eligibleOffer != null && so1Offer.eligibleOffer!!.size > 0) so1Offer.eligibleOffer!![0] else null
            }

            // No usable offer: the dialog's action finishes the screen, and bindOffer is skipped,
            // so Continue and Need Help get no listeners.
            if (eligibleOffer == null) {
                DialogUtils.showMessageDialog(this@SO1OfferInfoQuadActivity, getString(R.string.so1_error_not_available)) { finishOnError() }
                ErrorReporter.recordException(Throwable("ACE SO1 Eligible Offer is null"))
            } else {
                bindOffer()
            }
        }
    }

    private fun bindOffer() {
        // One placeholder is shared by every Glide load below.
        val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_image_placeholder)

        // Offers with a payload never get a recommended device, so they always take the no-device
        // layout further down.
        if (so1Offer.so1Payload == null) {
            recommendedDevice = if (eligibleOffer!!.recommendedDevice != null && eligibleOffer!!.recommendedDevice!!.size > 0) {
                eligibleOffer!!.recommendedDevice!![0]
            } else null
        }

        // Must run before the device binding, because getContractPrefix and bindContractInfo below
        // read selectedPlan, which bindTenures sets.
        bindTenures()

        if (recommendedDevice != null) {
            // "SD" and "SDLITE" use the safe-device layout; every other category with a device
            // uses the regular layout.
            if (so1Offer.offerInfo.offerCategory != "SD" && so1Offer.offerInfo.offerCategory != "SDLITE") {
                Glide.with(this)
                    .load(recommendedDevice?.deviceImageUrl)
                    .placeholder(drawable)
                    .into(rlCenterDevice.findViewById<ImageView>(R.id.ivCenterLogo))
                rlCenterDevice.findViewById<TextView>(R.id.tvDeviceNameRegular).text = ActionBarHelper.formatText("${recommendedDevice?.deviceBrand} ${recommendedDevice?.deviceModel}")
                rlCenterDevice.findViewById<TextView>(R.id.tvDeviceModelRegular).text = ActionBarHelper.formatText(recommendedDevice?.deviceColor)
                tvOfferShortDesc.text = ActionBarHelper.formatText(so1Offer.offerInfo.offerShortName)
                tvDeviceTitle.text = ActionBarHelper.formatText(recommendedDevice?.name)
                // The long name is the helper's contract prefix for the current plan followed by
                // offerLongName. A tenure tap rebuilds it the same way.
                tvOfferLongName.text = ActionBarHelper.formatText(StringBuilder().apply {
                    append(
                        OfferDetailsHelper.getContractPrefix(this@SO1OfferInfoQuadActivity, eligibleOffer!!.dvcContractRecommended, so1Offer.offerInfo.offerCategory, selectedPlan, mFormatUtil)
                    )
                    append(so1Offer.offerInfo.offerLongName)
                }.toString())
                // Only the "DEVICE" category gets offer_disclaimer; all others get the fibre
                // disclaimer.
                tvDisclaimer.text = if (so1Offer.offerInfo.offerCategory == "DEVICE") getString(R.string.offer_disclaimer) else getString(R.string.offer_disclaimer_fibre)
            } else {
                // The progress shown here is closed by onDiagnosticResult or showError once the
                // presenter answers.
                showProgress()
                presenter.getDiagnosticResult(this, so1Offer)
                rlCenterDevice.visibility = View.GONE
                llSafeDevice.visibility = View.VISIBLE
                ivLogo.visibility = View.GONE
                Glide.with(this)
                    .load(eligibleOffer!!.imageUrl)
                    .placeholder(drawable)
                    .into(llSafeDevice.findViewById<ImageView>(R.id.ivCenterLogo))

                // The safe-device layout expects the first recommended plan and the first
                // recommended device to exist; it reads both with !!.
                llSafeDevice.findViewById<TextView>(R.id.tvDeviceNameRegular).text = eligibleOffer!!.recommendedPlan!![0].ratePlanName
                val price = mFormatUtil.formatMoney(eligibleOffer!!.safeDeviceCharge.toString(), "'RM'###,##0.00", false)
                // The replace removes every ".00" in the text, so an amount formatted as RM50.00
                // shows as RM50 while RM49.90 keeps its decimals.
                llSafeDevice.findViewById<TextView>(R.id.tvRRPSafeDevice).text = "RRP: ${price.replace(".00", "")}${getString(R.string.per_month)}"

                // The rebate line is hidden when the first plan has no rebate text.
                if (eligibleOffer!!.recommendedPlan!![0].cpRebateCompDesc.isNullOrEmpty()) {
                    llSafeDevice.findViewById<TextView>(R.id.tvRebateValue).visibility = View.GONE
                } else {
                    llSafeDevice.findViewById<TextView>(R.id.tvRebateValue).text = eligibleOffer!!.recommendedPlan!![0].cpRebateCompDesc
                }

                llSafeDevice.findViewById<TextView>(R.id.tvDeviceNameTitle).text = "${eligibleOffer!!.recommendedDevice!![0].deviceBrand} ${eligibleOffer!!.recommendedDevice!![0].deviceModel}"
                llSafeDevice.findViewById<TextView>(R.id.tvDeviceModel).text = eligibleOffer!!.recommendedDevice!![0].deviceColor
                llSafeDeviceOffer.visibility = View.VISIBLE

                llSafeDeviceOffer.findViewById<TextView>(R.id.tvOfferShortDesc).text = ActionBarHelper.formatText(so1Offer.offerInfo.offerShortName)
                llSafeDeviceOffer.findViewById<TextView>(R.id.tvDisclaimer).text = getString(R.string.offer_disclaimer_fibre)
                // Continue stays disabled until a "Passed" or "Incomplete" result enables it. The
                // click listener set at the end of bindOffer is later replaced by
                // onDiagnosticResult.
                btnContinue.text = getString(R.string.safe_device_diagnose_now)
                btnContinue.isEnabled = false
            }
        } else {
            // No-device layout: the offer's own image goes into the device slot, and the name,
            // model and 3G rows are hidden.
            rlCenterDevice.findViewById<ImageView>(R.id.ivCenterLogo).visibility = View.GONE
            rlCenterDevice.findViewById<ImageView>(R.id.ivCenterDevice).visibility = View.VISIBLE
            rlCenterDevice.findViewById<ImageView>(R.id.ivCenterLogo).visibility = View.GONE
            rlCenterDevice.findViewById<ImageView>(R.id.ivCenterDevice).visibility = View.VISIBLE
            Glide.with(this)
                .load(so1Offer.offerInfo.deviceImageUrl)
                .placeholder(drawable)
                .into(rlCenterDevice.findViewById<ImageView>(R.id.ivCenterDevice))
            rlCenterDevice.findViewById<TextView>(R.id.tvDeviceNameRegular).visibility = View.GONE
            rlCenterDevice.findViewById<TextView>(R.id.tvDeviceModelRegular).visibility = View.GONE
            rlCenterDevice.findViewById<TextView>(R.id.tvRebateRegular).text = so1Offer.offerInfo.rebateDescription
            rlCenterDevice.findViewById<TextView>(R.id.tvDetails).text = so1Offer.offerInfo.offerDescription
            rlCenterDevice.findViewById<View>(R.id.ll3g).visibility = View.GONE
            tvOfferShortDesc.text = ActionBarHelper.formatText(so1Offer.offerInfo.offerShortName)
            ivLogo.visibility = View.GONE
            tvDisclaimer.text = if (so1Offer.offerInfo.offerCategory == "DEVICE") getString(R.string.offer_disclaimer) else getString(R.string.offer_disclaimer_fibre)
        }

        // Payload offers take only this branch. The early return skips the Z360 block, contract
        // info, details text and the device listeners.
        if (so1Offer.so1Payload != null) {
            // The live-chat setting toggles only the outer llNeedHelp; rlNeedHelp itself is always
            // made visible below.
            if (sharedPreferencesHelper.isShowSO1LiveChat) {
                llNeedHelp.visibility = View.VISIBLE
            } else {
                llNeedHelp.visibility = View.GONE
            }
            rlNeedHelp.setOnClickListener {
                openFaqFromPayload(it)
            }
            btnContinue.setOnClickListener {
                onMultidevicePlanClicked(it)
            }
            rlNeedHelp.visibility = View.VISIBLE
            return
        }

        // The Z360 logo and benefits appear only when the recommended contract is "Z360" and both
        // the logo URL and the benefits text are non-empty.
        if (eligibleOffer!!.dvcContractRecommended == "Z360") {
            if (!eligibleOffer!!.zerolution360LogoUrl.isNullOrEmpty() && !eligibleOffer!!.zerolution360BenefitsDesc.isNullOrEmpty()) {
                // A background colour of 0 makes the web view transparent, so the layout shows
                // behind the HTML text.
                wvZerolutionDesc.setBackgroundColor(0)
                rlCenterDevice.findViewById<ImageView>(R.id.ivZerolution360Logo).visibility = View.VISIBLE
                Glide.with(this)
                    .load(eligibleOffer!!.zerolution360LogoUrl)
                    .placeholder(drawable)
                    .into(rlCenterDevice.findViewById<ImageView>(R.id.ivZerolution360Logo))

                llZerolution360.visibility = View.VISIBLE

                // The benefits text is inserted into the HTML as it is, so any markup it contains
                // is rendered.
                val dataZero = "<font color='#505050'><p style=\"font-size:14px;\" \"font-family: sans-serif;\">" + eligibleOffer!!.zerolution360BenefitsDesc + "</p></font>"

                wvZerolutionDesc.loadDataWithBaseURL(null, dataZero, "text/html", "utf-8", null)
            }
        }
        // Contract info is bound only for the regular layout and only when both a device and a
        // plan exist.
        if (recommendedDevice != null && selectedPlan != null) {
            if (so1Offer.offerInfo.offerCategory != "SD" && so1Offer.offerInfo.offerCategory != "SDLITE") {
                OfferDetailsHelper.bindContractInfo(
                    this,
                    so1Offer.offerInfo.offerCategory, eligibleOffer!!.dvcContractRecommended, recommendedDevice, selectedPlan,
                    rlCenterDevice.findViewById<TextView>(R.id.tvContractTypeRegular),
                    rlCenterDevice.findViewById<TextView>(R.id.tvPromoTextRegular),
                    sharedPreferencesHelper,
                    mFormatUtil
                )
            }
        }

        // Details show the contract's rebateCompDesc for non-"DEVICE" categories. They are hidden
        // for "DEVICE" or when no contract matches dvcContractRecommended.
        val deviceContract = eligibleOffer!!.getDeviceContract(eligibleOffer!!.dvcContractRecommended)
        if (deviceContract != null) {
            if (so1Offer.offerInfo.offerCategory != "DEVICE") {
                tvDetails.text = deviceContract.rebateCompDesc
            } else {
                tvDetails.visibility = View.GONE
            }
        } else {
            tvDetails.visibility = View.GONE
        }

        if (sharedPreferencesHelper.isShowSO1LiveChat) {
            llNeedHelp.visibility = View.VISIBLE
        } else {
            llNeedHelp.visibility = View.GONE
        }
        rlNeedHelp.setOnClickListener {
            openFaqFromDevice(it)
        }
        // Continue for offers without a payload; in the safe-device case onDiagnosticResult later
        // replaces this listener.
        btnContinue.setOnClickListener {
            onContinueClicked(it)
        }
    }

    /**
     * Returns without tracking or navigating when the offer has no FAQ URL or an empty one.
     * Otherwise it records the need-help event and opens the FAQ screen with the offer id, URL and
     * category.
     */
    private fun openFaqFromPayload(view: View) {
        val url = so1Offer.faq?.url ?: return

        if (url.isEmpty()) return

        trackPromotion("need_help", "Click Need Help Offer Details Screen")

        startActivity(Intent(this, SO1FaqActivity::class.java).apply {
            putExtra("offerid", so1Offer.offerInfo.coID)
            putExtra("faq_url", url)
            putExtra("offer_category", so1Offer.offerInfo.offerCategory)
        })
    }

    /**
     * The offer ID comes from the payload's offerInfo, while the details come from the outer
     * offerInfo. The event is sent before the commerce request starts.
     */
    private fun onMultidevicePlanClicked(view: View) {
        val multiDeviceJourneyName = "Multidevice SO1"

        firebaseAnalytics.trackEvent(
            "select_promotion", "Promotion SO1",
            "Continue Details SO1 Banner", multiDeviceJourneyName,
            hashMapOf(
                "user_SO1_segment" to "Mobile Base SO1",
                "SO1_Offer_ID" to so1Offer.so1Payload?.offerInfo?.coID,
                "SO1_Offer_Type" to "Multidevice Plan",
                "SO1_Offer_Details" to so1Offer.offerInfo.rebateDescription,
                "SO1_Offer_Plan" to "Multidevice Plan",
                "SO1_Offer_Segment" to "Device SO1 Commerce",
                "SO1_Recommended_Product" to "Multidevice Plan",
                "SO1_Selected_Product" to "Multidevice Plan"
            )
        )

        submitPayload()
    }

    /**
     * Same steps as openFaqFromPayload; only the bindOffer branch that wires it differs.
     */
    private fun openFaqFromDevice(view: View) {
        val url = so1Offer.faq?.url ?: return

        if (url.isEmpty()) return

        trackPromotion("need_help", "Click Need Help Offer Details Screen")

        startActivity(Intent(this, SO1FaqActivity::class.java).apply {
            putExtra("offerid", so1Offer.offerInfo.coID)
            putExtra("faq_url", url)
            putExtra("offer_category", so1Offer.offerInfo.offerCategory)
        })
    }

    /**
     * Records the continue event, then leaves all routing to proceedToNext.
     */
    private fun onContinueClicked(view: View) {
        if (so1Offer.offerInfo.offerCategory == "SD" && so1Offer.offerInfo.offerCategory == "SDLITE") {
            return
        }

        trackPromotion("select_promotion", "Continue Details SO1 Banner")
        proceedToNext()
    }

    /**
     * Multidevice, tablet and safe-device categories each send their own event and return. Every
     * other category falls through to the generic device event below.
     */
    private fun trackPromotion(event: String, action: String) {
        when (so1Offer.offerInfo.offerCategory) {
            "MULTIDEVICE_NEW_D", "MULTIDEVICE_NEW_R", "MULTIDEVICE_EX_D" -> {
                // Reads the offer's own eligible list rather than the payload's. An empty list, or
                // an empty component10() list on its first element, sends nothing.
                if (so1Offer.eligibleOffer!!.isEmpty()) return

                val list = so1Offer.eligibleOffer!![0].component10()

                if (list.isNullOrEmpty()) return

                val planName = list[0].component2()

                firebaseAnalytics.trackEvent(
                    event, "Promotion SO1",
                    action, planName,
                    hashMapOf(
                        "user_SO1_segment" to "Mobile Base SO1",
                        "SO1_Offer_ID" to so1Offer.offerInfo.coID,
                        "SO1_Offer_Type" to "Multidevice SO1",
                        "SO1_Offer_Details" to list[0].component8(),
                        "SO1_Offer_Plan" to list[0].component2(),
                        "SO1_Recommended_Product" to so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration,
                        "SO1_Selected_Product" to so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration
                    )
                )

                return
            }
            "TABLET_D", "TABLET_R" -> {
                if (so1Offer.eligibleOffer!!.isEmpty()) return

                val list = so1Offer.eligibleOffer!![0].component10()

                if (list.isNullOrEmpty()) return

                val planName = list[0].component2()

                firebaseAnalytics.trackEvent(
                    event, "Promotion SO1",
                    action, planName,
                    hashMapOf(
                        "user_SO1_segment" to "Mobile Base SO1",
                        "SO1_Offer_ID" to so1Offer.offerInfo.coID,
                        "SO1_Offer_Type" to "Tablet SO1",
                        "SO1_Offer_Details" to list[0].component8(),
                        "SO1_Offer_Plan" to list[0].component2(),
                        "SO1_Recommended_Product" to so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration,
                        "SO1_Selected_Product" to so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration
                    )
                )

                return
            }
            "SDLITE", "SD" -> {
                // Reads the first eligible offer and its first recommended device with no
                // emptiness check, and sends the charge as "RM <charge>/month".
                firebaseAnalytics.trackEvent(
                    event, "Promotion SO1",
                    action, "Maxis Safe Device",
                    hashMapOf(
                        "user_SO1_segment" to "Safe Device SO1",
                        "SO1_Offer_ID" to so1Offer.offerInfo.coID,
                        "SO1_Offer_Type" to "Maxis Safe Device",
                        "SO1_Offer_Details" to "RM ${so1Offer.eligibleOffer!![0].safeDeviceCharge}/month",
                        "SO1_Offer_Plan" to "Contracted-${so1Offer.eligibleOffer!![0].recommendedDevice!![0].name}",
                        "SO1_Offer_Segment" to "Safe Device SO1",
                        "SO1_Recommended_Product" to "Maxis Safe Device",
                        "SO1_Selected_Product" to "Maxis Safe Device"
                    )
                )
                return
            }
        }

        // Generic device event; a null list sends nothing.
        if (so1Offer.eligibleOffer == null) return

        // The model name falls back to an empty string when the list is empty or there is no
        // recommended device.
        val modelName = if (!so1Offer.eligibleOffer.isNullOrEmpty()) {
            if (so1Offer.eligibleOffer!![0].recommendedDevice != null)
                so1Offer.eligibleOffer!![0].recommendedDevice!![0].deviceModel
            else ""
        } else ""

        // Null when the first offer has no plan list, in which case "SO1_Offer_Details" is left
        // out of the map. An empty eligible list gives "", which is still sent.
        val rebate: String? =
            if (!so1Offer.eligibleOffer.isNullOrEmpty()) so1Offer.eligibleOffer!![0].recommendedPlan?.get(0)?.cpRebateCompDesc
            else ""

        // "23" maps to "Zerolution_24" and "35" to "Zerolution_36"; any other value, or null,
        // gives null. This local value shadows the field of the same name.
        val selectedProduct = if (so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration != null) {
            when (so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration.equals("23", true)) {
                true -> {
                    "Zerolution_24"
                }
                else -> when (so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration.equals("35", true)) {
                    true -> {
                        "Zerolution_36"
                    }
                    else -> null
                }
            }
        } else null

        // The recommended product is this local mapping and the selected product is the field set
        // by tenure taps. Example: recommended "35" and a tap on a "23" tenure send Zerolution_36
        // and Zerolution_24.
        firebaseAnalytics.trackEvent(
            event, "Promotion SO1",
            action, "Device SO1",
            hashMapOf(
                "user_SO1_segment" to "Mobile Base SO1",
                "SO1_Offer_ID" to so1Offer.offerInfo.coID,
                "SO1_Offer_Type" to "Maxis Device",
                "SO1_Offer_Segment" to "NA",
                "SO1_Recommended_Product" to selectedProduct,
                "SO1_Selected_Product" to this.selectedProduct
            ).apply {
                rebate?.let { put("SO1_Offer_Details", it) }
                modelName?.let { put("SO1_Offer_Plan", it) }
            }
        )

    }

    /**
     * Changes the given map and returns that same map. Key 11 holds the recommended duration and
     * key 12 the plan's duration, both written only when the recommended duration is non-null.
     * Example: "23" and a plan with "35" add 11 = Zerolution_24M and 12 = Zerolution_36; values
     * other than "23" or "35" add nothing.
     */
    private fun addContractDimensions(customDimen: HashMap<Int, String?>, dvcContractRecommendedDuration: String?, selectedPlan: RecommendedPlan): HashMap<Int, String?> {
        if (dvcContractRecommendedDuration != null) {
            when (dvcContractRecommendedDuration) {
                "23" -> {
                    customDimen[11] = "Zerolution_24M"
                }
                "35" -> {
                    customDimen[11] = "Zerolution_36"
                }
            }
            when (selectedPlan.contractDuration) {
                "23" -> {
                    customDimen[12] = "Zerolution_24M"
                }
                "35" -> {
                    customDimen[12] = "Zerolution_36"
                }
            }
        }
        return customDimen
    }

    /**
     * Runs on every resume, so the screen event is sent again each time the user comes back from a
     * later screen.
     */
    override fun onResume() {
        super.onResume()

        // Payload offers send fixed "Multidevice Plan" values with the offer ID taken from the
        // payload.
        if (so1Offer.so1Payload != null) {
            val multiDeviceJourneyName = "Multidevice SO1"

            firebaseAnalytics.trackScreen(
                "${multiDeviceJourneyName} Offer Details",
                hashMapOf(
                    "screen_name" to "$multiDeviceJourneyName Offer Details",
                    "user_SO1_segment" to "Mobile Base SO1",
                    "SO1_Offer_ID" to so1Offer.so1Payload?.offerInfo?.coID,
                    "SO1_Offer_Type" to "Multidevice Plan",
                    "SO1_Offer_Details" to so1Offer.offerInfo?.rebateDescription,
                    "SO1_Offer_Plan" to "Multidevice Plan",
                    "SO1_Offer_Segment" to "Device SO1 Commerce",
                    "SO1_Recommended_Product" to "Multidevice Plan",
                    "SO1_Selected_Product" to "Multidevice Plan"
                )
            )
        } else {
            when (so1Offer.offerInfo.offerCategory) {
                "MULTIDEVICE_NEW_D", "MULTIDEVICE_NEW_R", "MULTIDEVICE_EX_D", "TABLET_D", "TABLET_R" -> {

                    // Needs a non-empty eligible list and a selected plan. The plan's component2()
                    // is sent as the name and component5() as the rate, under numbered dimensions
                    // 2, 6, 7, 8 and 9, plus 11 and 12 from addContractDimensions.
                    if (!so1Offer.eligibleOffer.isNullOrEmpty() && selectedPlan != null) {
                        val plan = selectedPlan

                        val planName = plan!!.component2()
                        val planRate = plan.component5()

                        analyticsTracker.trackScreenView(
                            "SO1 - Offer Details",
                            addContractDimensions(hashMapOf(
                                2 to so1Offer.offerInfo.coID,
                                6 to "Maxis Mobile Device",
                                7 to planRate,
                                8 to planName,
                                9 to "Offer Details"
                            ), eligibleOffer!!.dvcContractRecommendedDuration, selectedPlan!!)
                        )
                    }

                    return
                }
                "SDLITE", "SD" -> {
                    // Reads the first eligible offer and its first device without checks, like the
                    // safe-device case in trackPromotion.
                    firebaseAnalytics.trackScreen(
                        "Maxis SafeDevice SO1 Offer Details",
                        hashMapOf(
                            "user_SO1_segment" to "Safe Device SO1",
                            "SO1_Offer_ID" to so1Offer.offerInfo.coID,
                            "SO1_Offer_Type" to "Maxis Safe Device",
                            "SO1_Offer_Details" to "RM ${so1Offer.eligibleOffer!![0].safeDeviceCharge}/month",
                            "SO1_Offer_Plan" to "Contracted-${so1Offer.eligibleOffer!![0].recommendedDevice!![0].name}",
                            "SO1_Offer_Segment" to "Safe Device SO1",
                            "SO1_Recommended_Product" to "Maxis Safe Device",
                            "SO1_Selected_Product" to "Maxis Safe Device"
                        )
                    )
                    return
                }
            }

            // The generic path needs a non-empty so1Offer.eligibleOffer and sends nothing otherwise.
            if (so1Offer.eligibleOffer.isNullOrEmpty()) return

            val modelName = if (!so1Offer.eligibleOffer!!.isEmpty()) {
                if (so1Offer.eligibleOffer!![0].recommendedDevice != null)
                    so1Offer.eligibleOffer!![0].recommendedDevice!![0].deviceModel
                else ""
            } else ""

            // Here the same mapped value is sent as both the recommended and the selected product;
            // tenure taps are not reflected.
            val selectedProduct = if (so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration != null) {
                when (so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration.equals("23", true)) {
                    true -> {
                        "Zerolution_24"
                    }
                    else -> when (so1Offer.eligibleOffer!![0].dvcContractRecommendedDuration.equals("35", true)) {
                        true -> {
                            "Zerolution_36"
                        }
                        else -> null
                    }
                }
            } else null

            if (so1Offer.eligibleOffer!!.isEmpty()) return

            // The screen event also requires the first offer's component10() list to be non-empty;
            // its first element supplies the details.
            val list = so1Offer.eligibleOffer!![0].component10()

            if (list.isNullOrEmpty())
                return

            firebaseAnalytics.trackScreen(
                "Device SO1 Offer Details",
                hashMapOf(
                    "user_SO1_segment" to "Mobile Base SO1",
                    "SO1_Offer_ID" to so1Offer.offerInfo.coID,
                    "SO1_Offer_Type" to "Maxis Device",
                    "SO1_Offer_Details" to list[0].component8(),
                    "SO1_Offer_Segment" to "NA",
                    "SO1_Recommended_Product" to selectedProduct,
                    "SO1_Selected_Product" to selectedProduct
                ).apply {
                    // Added only when modelName is non-null; an empty string is still added.
                    modelName?.let { put("SO1_Offer_Plan", it) }
                }
            )
        }
    }

    /**
     * Routing is checked in order: change tenure, then device protection when the device has safe
     * devices, then share line, then offer acceptance. The first match wins. The protection,
     * share-line and acceptance branches do nothing if any of the four objects is null (an offer
     * without a recommended device stays, as the acceptance screen shows the device).
     */
    private fun proceedToNext() {
        val safeDeviceList = recommendedDevice?.safeDevices
        // A missing share-line flag counts as "N", so share line is offered only for a
        // case-insensitive "Y".
        val isShareLineAccepted = eligibleOffer?.shareLineFlag ?: "N"

        if (changeTenure) {
            // The change-tenure branch runs even when selectedPlan is null, in which case the
            // "plan" extra carries null.
            val intent = Intent()
            intent.putExtra("plan", selectedPlan)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else if (safeDeviceList != null && !safeDeviceList.isEmpty()) {
            if (so1Offer != null && eligibleOffer != null && recommendedDevice != null && selectedPlan != null) {
                startActivity(
                    So1DeviceProtectionQuadActivity.createIntent(
                        this,
                        so1Offer, eligibleOffer!!, recommendedDevice!!, selectedPlan!!
                    )
                )
            }
        } else if (isShareLineAccepted.equals("Y", true)) {
            if (so1Offer != null && eligibleOffer != null && recommendedDevice != null && selectedPlan != null) {
                startActivity(
                    SO1AddShareLineQuadActivity.createIntent(
                        this,
                        so1Offer, eligibleOffer!!, recommendedDevice!!, selectedPlan!!, null
                    )
                )
            }
        } else if (so1Offer != null && eligibleOffer != null && recommendedDevice != null && selectedPlan != null) {
            // The account email is passed only when the validator accepts it; otherwise an empty
            // string is passed.
            val isEmail = if (validator.isEmail(mAccountSyncManager.getEmail())) mAccountSyncManager.getEmail() else ""
            // Spaces are removed from the stored number, for example "1 23 45" becomes "12345".
            val phoneNumberPlain = mAccountSyncManager.getUserDataAsString("session_msisdn").replace(" ", "")
            // The address is built from six stored fields in this order: three lines, postcode,
            // city and state.
            val deliveryAddress = DeliveryAddress(
                mAccountSyncManager.getUserDataAsString("addressLine1"),
                mAccountSyncManager.getUserDataAsString("addressLine2"),
                mAccountSyncManager.getUserDataAsString("addressLine3"),
                mAccountSyncManager.getUserDataAsString("postcode"),
                mAccountSyncManager.getUserDataAsString("city"),
                mAccountSyncManager.getUserDataAsString("state")
            )
            startActivity(
                SO1OfferAcceptanceQuadActivity.createIntent(
                    this, so1Offer, eligibleOffer!!, recommendedDevice!!, selectedPlan!!, null, deliveryAddress, isEmail, phoneNumberPlain
                )
            )
        }
    }

    /**
     * Calls the presenter only for payload offers. Its answer arrives through openCommerceUrl.
     */
    private fun submitPayload() {
        if (so1Offer.so1Payload != null) {
            presenter.getDeviceCommerce(this, so1Offer)
        }
    }

    override fun openCommerceUrl(deviceCommerceResponse: GetDeviceCommerceResponse) {
        // The URL is passed on even when responseData is null, with "Exclusive Offer" as the
        // title.
        ActionBarHelper.openUrl(this, deviceCommerceResponse.responseData?.url, "Exclusive Offer")
    }

    /**
     * Progress from bindOffer or onRestart is closed here. Continue opens the diagnostic flow
     * whatever the result. The first "Passed" after opening or after a diagnosis starts the status screen at once, and any other result string
     * leaves the button text and enabled state unchanged.
     */
    override fun onDiagnosticResult(diagnosticRedirectUrlResponse: DiagnosticRedirectUrlResponse, diagnosticResultResponse: DiagnosticResultResponse) {
        // Each result rebinds Continue, so a tap always uses the redirect response from the latest
        // fetch.
        hideProgress()

        btnContinue.setOnClickListener {
            onDiagnoseClicked(diagnosticRedirectUrlResponse, it)
        }

        // "Incomplete" enables Continue with the continue label. "Failed" disables it and shows
        // the not-entitled label and the error text. A result outside these three leaves the
        // button as bindOffer set it.
        when (diagnosticResultResponse.diagnosticResultResponseData.diagnosticResult) {
            "Passed" -> {
                btnContinue.isEnabled = true
                btnContinue.text = getString(R.string.btn_continue)
                if (!statusScreenShown) {
                    statusScreenShown = true
                    // The status screen gets the first element of the offer's own eligible list
                    // and that element's first plan.
                    startActivity(
                        SO1FiberOfferStatusQuadActivity.createIntent(
                            this,
                            so1Offer, so1Offer.eligibleOffer!![0], so1Offer.eligibleOffer!![0].recommendedPlan!![0]
                        )
                    )
                }
            }
            "Incomplete" -> {
                btnContinue.isEnabled = true
                btnContinue.text = getString(R.string.btn_continue)
            }
            "Failed" -> {
                btnContinue.isEnabled = false
                btnContinue.text = getString(R.string.device_not_entitled)
                tvDiagnoseError.visibility = View.VISIBLE
                tvDiagnoseError.text = getString(R.string.sefe_device_diagnose_failed)
            }
        }
    }

    /**
     * Records the diagnose event and clears statusScreenShown, so the first "Passed" fetched by
     * onRestart after returning opens the status screen again.
     */
    private fun onDiagnoseClicked(diagnosticRedirectUrlResponse: DiagnosticRedirectUrlResponse, view: View) {
        trackPromotion("diagnose_device", "Diagnose Now")
        statusScreenShown = false

        val deviceName = eligibleOffer!!.dvcEquipmentID
        // Saved to the field because, without camera permission, the web view is opened from
        // onRequestPermissionsResult.
        diagnosticLink = diagnosticRedirectUrlResponse.diagnosticRedirectUrlResponseData.diagnosticLink

        when (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> {
                diagnosticLink?.run {
                    val title = getString(R.string.safe_device_diagnose_title)
                    startActivity(SafeDeviceDiagnosticWebViewActivity.createIntent(this@SO1OfferInfoQuadActivity, title, this, "", true, so1Offer))
                }
            }
            else -> {
                // No web view opens here; the flow continues in onRequestPermissionsResult once
                // the user answers.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), cameraRequestCode)

            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            cameraRequestCode -> {
                // Checks the current permission state instead of grantResults. A grant opens the
                // stored link, and a denial shows a dialog whose button only dismisses it.
                when (ContextCompat.checkSelfPermission(this@SO1OfferInfoQuadActivity, Manifest.permission.CAMERA)) {
                    PackageManager.PERMISSION_GRANTED -> {

                        val deviceName = eligibleOffer!!.dvcEquipmentID

                        diagnosticLink?.run {
                            val title = getString(R.string.safe_device_diagnose_title)
                            startActivity(SafeDeviceDiagnosticWebViewActivity.createIntent(this@SO1OfferInfoQuadActivity, title, this, "", true, so1Offer))
                        }
                    }
                    else -> {
                        DialogUtils.createMessageDialog(this@SO1OfferInfoQuadActivity,
                            getString(R.string.safe_device_camera_denied_title), getString(R.string.safe_device_camera_denied_message),
                            getString(R.string.btn_ok), DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }).show()
                    }
                }
            }
        }
    }

    /**
     * Safe-device offers fetch the diagnostic result again whenever the screen comes back, for
     * example from the web view. That result reaches onDiagnosticResult, which updates Continue.
     */
    override fun onRestart() {
        super.onRestart()
        when (so1Offer.offerInfo.offerCategory) {
            "SD", "SDLITE" -> {
                showProgress()
                presenter.getDiagnosticResult(this, so1Offer)
            }
        }
    }

    /**
     * The presenter calls these around its requests; bindOffer and onRestart also call
     * showProgress directly.
     */
    override fun showProgress() {
        LoadingDialogUtils.show(this)
    }

    override fun hideProgress() {
        LoadingDialogUtils.dismiss()
    }

    /**
     * Closes the progress, then finishes the screen once the user dismisses the dialog.
     */
    override fun showError() {
        hideProgress()
        DialogUtils.showMessageDialog(this@SO1OfferInfoQuadActivity, getString(R.string.error_msg_opps_something_not_working)) {
            closeActivity()
        }
    }

    private fun finishOnError() {
        finish()
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * The home arrow records the close event and the exit event, then finishes. Every other menu
     * item is handled by the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            trackPromotion("close_screen", "Close Offer Details Screen")
            trackExit()
            finish()
            return true
        }
        return super .onOptionsItemSelected(item)
    }

    /**
     * The category check has an empty body, so the "exited_so1" event with source "Offer Details"
     * is sent for every category.
     */
    private fun trackExit() {
        val offerCategory = so1Offer.offerInfo.offerCategory
        if (offerCategory == "MULTIDEVICE_EX_D" || offerCategory == "MULTIDEVICE_NEW_D" ||
            offerCategory == "MULTIDEVICE_NEW_R" || offerCategory == "TABLET_R" || offerCategory == "TABLET_D"
        ) {
        }
        So1Analytics.Tracker.track(so1Offer, "exited_so1", mapOf(
            "source" to "Offer Details"
        ))
    }

    private fun bindTenures() {
        // The tenure list is shown only when dvcContractRecommendation is exactly "N" and a plan
        // list exists. Otherwise the else branch picks the first plan.
        if (eligibleOffer!!.dvcContractRecommendation != null &&
            eligibleOffer!!.dvcContractRecommendation!! == "N" &&
            eligibleOffer!!.recommendedPlan != null
        ) {
            llTenures.visibility = View.VISIBLE
            tenureAdapter = TenureAdapter(this, mFormatUtil).apply {
                setOnTenureSelectedListener(object : TenureAdapter.OnTenureSelectedListener {
                    override fun onTenureSelected(tenure: RecommendedPlan) {
                        // A tap replaces the selected plan, remaps selectedProduct, and rebuilds
                        // the long name and contract info. The tap rebuilds them even for
                        // safe-device offers.
                        selectedPlan = tenure

                        selectedProduct = when (tenure.contractDuration) {
                            "23" -> {
                                "Zerolution_24"
                            }
                            else -> {
                                "Zerolution_36"
                            }
                        }

                        tvOfferLongName.text = ActionBarHelper.formatText(StringBuilder().apply {
                            append(
                                OfferDetailsHelper.getContractPrefix(this@SO1OfferInfoQuadActivity, eligibleOffer!!.dvcContractRecommended, so1Offer.offerInfo.offerCategory, selectedPlan, mFormatUtil)
                            )
                            append(so1Offer.offerInfo.offerLongName)
                        }.toString())

                        if (recommendedDevice != null && selectedPlan != null) {
                            OfferDetailsHelper.bindContractInfo(
                                this@SO1OfferInfoQuadActivity,
                                so1Offer.offerInfo.offerCategory,
                                eligibleOffer!!.dvcContractRecommended,
                                recommendedDevice,
                                selectedPlan,
                                rlCenterDevice.findViewById<TextView>(R.id.tvContractTypeRegular),
                                rlCenterDevice.findViewById<TextView>(R.id.tvPromoTextRegular),
                                sharedPreferencesHelper,
                                mFormatUtil
                            )
                        }
                    }
                })
            }

            // The adapter is attached before selectTenure, so the list can show the chosen tenure.
            rvTenures.layoutManager = LinearLayoutManager(this)
            rvTenures.adapter = tenureAdapter

            if (eligibleOffer!!.dvcContractRecommendedDuration != null) {
                // selectTenure's return replaces selectedPlan, matched by the recommended duration
                // or, when the intent supplied a plan, by that plan's contractDuration. When the
                // recommended duration is null, the intent's plan is kept unchanged.
                selectedPlan = if (selectedPlan == null) {
                    tenureAdapter.selectTenure(
                        eligibleOffer!!.recommendedPlan!!,
                        eligibleOffer!!.dvcContractRecommendedDuration!!,
                        so1Offer.offerInfo.offerCategory
                    )
                } else {
                    tenureAdapter.selectTenure(
                        eligibleOffer!!.recommendedPlan!!,
                        selectedPlan!!.contractDuration!!,
                        so1Offer.offerInfo.offerCategory
                    )
                }
            }

        } else {
            // With the list hidden, the first recommended plan is always chosen, even over a plan
            // passed in the intent; a null or empty list gives null.
            selectedPlan = if (eligibleOffer!!.recommendedPlan != null && eligibleOffer!!.recommendedPlan!!.size > 0) {
                eligibleOffer!!.recommendedPlan!![0]
            } else {
                null
            }

            llTenures.visibility = View.GONE
        }
    }

}
