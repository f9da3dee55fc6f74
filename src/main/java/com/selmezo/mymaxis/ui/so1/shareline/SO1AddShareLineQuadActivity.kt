/*
 * Lets the user pick a share line in the SO1 offer flow, either as a new number or as an existing
 * number with its operator, and then continue. onCreate reads the offer objects and any earlier
 * choice from the launching intent, and wires the listeners. It then calls populateUI, which
 * restores that choice through the same expand methods the option clicks use. The expand methods
 * set which option is open, and validateInputs reads that to enable or disable continue.
 * doContinue then either returns the choice to the caller as a result or opens the offer
 * acceptance screen with account details, depending on isFromAcceptOffer.
 */
package com.selmezo.mymaxis.ui.so1.shareline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.data.model.api.so1.SafeDevice
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.so1.offeracceptance.SO1OfferAcceptanceQuadActivity
import analytics.trackEvent
import app.binding.RadioOptionsBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils

class SO1AddShareLineQuadActivity : BaseActivityV2<RadioOptionsBinding>() {

    /**
     * These four are required. onCreate reads them with !! from extras that newIntent always puts,
     * so they are set before any listener or onResume can use them.
     */
    private lateinit var so1Offer: SO1Offer
    private lateinit var eligibleOffer: EligibleOffer
    private lateinit var device: RecommendedDevice
    private lateinit var plan: RecommendedPlan
    /**
     * These four selection fields start from intent extras and are overwritten by the expand
     * methods and doContinue. They are what gets passed on or returned.
     */
    private var selectedSafeDevice: SafeDevice? = null
    private var isFromAcceptOffer = false

    /**
     * At most one of these flags is true after any expand call, and validateInputs decides which
     * rules apply from them. When both are false, continue is always disabled.
     */
    private var isNewNumberExpanded = false
    private var isExistingNumberExpanded = false

    private var selectedNewNumber: String? = null
    private var selectedExistingNumber: String? = null
    private var selectedTelco: String? = null

