/*
 * Shows the protection options for a recommended device in an offer, lets the user pick one, and
 * then moves the flow on based on flags in the offer. onCreate reads the offer, eligible offer,
 * device, plan and any preselected protection from the intent extras. It then records a screen
 * view and calls setupSafeDevices, which selects a default option and wires the help and continue
 * buttons. Each call to selectSafeDevice, from setup or from a row's listener callback, rebuilds
 * the option rows around selectedSafeDevice. On continue, the screen either returns the choice as
 * an activity result or opens the share-line or offer-acceptance screen, depending on the
 * share-line flag and on whether a protection was passed in.
 */
package com.selmezo.mymaxis.ui.so1.deviceprotection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.data.model.api.so1.SafeDevice
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseActivity
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity
import com.selmezo.mymaxis.ui.so1.offeracceptance.SO1OfferAcceptanceQuadActivity
import com.selmezo.mymaxis.ui.so1.shareline.SO1AddShareLineQuadActivity
import fi.SafeDeviceItemView
import fi.SafeDeviceSelectionListener
import rf.ViewIds
import ti.ActionBarHelper
import ti.AnalyticsTracker.AnalyticsTrackerHolder
import yf.ActivityComponent

/**
 * Acts as the SafeDeviceSelectionListener for its own rows, so a tap on a row calls back into
 * selectSafeDevice on this activity.
 */
class So1DeviceProtectionQuadActivity : BaseActivity(), SafeDeviceSelectionListener {

