/*
 * Shows the safe-device choices of one recommended device as a list of selectable rows and, on
 * Continue, passes the chosen one on. onCreate reads the offer, eligible offer, device, plan and
 * an optional preselected safe device from the intent extras, then initializeView picks a starting
 * selection through onItemSelected. onItemSelected rebuilds the rows and keeps selectedSafeDevice,
 * the state shared with the Help and Continue handlers. If the activity was started with a
 * preselected safe device, Continue returns the selection with RESULT_OK and finishes. Otherwise
 * it opens the share-line screen or the offer-acceptance screen, chosen by the eligible offer's
 * share-line flag.
 */
package com.selmezo.mymaxis.ui.so1.deviceprotection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.data.model.api.so1.SafeDevice
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity
import com.selmezo.mymaxis.ui.so1.offeracceptance.SO1OfferAcceptanceQuadActivity
import com.selmezo.mymaxis.ui.so1.shareline.SO1AddShareLineQuadActivity
import app.binding.ButtonPanelBinding3
import app.injection.ActivityInjector
import app.ui.AppUiUtils

class SO1DeviceProtectionActivity : BaseActivityV2<ButtonPanelBinding3>(), SO1DeviceProtectionMvpView {

    companion object {
        private const val EXTRA_OFFER = "offer"
        private const val EXTRA_ELIGIBLE_OFFER = "eligibleOffer"
        private const val EXTRA_DEVICE = "device"
        private const val EXTRA_PLAN = "plan"
        private const val EXTRA_SELECTED_SAFE_DEVICE = "selectedSafeDevice"
        private const val EXTRA_CONTRACT = "contract"
        private const val EXTRA_FROM_ACCEPT_OFFER = "isFromAcceptOffer"

        /**
         * isFromAcceptOffer is not passed in but derived: passing any non-null selectedSafeDevice
         * sets it to true, so Continue returns a result instead of opening a next screen; with the
         * default null it is false.
         */
        fun newIntent(context: Context, so1Offer: SO1Offer, eligibleOffer: EligibleOffer,
                      device: RecommendedDevice, plan: RecommendedPlan,
                      selectedSafeDevice: SafeDevice? = null): Intent {
            return Intent(context, SO1DeviceProtectionActivity::class.java).apply {
                putExtra(EXTRA_OFFER, so1Offer)
                putExtra(EXTRA_ELIGIBLE_OFFER, eligibleOffer)
                putExtra(EXTRA_DEVICE, device)
                putExtra(EXTRA_PLAN, plan)
                putExtra(EXTRA_SELECTED_SAFE_DEVICE, selectedSafeDevice)
                putExtra(EXTRA_FROM_ACCEPT_OFFER, selectedSafeDevice != null)
            }
        }
    }

    /**
     * Assigned once in onCreate from the intent extras and read by every click handler afterwards.
     */
    private lateinit var so1Offer: SO1Offer
    private lateinit var eligibleOffer: EligibleOffer
    private lateinit var device: RecommendedDevice
    private lateinit var plan: RecommendedPlan
    /**
     * The current choice, written only by onItemSelected (or from the extra in onCreate) and read
     * by the Help and Continue handlers and the list rows.
     */
    private var selectedSafeDevice : SafeDevice? = null
    private var isFromAcceptOffer:Boolean =false