    /**
     * This watcher is shared by both edit fields, so any edit in either field revalidates the
     * whole form and not just the field being edited.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            validateInputs()
        }
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectSO1AddShareLineQuadActivity(this)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_so1_add_share_line
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! makes a launch without these extras fail right here. Build launching intents with
        // newIntent so the keys match.
        so1Offer = intent.getParcelableExtra(EXTRA_OFFER)!!
        eligibleOffer = intent.getParcelableExtra(EXTRA_ELIGIBLE_OFFER)!!
        device = intent.getParcelableExtra(EXTRA_DEVICE)!!
        plan = intent.getParcelableExtra<RecommendedPlan>(EXTRA_PLAN)!!

        // Each of these optional extras is null when absent. A null or empty number leaves
        // populateUI with nothing to restore.
        selectedSafeDevice = intent.getParcelableExtra(EXTRA_SELECTED_SAFE_DEVICE)
        selectedTelco = intent.getStringExtra(EXTRA_SELECTED_TELCO)
        selectedNewNumber = intent.getStringExtra(EXTRA_SELECTED_NEW_NUMBER)
        selectedExistingNumber = intent.getStringExtra(EXTRA_SELECTED_EXISTING_NUMBER)
        isFromAcceptOffer = intent.getBooleanExtra(EXTRA_FROM_ACCEPT_OFFER, false)

        binding.secondEdit.addTextChangedListener(watcher)
        binding.firstEdit.addTextChangedListener(watcher)

        // A change of operator radio can enable or disable continue for the existing number
        // option, so it revalidates like a text edit does.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            validateInputs()
        }

        // The views are collapsed first so that populateUI starts from a known state before it may
        // open one option.
        collapseAllViewsOnStart()
        populateUI()

        binding.newNumberOption.setOnClickListener {
            expandNewNumber()
            triggerGA4("select_shareline", "Select Share Line", "New number")
        }
        binding.topLayout.setOnClickListener {
            expandExistingNumber()
            triggerGA4("select_shareline", "Select Share Line", "Existing Number")
        }

        binding.actionButton.setOnClickListener {
            doContinue()
            triggerGA4("select_shareline", "Continue Select Share Line", "Continue - Details")
        }

        setSupportActionBar(binding.includedBar.toolbar)

        // The title depends on whether the screen was opened from the offer acceptance flow
        isFromAcceptOffer = intent.getBooleanExtra("isOfferAcceptance", isFromAcceptOffer)
        // The flag tested here is reread from the "isOfferAcceptance" extra only when present,
        // else it keeps the value read from EXTRA_FROM_ACCEPT_OFFER, and doContinue branches on it too.
        if (isFromAcceptOffer) {
            AppUiUtils.setupBackActionBarPlain(this, getString(R.string.edit_share_line), true)
        } else {
            AppUiUtils.setupBackActionBarPlain(this, getString(R.string.add_a_share_line), true)
        }
    }

    /**
     * The home button logs its own event and finishes directly. It returns true so the superclass
     * does not handle the item as well.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                triggerGA4("select_shareline", "Go Back Select Share Line Screen", "Back")
                finish()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Unlike the expand methods, this only resets view state. It leaves the selected* fields alone
     * so populateUI can still read the values from the intent.
     */
    private fun collapseAllViewsOnStart() {
        binding.radioGroup.clearCheck()
        isNewNumberExpanded = false
        isExistingNumberExpanded = false
        binding.rightLayout.visibility = View.GONE
        binding.leftLayout.visibility = View.GONE
        binding.imageSix.visibility = View.VISIBLE
        binding.imageFive.visibility = View.INVISIBLE
        binding.imageThree.visibility = View.VISIBLE
        // imageSix/imageFive change together with the new number option and imageThree/imageTwo
        // with the existing number option. In each pair one image is visible and the other is
        // INVISIBLE.
        binding.imageTwo.visibility = View.INVISIBLE
    }

    /**
     * Both the button and bottomLayout are disabled, so neither can trigger doContinue. The grey
     * background marks the blocked state.
     */
    private fun disableContinue() {
        binding.actionButton.isClickable = false
        binding.bottomLayout.isClickable = false
        binding.bottomLayout.isEnabled = false
        binding.actionButton.isEnabled = false
        binding.bottomLayout.setBackgroundColor(resources.getColor(R.color.light_grey))
    }

    private fun doContinue() {
        // secondEdit is checked first, so a new number wins if both fields somehow hold text. The
        // expand methods clear the other field, so normally only one holds text.
        if(!binding.secondEdit.text.isNullOrEmpty()){
            selectedNewNumber = binding.secondEdit.text.toString()
            selectedExistingNumber = null
            selectedTelco = null
        }
        else if(!binding.firstEdit.text.isNullOrEmpty()){
            selectedNewNumber = null
            selectedExistingNumber = binding.firstEdit.text.toString()

            // If neither radio button is checked, selectedTelco keeps its previous value.
            // validateInputs normally blocks continue in that case.
            if(binding.radioOne.isChecked){
                selectedTelco = OPERATOR_HOTLINK
            }
            else if(binding.radioTwo.isChecked){
                selectedTelco = OPERATOR_OTHERS
            }
        }

        // In the accept-offer flow this screen only edits the line. The caller gets telco,
        // existing number and new number back, with the unused ones null.
        if (isFromAcceptOffer) {
            // Hand the chosen line back to the caller instead of starting the acceptance flow
            val intent = Intent()
            intent.putExtra(EXTRA_SELECTED_TELCO, selectedTelco)
            intent.putExtra(EXTRA_SELECTED_EXISTING_NUMBER, selectedExistingNumber)
            intent.putExtra(EXTRA_SELECTED_NEW_NUMBER, selectedNewNumber)
            setResult(RESULT_OK, intent)
            finish()

        } else {
            // An account email that fails the email check is sent as an empty string rather than
            // the stored value.
            val email = if (validateUtil.isEmail(accountSyncManager.email)) accountSyncManager.email else ""
            val msisdn = accountSyncManager.getUserDataAsString("session_msisdn")
            // Spaces are stripped from the session msisdn, for example "012 345 6789" becomes
            // "0123456789".
            val userMsisdn = msisdn.replace(" ", "")
            // The delivery address is built from six user data fields, passed in constructor
            // order: three address lines, postcode, city, state.
            val deliveryAddress = DeliveryAddress(
                accountSyncManager.getUserDataAsString("addressLine1"),
                accountSyncManager.getUserDataAsString("addressLine2"),
                accountSyncManager.getUserDataAsString("addressLine3"),
                accountSyncManager.getUserDataAsString("postcode"),
                accountSyncManager.getUserDataAsString("city"),
                accountSyncManager.getUserDataAsString("state")
            )

            val intent = SO1OfferAcceptanceQuadActivity.Companion.newIntent(this,
                so1Offer,
                eligibleOffer,
                device,
                plan,
                selectedSafeDevice,
                deliveryAddress,
                email!!,
                userMsisdn,
                selectedNewNumber,
                selectedTelco,
                selectedExistingNumber
            )
            startActivity(intent)
        }
    }