    companion object {

        /**
         * Extra keys shared by createIntent, onCreate and the result intent built in
         * onContinueClicked, so a caller reading the result finds the choice under
         * "selectedSafeDevice".
         */
        private const val EXTRA_SO1_OFFER = "offer"
        private const val EXTRA_ELIGIBLE_OFFER = "eligibleOffer"
        private const val EXTRA_DEVICE = "device"
        private const val EXTRA_PLAN = "plan"
        private const val EXTRA_SELECTED_SAFE_DEVICE = "selectedSafeDevice"
        private const val EXTRA_IS_FROM_ACCEPT_ACTIVITY = "isFromAcceptOffer"

        /**
         * The caller does not pass isFromAcceptOffer; it is derived from selectedSafeDevice.
         * Leaving selectedSafeDevice at its null default stores false, so continue starts the next
         * screen. Passing a protection stores true, so continue returns it with RESULT_OK instead.
         */
        fun createIntent(
            context: Context,
            so1Offer: SO1Offer,
            eligibleOffer: EligibleOffer,
            device: RecommendedDevice,
            plan: RecommendedPlan,
            selectedSafeDevice: SafeDevice? = null
        ) = Intent(context, So1DeviceProtectionQuadActivity::class.java).apply {
            putExtra(EXTRA_SO1_OFFER, so1Offer)
            putExtra(EXTRA_ELIGIBLE_OFFER, eligibleOffer)
            putExtra(EXTRA_DEVICE, device)
            putExtra(EXTRA_PLAN, plan)
            putExtra(EXTRA_SELECTED_SAFE_DEVICE, selectedSafeDevice)
            putExtra(EXTRA_IS_FROM_ACCEPT_ACTIVITY, selectedSafeDevice != null)
        }

        /**
         * Records a "Help" event labelled with the current protection name, which may be null. It
         * opens the FAQ screen only when the offer carries a non-empty FAQ url, so otherwise a tap
         * only records analytics. The view argument is not read.
         */
        private fun onHelpClicked(activity: So1DeviceProtectionQuadActivity, view: View) {
            activity.trackAnalytics("Help", activity.selectedSafeDevice?.name)
            val faqUrl = activity.so1Offer.faq?.url
            if (!faqUrl.isNullOrEmpty()) {
                activity.startActivity(
                    Intent(activity, SO1FaqActivity::class.java).apply {
                        putExtra("offerid", activity.so1Offer.offerInfo.coID)
                        putExtra("faq_url", faqUrl)
                        putExtra("offer_category", activity.so1Offer.offerInfo.offerCategory)
                    })
            }
        }

        /**
         * Companion helpers take the activity explicitly, so they can reach its private fields;
         * the click listeners in setupSafeDevices pass this.
         */
        private fun onContinueClicked(activity: So1DeviceProtectionQuadActivity, view: View) {
            // eligibleOffer is lateinit, so the check keeps the lambda from throwing if it was
            // never assigned; the flag then defaults to "N" and the non-share-line branch runs.
            val shareLineFlag =
                if (activity::eligibleOffer.isInitialized) activity.eligibleOffer.shareLineFlag else "N"
            activity.trackAnalytics("Continue", activity.selectedSafeDevice?.name)
            // Case is ignored, so both "Y" and "y" take the share-line path; every other value
            // takes the else branch.
            if (shareLineFlag.equals("Y", ignoreCase = true)) {
                // The share-line path with a passed-in protection hands the current selection back
                // to the caller and closes, without the selection check used below.
                if (activity.isFromAcceptOffer) {
                    val intent = Intent()
                    intent.putExtra(EXTRA_SELECTED_SAFE_DEVICE, activity.selectedSafeDevice)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    // With no selection the tap does nothing; the !! further down relies on this
                    // check.
                    if (activity.selectedSafeDevice != null) {
                        activity.startActivity(
                            SO1AddShareLineQuadActivity.createIntent(
                                activity,
                                activity.so1Offer,
                                activity.eligibleOffer,
                                activity.device,
                                activity.plan,
                                activity.selectedSafeDevice!!
                            )
                        )
                    }
                }
            } else {
                // This path also needs a selection. trackSafeDeviceSelection reports whether the
                // chosen option has details.
                if (activity.selectedSafeDevice != null) {
                    activity.trackSafeDeviceSelection(activity.selectedSafeDevice?.details != null)
                    if (activity.isFromAcceptOffer) {
                        val intent = Intent()
                        intent.putExtra(EXTRA_SELECTED_SAFE_DEVICE, activity.selectedSafeDevice)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    } else {
                        // The account email is passed on only if the validator accepts it;
                        // otherwise the acceptance screen gets an empty string.
                        var email = ""
                        if (activity.emailValidator.isEmail(activity.accountSyncManager.email))
                            email = activity.accountSyncManager.email
                        // Spaces are stripped from the stored session number, e.g. "012 345 6789"
                        // becomes "0123456789".
                        val mobile =
                            activity.accountSyncManager.getUserDataAsString("session_msisdn")
                                .replace(" ", "")

                        activity.startActivity(
                            activity.run {
                                SO1OfferAcceptanceQuadActivity.createIntent(
                                    this,
                                    activity.so1Offer,
                                    activity.eligibleOffer,
                                    activity.device,
                                    activity.plan,
                                    activity.selectedSafeDevice,
                                    DeliveryAddress(
                                        activity.accountSyncManager.getUserDataAsString("addressLine1"),
                                        activity.accountSyncManager.getUserDataAsString("addressLine2"),
                                        activity.accountSyncManager.getUserDataAsString("addressLine3"),
                                        activity.accountSyncManager.getUserDataAsString("postcode"),
                                        activity.accountSyncManager.getUserDataAsString("city"),
                                        activity.accountSyncManager.getUserDataAsString("state")
                                    ),
                                    email,
                                    mobile,
                                    null,
                                    null,
                                    null
                                )
                            }
                        )
                    }
                }

            }
        }
    }

    override fun getLayoutResId() = R.layout.activity_safe_device

    override fun onApiError(errorObject: ErrorObject) {

    }

    /**
     * All four lateinit fields are set in onCreate with !!, so a launch missing any of those
     * extras throws there. Any method that reads them earlier would also throw.
     */
    private lateinit var so1Offer: SO1Offer
    private lateinit var eligibleOffer: EligibleOffer
    private lateinit var device: RecommendedDevice
    private lateinit var plan: RecommendedPlan
    /**
     * Starts from the optional extra and is replaced by each matching selection in
     * selectSafeDevice; the continue paths and analytics labels read it.
     */
    private var selectedSafeDevice: SafeDevice? = null
    /**
     * True only when the launching intent carried a protection; see createIntent.
     */
    private var isFromAcceptOffer: Boolean = false

    override fun injectDependencies(component: ActivityComponent) {
        component.inject(this)
    }