    override fun getLayoutResourceId(): Int {
        return R.layout.activity_safe_device
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectSO1DeviceProtectionActivity(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each cast to a non-null type fails if its extra is missing, so callers are expected to
        // go through newIntent.
        so1Offer = intent.getParcelableExtra<Parcelable>(EXTRA_OFFER) as SO1Offer
        eligibleOffer = intent.getParcelableExtra<Parcelable>(EXTRA_ELIGIBLE_OFFER) as EligibleOffer
        device = intent.getParcelableExtra<Parcelable>(EXTRA_DEVICE) as RecommendedDevice
        plan = intent.getParcelableExtra<Parcelable>(EXTRA_PLAN) as RecommendedPlan
        // Stays null when the caller supplied no preselected safe device.
        selectedSafeDevice = intent.getParcelableExtra(EXTRA_SELECTED_SAFE_DEVICE)
        isFromAcceptOffer = intent.getBooleanExtra(EXTRA_FROM_ACCEPT_OFFER,false)


        initializeView()

        setSupportActionBar(binding.toolbar.toolbar)
        AppUiUtils.setupBackActionBarPlain(this, getString(R.string.device_protection_title), true)
    }

    private fun initializeView() {
        // Rows are cleared and Continue starts disabled; it is enabled again only if
        // onItemSelected runs, which needs a non-null, non-empty safeDevices list, so a device
        // without safe devices leaves Continue disabled.
        binding.bottomLayout.removeAllViews()
        disableContinueButton()
        // by default the first safe device is selected if there is no selected one,
        // otherwise the already selected safe device is selected again
        if(selectedSafeDevice == null) {
            if (::device.isInitialized) {
                device.safeDevices?.let {
                    if (!it.isNullOrEmpty()) {
                        // With no preselection the first row's componentId is used, e.g. a list
                        // [A, B] starts with A selected.
                        onItemSelected(it[0].attribute.componentId)
                    }
                }
            }
        }else {
            if (::device.isInitialized) {
                device.safeDevices?.let {
                    if (!it.isNullOrEmpty()) {
                        // The preselected item is matched by componentId; if no row matches,
                        // selectedSafeDevice keeps the passed object and no row is marked.
                        onItemSelected(selectedSafeDevice!!.attribute.componentId)
                    }
                }
            }
        }

        // The FAQ screen opens only when the offer has a non-empty FAQ url; otherwise the click
        // does nothing after the analytics call.
        binding.footer.btnNeedHelp.setOnClickListener {
            triggerGA("Help",selectedSafeDevice?.name)
            so1Offer.faq?.let { faq ->
                faq.url?.let { url ->
                    if (!url.isNullOrEmpty()) {
                        val intent = Intent(this, SO1FaqActivity::class.java)
                        intent.putExtra("faq_url", url)
                        intent.putExtra("offer_category", so1Offer.offerInfo!!.offerCategory)
                        startActivity(intent)
                    }
                }
            }
        }


        binding.primaryButton.setOnClickListener {
            // The flag is compared ignoring case, so "y" and "Y" both take the share-line path;
            // any other value, including null, takes the acceptance path.
            val shareline = if (::eligibleOffer.isInitialized) eligibleOffer.shareLineFlag else "N"
            triggerGA("Continue",selectedSafeDevice?.name)
            if (shareline.equals("Y",true)) {
                // When opened with a preselection, the result carries the current choice under the
                // key "selectedSafeDevice" and the activity finishes without opening the
                // share-line screen.
                if(isFromAcceptOffer){
                    val result = Intent()
                    result.putExtra("selectedSafeDevice", selectedSafeDevice)
                    setResult(Activity.RESULT_OK, result)
                    finish()
                    return@setOnClickListener
                }
                // With no selection this branch does nothing, so the click has no effect beyond
                // the analytics call.
                selectedSafeDevice?.let {
                    startActivity(SO1AddShareLineQuadActivity.newIntent(
                            this, so1Offer,
                            eligibleOffer,
                            device,
                            plan,
                            it
                    ))
                    return@setOnClickListener
                }
            } else {
                selectedSafeDevice?.let {
                    // A selection counts as accepted only when its details are non-null.
                    var isSafeDeviceAccepted = false
                    if (it.details != null) {
                        isSafeDeviceAccepted = true
                    }
                    triggerInsiderEvent(isSafeDeviceAccepted)
                    if(isFromAcceptOffer){
                        val result = Intent()
                        result.putExtra("selectedSafeDevice", selectedSafeDevice)
                        setResult(Activity.RESULT_OK, result)
                        finish()
                        return@setOnClickListener
                    }
                    // An address that fails the email check is replaced by an empty string before
                    // being handed on.
                    val email = if (validateUtil.isEmail(accountSyncManager.getEmail())) {
                        accountSyncManager.getEmail()
                    } else {
                        ""
                    }
                    // Spaces are stripped from the stored number, e.g. "1 2 3" becomes "123".
                    val mobileNo = accountSyncManager.getUserDataAsString("session_msisdn").replace(" ", "")
                    val deliveryAddress = DeliveryAddress(
                            accountSyncManager.getUserDataAsString("addressLine1"),
                            accountSyncManager.getUserDataAsString("addressLine2"),
                            accountSyncManager.getUserDataAsString("addressLine3"),
                            accountSyncManager.getUserDataAsString("postcode"),
                            accountSyncManager.getUserDataAsString("city"),
                            accountSyncManager.getUserDataAsString("state")
                    )
                    startActivity(SO1OfferAcceptanceQuadActivity.newIntent(
                            this, so1Offer,
                            eligibleOffer,
                            device,
                            plan,
                            it,
                            deliveryAddress,
                            email!!,
                            mobileNo,
                            null,
                            null,
                            null
                    ))
                }
            }
        }
    }

    /**
     * Needs device.safeDevices to be non-null. The first loop picks the entry whose componentId
     * matches; if several match, the last one wins, and a non-matching id leaves the previous
     * selection in place. The second loop rebuilds every row with the final selection and this
     * activity as listener. Rows are added only while bottomLayout has a context; otherwise the
     * method returns early.
     */
    override fun onItemSelected(componentId: String) {
        if (::device.isInitialized) {
            binding.bottomLayout.removeAllViews()
            for (safeDevice in device.safeDevices!!) {
                // Called once per entry, so Continue ends up enabled whenever the list has at
                // least one entry, whether or not any id matched.
                enableContinueButton()
                if (safeDevice.attribute.componentId == componentId) {
                    selectedSafeDevice = safeDevice
                    triggerGA(safeDevice.name, safeDevice.name)
                }
            }

            for (safeDevice in device.safeDevices!!) {
                binding.bottomLayout.context ?: return
                binding.bottomLayout.addView(SO1DeviceProtectionListItem(safeDevice, this, selectedSafeDevice).getView(binding.bottomLayout.context, LayoutInflater.from(binding.bottomLayout.context)))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow takes the same path as the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * This screen shows no error dialog; the override is empty.
     */
    override fun showErrorMessageDialog(errorObject: ErrorObject) {
    }

    /**
     * The disabled state sets clickable, enabled and a grey background together;
     * enableContinueButton reverses all three.
     */
    private fun disableContinueButton() {
        binding.primaryButton.isClickable = false
        binding.primaryButton.isEnabled = false
        binding.primaryButton.setBackgroundResource(R.drawable.grey_button_round_corner)
    }

    private fun enableContinueButton() {
        binding.primaryButton.isClickable = true
        binding.primaryButton.isEnabled = true
        binding.primaryButton.setBackgroundResource(R.drawable.btn_bg_primary_8)
    }

    /**
     * Throws if the offer has no offerInfo or no first eligible offer. It runs from onItemSelected
     * and from both click handlers, so those paths share this precondition.
     */
    private fun triggerGA(action: String?, label: String?) {
        val subscriptionNo = so1Offer.eligibleOffer!!.get(0).recommendedPlan

        when (so1Offer.offerInfo!!.offerCategory) {
            "DEVICE" -> {
            }
            "MULTIDEVICE_NEW_D" -> {
            }
            "TABLET_D" -> {
            }
            "MULTIDEVICE_EX_D" -> {
            }
            "MULTIDEVICE_NEW_R" -> {
            }
            "TABLET_R" -> {
            }
        }
    }

    /**
     * Requires offerInfo to be non-null and branches on the offer category.
     */
    private fun triggerInsiderEvent(isSafeDeviceAccepted: Boolean) {
        when (so1Offer.offerInfo!!.offerCategory) {
            "DEVICE" -> {
            }
            "MULTIDEVICE_NEW_D" -> {
            }
            "MULTIDEVICE_NEW_R" -> {
            }
            "MULTIDEVICE_EX_D" -> {
            }
        }
    }

    /**
     * Writes keys 11 and 12 of the given map in place and returns the same map, and only when
     * dvcContractRecommendedDuration is non-null. Key 11 comes from that duration and key 12 from
     * the plan's contractDuration. "23" maps to "Zerolution_24M", "35" maps to "Zerolution_36",
     * and any other value leaves the key as it was. For example, "23" with a plan duration of "35"
     * yields {11: "Zerolution_24M", 12: "Zerolution_36"}.
     */
    private fun setCustomDimen11And12(customDimen: HashMap<Int, String>, dvcContractRecommendedDuration: String?, selectedPlan: RecommendedPlan): HashMap<Int, String> {
        if (dvcContractRecommendedDuration != null) {
            if ("23" == dvcContractRecommendedDuration) {
                customDimen[11] = "Zerolution_24M"
            } else if ("35" == dvcContractRecommendedDuration) {
                customDimen[11] = "Zerolution_36"
            }

            if ("23" == selectedPlan.contractDuration) {
                customDimen[12] = "Zerolution_24M"
            } else if ("35" == selectedPlan.contractDuration) {
                customDimen[12] = "Zerolution_36"
            }
        }


        return customDimen
    }
}