    /**
     * This mirrors disableContinue and restores the primary colour. validateInputs is the only
     * caller of both.
     */
    private fun enableContinue() {
        binding.actionButton.isClickable = true
        binding.bottomLayout.isClickable = true
        binding.bottomLayout.isEnabled = true
        binding.actionButton.isEnabled = true
        binding.bottomLayout.setBackgroundColor(resources.getColor(R.color.primary))
    }

    /**
     * Opening the existing number option clears the new number field and value. This keeps
     * doContinue, which reads secondEdit first, from picking up a stale new number.
     */
    private fun expandExistingNumber() {
        binding.secondEdit.setText("")
        selectedNewNumber = ""
        isNewNumberExpanded = false
        isExistingNumberExpanded = true
        binding.rightLayout.visibility = View.GONE
        binding.leftLayout.visibility = View.VISIBLE
        binding.imageSix.visibility = View.VISIBLE
        binding.imageFive.visibility = View.INVISIBLE
        binding.imageThree.visibility = View.INVISIBLE
        binding.imageTwo.visibility = View.VISIBLE
    }

    /**
     * Opening the new number option clears the existing number, the telco and the radio group, so
     * stale operator choices cannot be passed on.
     */
    private fun expandNewNumber() {
        binding.firstEdit.setText("")
        selectedExistingNumber = ""
        selectedTelco = ""
        binding.radioGroup.clearCheck()
        isNewNumberExpanded = true
        isExistingNumberExpanded = false
        binding.rightLayout.visibility = View.VISIBLE
        binding.leftLayout.visibility = View.GONE
        binding.imageSix.visibility = View.INVISIBLE
        binding.imageFive.visibility = View.VISIBLE
        binding.imageThree.visibility = View.VISIBLE
        binding.imageTwo.visibility = View.INVISIBLE
    }

    private fun populateUI(){
        // A restored new number takes precedence over a restored existing number. The cursor is
        // moved to the end of the text, and validateInputs runs so continue matches the restored
        // text.
        if(!selectedNewNumber.isNullOrEmpty()){
            expandNewNumber()
            binding.secondEdit.setText(selectedNewNumber)
            binding.secondEdit.setSelection(binding.secondEdit.text.length)
            validateInputs()
        }
        else if(!selectedExistingNumber.isNullOrEmpty()){
            expandExistingNumber()
            binding.firstEdit.setText(selectedExistingNumber)
            binding.firstEdit.setSelection(binding.firstEdit.text.length)
            // The operator is mapped back to a radio by child position: index 0 for
            // OPERATOR_HOTLINK and index 1 for OPERATOR_OTHERS. The radio order in the layout must
            // stay in step with doContinue's radioOne/radioTwo mapping.
            if(selectedTelco == OPERATOR_HOTLINK){
                binding.radioGroup.check(binding.radioGroup.getChildAt(0).id)
            }
            else if(selectedTelco == OPERATOR_OTHERS){
                binding.radioGroup.check(binding.radioGroup.getChildAt(1).id)
            }
            validateInputs()
        }
    }