    override fun setupToolbar() {
        setSupportActionBar(findViewByIdCached(ViewIds.toolbar) as Toolbar?)
        ActionBarHelper.setActionBarTitle(
            this,
            getString(R.string.device_protection_title), true
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras must be read first, because both trackOfferView and setupSafeDevices read
        // so1Offer, eligibleOffer and plan.
        so1Offer = intent.getParcelableExtra(EXTRA_SO1_OFFER)!!
        eligibleOffer = intent.getParcelableExtra(EXTRA_ELIGIBLE_OFFER)!!
        selectedSafeDevice = intent.getParcelableExtra(EXTRA_SELECTED_SAFE_DEVICE)
        device = intent.getParcelableExtra(EXTRA_DEVICE)!!
        plan = intent.getParcelableExtra(EXTRA_PLAN)!!
        isFromAcceptOffer = intent.getBooleanExtra(EXTRA_IS_FROM_ACCEPT_ACTIVITY, false)

        trackOfferView()
        setupSafeDevices()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled like the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Continue starts disabled, and selectSafeDevice enables it for each option it walks, so a
     * device with no options leaves it disabled. With no preselection the first option's
     * componentId is chosen; otherwise the preselected componentId is looked up in the device's
     * list.
     */
    private fun setupSafeDevices() {
        (findViewByIdCached(ViewIds.device_list) as LinearLayout).removeAllViews()
        disableContinueButton()
        if(selectedSafeDevice == null) {
            if(::device.isInitialized && !device.safeDevices.isNullOrEmpty())
                selectSafeDevice(device.safeDevices!![0].attribute.componentId)
        } else {
            if(::device.isInitialized && !device.safeDevices.isNullOrEmpty())
                selectSafeDevice(selectedSafeDevice!!.attribute.componentId)
        }
        (findViewByIdCached(ViewIds.item_help) as RelativeLayout).setOnClickListener { onHelpClicked(this,it) }
        (findViewByIdCached(ViewIds.continue_button) as Button).setOnClickListener { onContinueClicked(this,it) }
    }

    /**
     * Clickable, enabled and grey background always change together, so the look matches the
     * state.
     */
    private fun disableContinueButton() {
        (findViewByIdCached(ViewIds.continue_button) as Button).apply {
            isClickable = false
            isEnabled = false
            setBackgroundResource(R.drawable.grey_button_round_corner)
        }
    }

    private fun enableContinueButton() {
        (findViewByIdCached(ViewIds.continue_button) as Button).apply {
            isClickable = true
            isEnabled = true
            setBackgroundResource(R.drawable.btn_bg_primary_8)
        }
    }

    /**
     * Called from setup and as the listener callback from each row. The first pass finds the
     * option whose componentId matches; if none matches, selectedSafeDevice keeps its previous
     * value. The second pass rebuilds the whole list, one row per option, and passes the current
     * selection to every row.
     */
    override fun selectSafeDevice(componentId: String) {
        if (::device.isInitialized) {
            (findViewByIdCached(ViewIds.device_list) as LinearLayout).removeAllViews()
            device.safeDevices!!.forEach {
                enableContinueButton()
                if (it.attribute.componentId == componentId) {
                    selectedSafeDevice = it
                    // The selected option's name is used as both the event action and its label.
                    trackAnalytics(it.name, it.name)
                }
            }
            device.safeDevices!!.forEach {
                with(findViewByIdCached(ViewIds.device_list) as LinearLayout) {
                    // A null context exits selectSafeDevice entirely, so no further rows are
                    // added.
                    val ctx = this@with.context ?: return
                    this@with.addView(
                        SafeDeviceItemView(
                            it,
                            this@So1DeviceProtectionQuadActivity,
                            selectedSafeDevice
                        ).createView(
                            ctx,
                            LayoutInflater.from(ctx)
                        )
                    )
                }
            }
        }
    }

    /**
     * Changes and returns the same map. Keys 11 and 12 are set only when the recommended duration
     * is non-null, and only for the values "23" and "35"; any other value leaves the key absent.
     * For example, a recommended "23" with a plan duration of "35" puts the 24M label under 11 and
     * the 36 label under 12.
     */
    private fun putContractDimensions(customDimen: HashMap<Int, String>, dvcContractRecommendedDuration: String?, selectedPlan: RecommendedPlan): HashMap<Int, String> {
        if (dvcContractRecommendedDuration != null) {
            when {
                dvcContractRecommendedDuration == "23" -> customDimen[11] = "Zerolution_24M"
                dvcContractRecommendedDuration == "35" -> customDimen[11] = "Zerolution_36"
            }
            when {
                selectedPlan.contractDuration == "23" -> customDimen[12] = "Zerolution_24M"
                selectedPlan.contractDuration == "35" -> customDimen[12] = "Zerolution_36"
            }
        }
        return customDimen
    }

    /**
     * Product name and category come from the offer category, and unknown categories leave both
     * empty. The event fires only when the first eligible offer in so1Offer has a non-empty
     * recommended plan list, whose first plan name fills dimension 8. Contract dimensions use the
     * plan field.
     */
    private fun trackAnalytics(action: String?, label: String?) {
        val recommendedPlan = so1Offer.eligibleOffer!![0].recommendedPlan
        var productName = ""
        var productCategory = ""
        when (so1Offer.offerInfo.offerCategory) {
            "MULTIDEVICE_NEW_D" -> {productName = "Maxis Mobile Device"; productCategory = "Multidevice SO1"}
            "MULTIDEVICE_NEW_R" -> {productName = "Maxis Mobile Device"; productCategory = "Multidevice SO1"}
            "TABLET_D" -> {productName = "Maxis Tablet Device"; productCategory = "Tablet SO1"}
            "TABLET_R" -> {productName = "Maxis Tablet Device"; productCategory = "Tablet SO1"}
            "MULTIDEVICE_EX_D" -> {productName = "Maxis Mobile Device"; productCategory = "Multidevice SO1"}
            "DEVICE" -> {productName = "Maxis Principal Device"; productCategory = "Device SO1"}
        }

        if (recommendedPlan != null) {
            if(recommendedPlan.isNotEmpty()) {
                recommendedPlan[0].let { (_, planName, _, _, so1OfferPrice) ->
                    // keys are analytics custom dimension indexes
                    val customDimen = object :
                        HashMap<Int, String>() {
                        // Key 7 is left out when label is null, for example on a Help or Continue
                        // tap before any option is selected.
                        init {
                            // Guards the lateinit so1Offer, although so1Offer.eligibleOffer has
                            // already been read above this map.
                            if (this@So1DeviceProtectionQuadActivity::so1Offer.isInitialized) {
                                put(2, so1Offer.offerInfo.coID!!)
                                put(6, productName)
                                if (label != null) put(7, label)
                                put(8, planName!!)
                                put(9, " Device Protection Details")
                            }
                        }
                    }
                    val eligibleOfferList: List<EligibleOffer> = so1Offer.eligibleOffer!!
                    val dvcContractRecommendedDuration = eligibleOfferList[0].dvcContractRecommendedDuration
                    analyticsUtils.trackEvent("SO1 - Device Protection",
                        "SO1", action, productCategory, putContractDimensions(customDimen, dvcContractRecommendedDuration, plan))
                }
            }
        }
    }

    /**
     * Records one screen view from onCreate. The plan comes from the eligibleOffer field, but the
     * contract duration comes from the first entry of so1Offer.eligibleOffer. Categories not
     * listed here record nothing.
     */
    private fun trackOfferView()
    {
        val recommendedPlan = eligibleOffer.recommendedPlan
        when(so1Offer.offerInfo.offerCategory)
        {
            "MULTIDEVICE_NEW_D", "MULTIDEVICE_EX_D", "MULTIDEVICE_NEW_R" -> {
                if (so1Offer.eligibleOffer != null && so1Offer.eligibleOffer!!.isNotEmpty()) {
                        if (recommendedPlan != null) {
                            if(recommendedPlan.isNotEmpty()) {
                                // Destructuring takes the plan name and price by position;
                                // dimension 7 carries the price.
                                recommendedPlan[0].let { (_, planName, _, _, so1OfferPrice) ->
                                    val customDimen =
                                        object :
                                            HashMap<Int, String>() {
                                            init {
                                                put(2, so1Offer.offerInfo.coID)
                                                put(6, "Maxis Mobile Device")
                                                put(7, so1OfferPrice)
                                                put(8, planName)
                                                put(9, "Offer Details")
                                            }
                                        }
                                    val eligibleOfferList: List<EligibleOffer> =
                                        so1Offer.eligibleOffer!!
                                    val dvcContractRecommendedDuration =
                                        eligibleOfferList[0].dvcContractRecommendedDuration
                                    analyticsUtils.trackScreenView(
                                        "SO1 - Device Protection",
                                        putContractDimensions(
                                            customDimen,
                                            dvcContractRecommendedDuration,
                                            plan
                                        )
                                    )

                                }
                            }
                        }
                }
            }
            "TABLET_R", "TABLET_D" -> {
                if (recommendedPlan != null){
                    if (recommendedPlan.isNotEmpty()) {
                        // For tablets the seventh component fills dimension 7 instead of the price
                        // used above.
                        recommendedPlan[0].let { (_, planName, _, _, _, _, so1OfferPriceDetails) ->
                            val customDimen =
                                object :
                                    HashMap<Int, String>() {
                                    init {
                                        put(2, so1Offer.offerInfo.coID)
                                        put(6, "Maxis Tablet Device")
                                        put(7, so1OfferPriceDetails)
                                        put(8, planName)
                                        put(9, "Offer Details")
                                    }
                                }
                            val eligibleOfferList: List<EligibleOffer> =
                                so1Offer.eligibleOffer!!
                            val dvcContractRecommendedDuration =
                                eligibleOfferList[0].dvcContractRecommendedDuration
                            analyticsUtils.trackScreenView(
                                "SO1 - Device Protection",
                                putContractDimensions(
                                    customDimen,
                                    dvcContractRecommendedDuration,
                                    plan
                                )
                            )

                        }
                    }
                }
            }
            "DEVICE" -> {
                // An empty eligible offer list, or an empty device list, gives an empty model.
                val model: String = if (so1Offer.eligibleOffer!!.isNotEmpty()) {
                    val recommendedDevices = so1Offer.eligibleOffer!![0].recommendedDevice!!
                    if (recommendedDevices.isNotEmpty()) recommendedDevices[0].deviceModel else ""
                } else ""
                val priceVal: String = if (so1Offer.eligibleOffer!!.isNotEmpty()) {
                    val recommendedPlans = so1Offer.eligibleOffer!![0].recommendedPlan!!
                    if (recommendedPlans.isNotEmpty()) recommendedPlans[0].so1OfferPrice else ""
                } else ""
                val deviceName = model
                // For example, a price of "49" gives "RM49/month"; an empty price gives
                // "RM/month".
                val price = "RM$priceVal/month"
                val customDimen =
                    object :
                        HashMap<Int, String>() {
                        init {
                            put(2, so1Offer.offerInfo.coID)
                            put(6, "Maxis Principal Device")
                            put(7, price)
                            put(8, deviceName)
                            put(9, "Home")
                        }
                    }
                val eligibleOfferList: List<EligibleOffer> = so1Offer.eligibleOffer!!
                val dvcContractRecommendedDuration =
                    eligibleOfferList[0].dvcContractRecommendedDuration
                analyticsUtils.trackScreenView(
                    "SO1 - Device Protection",
                    putContractDimensions(customDimen, dvcContractRecommendedDuration, plan)
                )
            }
        }
    }

    /**
     * Sends the same event for every category, with a boolean "safedevice" that is true when the
     * selected option has details.
     */
    private fun trackSafeDeviceSelection(fromSafeDevicesDetails: Boolean) {

     when(so1Offer.offerInfo.offerCategory)
     {
         "MULTIDEVICE_NEW_D", "MULTIDEVICE_EX_D", "MULTIDEVICE_NEW_R", "DEVICE" -> {}
     }

        AnalyticsTrackerHolder.trackSo1Event(
            so1Offer, "so1_selected_savedevice",
            mapOf("safedevice" to fromSafeDevicesDetails)
        )
    }

    /**
     * Cache from resource id to view, filled on first lookup and never cleared; it assumes the
     * layout's views stay the same for the activity's lifetime.
     */
    @JvmField
    val views: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Only non-null results are stored, so an id that is missing from the layout is looked up
     * again on every call.
     */
    fun findViewByIdCached(resId: Int): View? {
        var value = views[resId]
        if (value == null) {
            value = findViewById(resId)
            if (value != null)
                views[resId] = value
        }
        return value
    }
}