    /**
     * Logs the screen view on every resume, but only for the "DEVICE" category. The multidevice
     * and tablet categories, and any category not listed, log nothing.
     */
    override fun onResume() {
        super.onResume()

        when (so1Offer.offerInfo!!.offerCategory) {
            "MULTIDEVICE_NEW_D", "MULTIDEVICE_NEW_R", "MULTIDEVICE_EX_D", "TABLET_D", "TABLET_R" -> {
            }
            "DEVICE" -> {
                val eligibleOffer = so1Offer.eligibleOffer!!

                // The event is built only when the first eligible offer has at least one
                // recommended plan. Its productCd fills the plan, recommended product and selected
                // product keys alike.
                if (eligibleOffer.isNotEmpty()) {
                    val offer: EligibleOffer = eligibleOffer[0]
                    val recommendedPlans = offer.recommendedPlan

                    if (recommendedPlans != null && recommendedPlans.isNotEmpty()) {
                        val recommendedPlan: RecommendedPlan = recommendedPlans[0]
                        val coPlan = recommendedPlan.productCd
                        val coPlanDetails = recommendedPlan.internetSpeed

                        val map = HashMap<String, String?>().apply {
                            put("user_SO1_segment", "Mobile Base SO1")
                            put("SO1_Offer_ID", so1Offer.offerInfo!!.coID)
                            put("SO1_Offer_Type", "Device SO1")
                            put("SO1_Offer_Details", coPlanDetails)
                            put("SO1_Offer_Plan", coPlan)
                            put("SO1_Recommended_Product", coPlan)
                            put("SO1_Selected_Product", coPlan)
                        }

                        firebaseAnalytics.trackEvent("Maxis Postpaid Shareline Device Select Share Line", map)

                        return
                    }
                }
            }
        }
    }

    /**
     * Uses the same gating and parameter map as onResume. The caller's event name and ga4Event go
     * into trackEventDetailed, together with the fixed "Promotion SO1" label and the plan code.
     */
    private fun triggerGA4(event: String, ga4Event: String?, action: String?) {
        when (so1Offer.offerInfo!!.offerCategory) {
            "MULTIDEVICE_NEW_D", "MULTIDEVICE_NEW_R", "MULTIDEVICE_EX_D", "TABLET_D", "TABLET_R" -> {
            }
            "DEVICE" -> {
                val eligibleOffer = so1Offer.eligibleOffer!!

                if (eligibleOffer.isNotEmpty()) {
                    val offer: EligibleOffer = eligibleOffer[0]
                    val recommendedPlans = offer.recommendedPlan

                    if (recommendedPlans != null && recommendedPlans.isNotEmpty()) {
                        val recommendedPlan: RecommendedPlan = recommendedPlans[0]
                        val coPlan = recommendedPlan.productCd
                        val coPlanDetails = recommendedPlan.internetSpeed

                        val map = HashMap<String, String?>().apply {
                            put("user_SO1_segment", "Mobile Base SO1")
                            put("SO1_Offer_ID", so1Offer.offerInfo!!.coID)
                            put("SO1_Offer_Type", "Device SO1")
                            put("SO1_Offer_Details", coPlanDetails)
                            put("SO1_Offer_Plan", coPlan)
                            put("SO1_Recommended_Product", coPlan)
                            put("SO1_Selected_Product", coPlan)
                        }
                        firebaseAnalytics.trackEventDetailed(event, "Promotion SO1", ga4Event, coPlan, map)
                        return
                    }
                }
            }
        }
    }

    /**
     * A new number needs exactly 4 characters, so "1234" enables continue and "123" or "12345"
     * does not.
     */
    private fun validateInputs() {
        if (isNewNumberExpanded) {
            if(binding.secondEdit.text.toString().length != 4){
                disableContinue()
            }
            else{
                enableContinue()
            }
        } else if (isExistingNumberExpanded) {
            // An existing number must pass isGlobalPhoneNumber, be 10 to 12 characters long and
            // contain a digit. For example, "0123456789" (10) and "+60123456789" (12) meet the
            // length rule, while "012345678" (9) does not.
            if (!PhoneNumberUtils.isGlobalPhoneNumber(binding.firstEdit.text.toString()) || binding.firstEdit.text.toString().length <= 9 || binding.firstEdit.text.toString().length > 12 || !binding.firstEdit.text.toString().matches(".*\\d+.*".toRegex())) {
                disableContinue()
            }
            else if(binding.radioGroup.checkedRadioButtonId == -1)
            {
                disableContinue()
            }
            else{
                enableContinue()
            }
        }
        else{
            disableContinue()
        }
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {

    }

    /**
     * The extra keys are shared by newIntent, onCreate and the result intent built in doContinue.
     * A caller reading the result must use the same strings.
     */
    companion object {
        private const val EXTRA_DEVICE = "device"
        private const val EXTRA_OFFER = "offer"
        private const val EXTRA_ELIGIBLE_OFFER = "eligibleOffer"
        private const val EXTRA_PLAN = "plan"
        private const val EXTRA_SELECTED_SAFE_DEVICE = "selectedSafeDevice"
        private  const val EXTRA_CONTRACT = "contract"
        private const val EXTRA_FROM_ACCEPT_OFFER = "isFromAcceptOffer"
        private const val EXTRA_SELECTED_EXISTING_NUMBER = "selectedExistingNumber"
        private const val EXTRA_SELECTED_NEW_NUMBER = "selectedNewNumber"
        private const val EXTRA_SELECTED_TELCO = "selectedTelco"
        const val OPERATOR_MAXIS = "Maxis"
        const val OPERATOR_HOTLINK = "Hotlink"
        const val OPERATOR_OTHERS = "Other operator"

        /**
         * Only the offer, eligible offer, device and plan are required. Pass isFromAcceptOffer as
         * true to have doContinue return the choice as a result instead of opening the acceptance
         * screen.
         */
        fun newIntent(
            context: Context,
            so1Offer: SO1Offer,
            eligibleOffer: EligibleOffer,
            device: RecommendedDevice,
            plan: RecommendedPlan,
            selectedSafeDevice: SafeDevice? = null,
            selectedTelco: String? = null,
            selectedNewNumber: String? = null,
            selectedExistingNumber: String? = null,
            isFromAcceptOffer: Boolean = false
        ): Intent {
            val intent = Intent(context, SO1AddShareLineQuadActivity::class.java)
            intent.putExtra(EXTRA_OFFER, so1Offer)
            intent.putExtra(EXTRA_ELIGIBLE_OFFER, eligibleOffer)
            intent.putExtra(EXTRA_DEVICE, device)
            intent.putExtra(EXTRA_PLAN, plan)
            intent.putExtra(EXTRA_SELECTED_SAFE_DEVICE, selectedSafeDevice)
            intent.putExtra(EXTRA_SELECTED_TELCO, selectedTelco)
            intent.putExtra(EXTRA_SELECTED_NEW_NUMBER, selectedNewNumber)
            intent.putExtra(EXTRA_SELECTED_EXISTING_NUMBER, selectedExistingNumber)
            intent.putExtra(EXTRA_FROM_ACCEPT_OFFER, isFromAcceptOffer)

            return intent
        }
    }
}
