/*
 * Lets the user attach a share line to an offer, either by requesting a new number as a
 * four-character entry or by nominating an existing number with its operator, and then sends that
 * choice onward. onCreate reads the offer, plan and any earlier selection from the intent extras,
 * closes both panels, and then reopens the panel an earlier selection names. Text watchers and the
 * radio-group listener call validateInputs after every change, and validateInputs turns the
 * Continue controls on or off. doContinue turns the filled field into a selection and then returns
 * it as a result, opens the fibre offer status screen or opens the line acceptance screen,
 * depending on the flags from the intent. triggerEventGA sends analytics events and picks the
 * payload by the offer's category.
 */
package com.selmezo.mymaxis.ui.so1.line

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import app.analytics.AnalyticsTracker
import app.binding.RadioOptionsBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusQuadActivity
import java.util.Calendar

class SO1ShareLineActivity : BaseActivityV2<RadioOptionsBinding>() {

    /**
     * The public keys serve both the launch intent and the result intent. A caller that receives a
     * result can pass the same values back through newIntent to reopen this screen with the
     * earlier choice filled in.
     */
    companion object {
        const val EXTRA_ADDRESS = "EXTRA_SO1_INSTALLATION_ADDRESS"
        const val EXTRA_ADDRESS_TYPE = "EXTRA_ADDRESS_TYPE"
        const val EXTRA_CONTACT_NUMBER = "EXTRA_CONTACT_NUMBER"
        const val EXTRA_EMAIL = "EXTRA_EMAIL"
        const val EXTRA_RATE_PLAN = "EXTRA_SO1_FIBER_RATE_PLAN"
        const val EXTRA_SELECTED_DATE_TIME = "EXTRA_SELECTED_DATE_TIME"
        const val EXTRA_SELECTED_EXISTING_NUMBER = "selectedExistingNumber"
        const val EXTRA_SELECTED_NEW_NUMBER = "selectedNewNumber"
        const val EXTRA_SELECTED_TELCO = "selectedTelco"
        private const val EXTRA_OFFER = "offer"
        private const val EXTRA_ELIGIBLE_OFFER = "eligibleOffer"
        private const val EXTRA_PLAN = "plan"
        private const val EXTRA_FROM_FIBRE_OFFER = "isFromFibreOffer"
        private const val EXTRA_FROM_HF_MOBILE_OFFER = "isFromHFMobileOffer"
        private const val EXTRA_FROM_ACCEPT_OFFER = "isFromAcceptOffer"
        private const val OPERATOR_MAXIS = "Acme"
        /**
         * OPERATOR_HOTLINK and OPERATOR_OTHERS are the only telco values doContinue writes and the
         * only ones populateUI maps back to a radio button. Any other stored value leaves the
         * group unchecked.
         */
        private const val OPERATOR_HOTLINK = "Hotlink"
        private const val OPERATOR_OTHERS = "Other operator"


        /**
         * Launch path for the non-fibre flow, which puts the plan under EXTRA_PLAN. Passing
         * isFromAcceptOffer as true makes doContinue hand the selection back with setResult
         * instead of moving on. Null selections are stored as null extras and read back as null,
         * so the screen then opens with both panels closed.
         */
        fun newIntent(
            context: Context,
            so1Offer: SO1Offer,
            eligibleOffer: EligibleOffer,
            plan: RecommendedPlan,
            selectedTelco: String? = null,
            selectedNewNumber: String? = null,
            selectedExistingNumber: String? = null,
            isFromAcceptOffer: Boolean = false
        ) = Intent(context, SO1ShareLineActivity::class.java).apply {
            putExtra(EXTRA_OFFER, so1Offer)
            putExtra(EXTRA_ELIGIBLE_OFFER, eligibleOffer)
            putExtra(EXTRA_PLAN, plan)
            putExtra(EXTRA_SELECTED_TELCO, selectedTelco)
            putExtra(EXTRA_SELECTED_NEW_NUMBER, selectedNewNumber)
            putExtra(EXTRA_SELECTED_EXISTING_NUMBER, selectedExistingNumber)
            putExtra(EXTRA_FROM_ACCEPT_OFFER, isFromAcceptOffer)
        }


        /**
         * Puts the plan under EXTRA_RATE_PLAN, not EXTRA_PLAN; onCreate also uses it as the plan
         * when EXTRA_PLAN is absent. It never sets EXTRA_FROM_ACCEPT_OFFER, so that flow always moves
         * forward instead of returning a result.
         */
        fun newIntentFromFibre(
            context: Context,
            offerList: SO1Offer,
            eligibleOffer: EligibleOffer,
            ratePlan: RecommendedPlan,
            addressType: String = "amdocs",
            isFromFibreOffer: Boolean = false,
            isFromHFMobileOffer: Boolean = false
        ) =
            Intent(context, SO1ShareLineActivity::class.java).apply {
                putExtra(EXTRA_OFFER, offerList)
                putExtra(EXTRA_ELIGIBLE_OFFER, eligibleOffer)
                putExtra(EXTRA_RATE_PLAN, ratePlan)
                putExtra(EXTRA_ADDRESS_TYPE, addressType)
                putExtra(EXTRA_FROM_FIBRE_OFFER, isFromFibreOffer)
                putExtra(EXTRA_FROM_HF_MOBILE_OFFER, isFromHFMobileOffer)
            }

    }

    /**
     * Set only when the matching extra is present. Both factories supply EXTRA_OFFER, and onResume
     * and triggerEventGA read so1Offer without a check.
     */
    private lateinit var so1Offer: SO1Offer
    private lateinit var eligibleOffer: EligibleOffer
    /**
     * plan comes from EXTRA_PLAN, or from EXTRA_RATE_PLAN when EXTRA_PLAN is missing.
     * selectedRatePlan holds only EXTRA_RATE_PLAN, and the fibre branch of doContinue requires it
     * to be non-null.
     */
    private lateinit var plan: RecommendedPlan
    private var selectedRatePlan: RecommendedPlan? = null
    private var selectedAddress: DeliveryAddress? = null
    private var email: String? = null
    private var contactNumber: String? = null
    private var selectedDateTime: Calendar? = null
    /**
     * Matches the default in newIntentFromFibre. Only the non-HUF_MOBILE fibre branch of
     * doContinue forwards it.
     */
    private var addressType: String = "amdocs"
    /**
     * Once a panel is open, exactly one of these two flags is true. Both are false after
     * collapseAllViewsOnStart. validateInputs uses them to choose which field to check.
     */
    private var isNewNumberExpanded: Boolean = false
    private var isExistingNumberExpanded: Boolean = false
    private var isFromFibreOffer: Boolean = false
    private var isFromHFMobileOffer: Boolean = false
    private var isFromAcceptOffer: Boolean = false
    /**
     * Current selection. A field holds an empty string after the opposite panel is opened, and
     * null after doContinue picks the other kind of number.
     */
    private var selectedTelco: String? = null
    private var selectedNewNumber: String? = null
    private var selectedExistingNumber: String? = null

    /**
     * Returns the screen to its neutral state: no operator checked, both panels hidden, and each
     * option's indicator images in their closed state. The check listener is already attached in
     * onCreate, so clearCheck runs validateInputs and Continue starts disabled.
     */
    private fun collapseAllViewsOnStart(){
        binding.radioGroup.clearCheck()
        isNewNumberExpanded = false
        isExistingNumberExpanded = false

        binding.rightLayout.visibility = View.GONE
        binding.leftLayout.visibility = View.GONE

        binding.imageSix.visibility = View.VISIBLE
        binding.imageFive.visibility = View.INVISIBLE

        binding.imageThree.visibility = View.VISIBLE
        binding.imageTwo.visibility = View.INVISIBLE

    }

    /**
     * Disables and greys out both the action button and the bottom layout, so neither takes clicks
     * while the input is invalid.
     */
    private fun disableContinue(){
        binding.actionButton.isClickable = false
        binding.bottomLayout.isClickable = false
        binding.bottomLayout.isEnabled = false
        binding.actionButton.isEnabled = false
        binding.bottomLayout.setBackgroundColor(resources.getColor(R.color.light_grey))
    }

    /**
     * Reverse of disableContinue, restoring clicks and the primary colour. Only validateInputs
     * calls it.
     */
    private fun enableContinue(){
        binding.actionButton.isClickable = true
        binding.bottomLayout.isClickable = true
        binding.bottomLayout.isEnabled = true
        binding.actionButton.isEnabled = true
        binding.bottomLayout.setBackgroundColor(resources.getColor(R.color.primary))
    }

    /**
     * Opens the new-number panel and wipes the existing-number text and operator choice so
     * doContinue cannot pick them up. The clears run before the flags change, and secondEdit is
     * kept, so reopening this panel keeps a number typed earlier.
     */
    private fun expandNewNumber(){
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

    /**
     * Opens the existing-number panel and clears the new-number text, because doContinue gives
     * secondEdit priority whenever it has text. The operator choice and firstEdit are kept, which
     * lets populateUI restore them right after calling this.
     */
    private fun expandExistingNumber(){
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
     * Reads the selection from the field contents, not from the panel flags. A non-empty
     * secondEdit wins; otherwise a non-empty firstEdit is used with the checked radio button. If
     * no radio is checked, the previous selectedTelco stays, but validateInputs keeps Continue
     * disabled in that case.
     */
    private fun doContinue() {
        if(binding.secondEdit.text != null && binding.secondEdit.text!!.isNotEmpty()){
            triggerEventGA(
                "add_shareline",
                "Continue Add New Number For Shareline",
                "New Number - Continue"
            )
            selectedNewNumber = binding.secondEdit.text.toString()
            selectedExistingNumber = null
            selectedTelco = null
        }else if(binding.firstEdit.text != null && binding.firstEdit.text!!.isNotEmpty()) {
            triggerEventGA(
                "add_shareline",
                "Continue Add Existing Number For Shareline",
                "Existing Number - Continue"
            )
            selectedNewNumber = null
            selectedExistingNumber = binding.firstEdit.text.toString()

            // populateUI restores OPERATOR_HOTLINK as child 0 and OPERATOR_OTHERS as child 1, so
            // this mapping and the group's child order have to agree.
            if(binding.radioOne.isChecked){
                selectedTelco = OPERATOR_HOTLINK
            }else if(binding.radioTwo.isChecked){
                selectedTelco = OPERATOR_OTHERS
            }
        }

        // Edit mode sends the selection back under the public EXTRA_SELECTED_* keys. The kind of
        // number that was not chosen is put as null.
        if(isFromAcceptOffer){
            val result = Intent()
            result.putExtra(EXTRA_SELECTED_TELCO, selectedTelco)
            result.putExtra(EXTRA_SELECTED_EXISTING_NUMBER, selectedExistingNumber)
            result.putExtra(EXTRA_SELECTED_NEW_NUMBER, selectedNewNumber)
            setResult(RESULT_OK, result)
            finish()
        }
        else {
            // The fibre flow needs selectedRatePlan, which only EXTRA_RATE_PLAN fills, so it must
            // be launched through newIntentFromFibre. HUF_MOBILE offers leave out addressType and
            // every other category passes it. Both branches finish this screen so Back does not
            // return here.
            if (isFromFibreOffer) {
                if (so1Offer.offerInfo!!.offerCategory == "HUF_MOBILE") {
                    startActivity(
                        SO1FiberOfferStatusQuadActivity.newIntentFromShareLine(
                            this,
                            so1Offer,
                            eligibleOffer,
                            selectedRatePlan!!,
                            nominatedNetworkOperator = selectedTelco,
                            nominatedNumber = selectedExistingNumber,
                            newNumber = selectedNewNumber
                        )
                    )
                    finish()
                } else {
                    startActivity(
                        SO1FiberOfferStatusQuadActivity.newIntentFromShareLine(
                            this,
                            so1Offer,
                            eligibleOffer,
                            selectedRatePlan!!,
                            addressType,
                            nominatedNetworkOperator = selectedTelco,
                            nominatedNumber = selectedExistingNumber,
                            newNumber = selectedNewNumber
                        )
                    )
                    finish()
                }

            } else {
                // This path does not finish, so this screen stays on the back stack under the
                // acceptance screen. onResume logs its event again when the user comes back.
                startActivity(
                    SO1LineAcceptanceActivity.newIntent(
                        this,
                        so1Offer,
                        eligibleOffer,
                        plan,
                        selectedTelco,
                        selectedExistingNumber,
                        selectedNewNumber
                    )
                )
            }
        }
    }

    /**
     * Shared by both text fields. Validation runs after every edit, including the setText calls in
     * expandNewNumber, expandExistingNumber and populateUI.
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            validateInputs()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Reopens the panel the incoming selection names, checking the new number first, and refills
     * its field with the cursor at the end. It runs after collapseAllViewsOnStart, so with no
     * selection both panels stay closed.
     */
    private fun populateUI(){
        if(isFromHFMobileOffer){
            AppUiUtils.setupBackActionBarPlain(
                this,
                getString(R.string.add_a_new_line),
                true
            )
        }
        if (!selectedNewNumber.isNullOrEmpty()) {
            expandNewNumber()
            binding.secondEdit.setText(selectedNewNumber)
            binding.secondEdit.setSelection(binding.secondEdit.text.length)
            validateInputs()
        } else if (!selectedExistingNumber.isNullOrEmpty()) {
            expandExistingNumber()
            binding.firstEdit.setText(selectedExistingNumber)

            binding.firstEdit.setSelection(binding.firstEdit.text.length)

            // Checking the radio fires the group listener, which re-validates and also sends the
            // choose_network analytics event, so restoring an earlier choice is logged as well.
            if (selectedTelco == OPERATOR_HOTLINK) {
                val checked = binding.radioGroup.getChildAt(0)
                binding.radioGroup.check(checked.id)
            } else if (selectedTelco == OPERATOR_OTHERS) {
                val checked = binding.radioGroup.getChildAt(1)
                binding.radioGroup.check(checked.id)
            }
            // Covers the case where the stored operator matched neither constant and the listener
            // never ran. The field's setText validated before any radio was checked.
            validateInputs()
        }
    }

    /**
     * Decides Continue from the open panel only. For a new number it needs exactly four
     * characters: "1234" enables, while "123" or "12345" disable. For an existing number it needs
     * text that PhoneNumberUtils.isGlobalPhoneNumber accepts, 10 to 12 characters long, with at
     * least one digit, plus a checked operator. "0123456789" with an operator passes, and
     * "012345678" is one character short. With no panel open, Continue stays off.
     */
    private fun validateInputs(){
        if(isNewNumberExpanded){
            if(binding.secondEdit.text.toString().length == 4){
                enableContinue()
            }else{
                disableContinue()
            }
        }else if(isExistingNumberExpanded){
            if(PhoneNumberUtils.isGlobalPhoneNumber(binding.firstEdit.text.toString()) && binding.firstEdit.text.toString().length > 9 && binding.firstEdit.text.toString().length <= 12 && binding.firstEdit.text.toString().matches(".*\\d+.*".toRegex())){
                // check selected
                if(binding.radioGroup.checkedRadioButtonId == -1){
                    disableContinue()
                }else{
                    enableContinue()
                }
            }else{
                disableContinue()
            }
        }else{
            disableContinue()
        }
    }

    override fun getLayoutResourceId() = R.layout.activity_so1_add_share_line

    override fun injectActivity(component: ActivityInjector) {
        component.injectSO1ShareLineActivity(this)
    }

    /**
     * Reads all state from the extras before touching views, because populateUI depends on the
     * selection fields. Listeners are attached before collapseAllViewsOnStart and populateUI so
     * that their clears and setText calls run validation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.extras?.apply {
            (getParcelable<SO1Offer>(EXTRA_OFFER)).let {
                if (it != null) {
                    so1Offer = it
                }
            }

            (getParcelable<EligibleOffer>(EXTRA_ELIGIBLE_OFFER)).let {
                if (it != null) {
                    eligibleOffer = it
                }
            }

            (getParcelable<RecommendedPlan>(EXTRA_RATE_PLAN)).let {
                if (it != null) {
                    selectedRatePlan = it
                }
            }

            (getParcelable<RecommendedPlan>(EXTRA_PLAN) ?: selectedRatePlan).let {
                if (it != null) {
                    plan = it
                }
            }

            getParcelable<DeliveryAddress>(EXTRA_ADDRESS).let {
                if (it != null) {
                    selectedAddress = it
                }
            }

            getString(EXTRA_EMAIL).let {
                if (!it.isNullOrEmpty()) {
                    email = it
                }
            }

            getString(EXTRA_CONTACT_NUMBER).let {
                if (!it.isNullOrEmpty()) {
                    contactNumber = it
                }
            }

            // Any value under this key must be a Calendar, because the cast throws otherwise.
            getSerializable(EXTRA_SELECTED_DATE_TIME).let {
                if (it != null) {
                    selectedDateTime = it as Calendar
                }
            }

            // When the key is absent, the field keeps its default.
            getString(EXTRA_ADDRESS_TYPE).let {
                if (it != null) {
                    addressType = it
                }
            }

            isFromFibreOffer = getBoolean(EXTRA_FROM_FIBRE_OFFER)

            isFromHFMobileOffer = getBoolean(EXTRA_FROM_HF_MOBILE_OFFER)

            // These reads and the getString reads below use the same extras, so the later ones
            // reassign a value only when it is present.
            selectedTelco = intent.getStringExtra(EXTRA_SELECTED_TELCO)
            selectedNewNumber = intent.getStringExtra(EXTRA_SELECTED_NEW_NUMBER)
            selectedExistingNumber = intent.getStringExtra(EXTRA_SELECTED_EXISTING_NUMBER)
            isFromAcceptOffer = intent.getBooleanExtra(EXTRA_FROM_ACCEPT_OFFER, false)

            getString(EXTRA_SELECTED_TELCO).let {
                if (it != null) {
                    selectedTelco = it
                }
            }

            getString(EXTRA_SELECTED_NEW_NUMBER).let {
                if (it != null) {
                    selectedNewNumber = it
                }
            }

            getString(EXTRA_SELECTED_EXISTING_NUMBER).let {
                if (it != null) {
                    selectedExistingNumber = it
                }
            }

            isFromAcceptOffer = getBoolean(EXTRA_FROM_ACCEPT_OFFER)
        }

        binding.secondEdit.addTextChangedListener(watcher)
        binding.firstEdit.addTextChangedListener(watcher)

        // Validates first so the button reflects the new check, then logs by child position. A
        // cleared group reports checkedId -1, finds no child, and logs nothing.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            validateInputs()
            val radioButton: View? = binding.radioGroup.findViewById(checkedId)
            when (binding.radioGroup.indexOfChild(radioButton)) {
                0 -> {
                    triggerEventGA("choose_network", "Select Network For Shareline", "Done - Hotlink")
                }
                1 -> {
                    triggerEventGA("choose_network", "Select Network For Shareline", "Done - Other network")
                }
            }
        }

        // Closes everything first, then restores from the selection, so a screen opened without an
        // earlier choice shows both panels closed.
        collapseAllViewsOnStart()
        populateUI()

        // Each option click resets the other option's input before logging the click.
        binding.newNumberOption.setOnClickListener {
            expandNewNumber()
            triggerEventGA(
                "add_shareline",
                "Click Add New Number For Shareline",
                "New Number"
            )
        }

        binding.topLayout.setOnClickListener {
            expandExistingNumber()
            triggerEventGA(
                "add_shareline",
                "Click Add Existing Number For Shareline",
                "Existing Number"
            )
        }

        binding.actionButton.setOnClickListener {
            doContinue()
        }

        // Set support actionbar
        setSupportActionBar(binding.includedBar.toolbar)
        // Title order: edit mode first, then the HF mobile flow, then the default share-line
        // title. This runs after setSupportActionBar has installed the toolbar.
        isFromAcceptOffer = intent.getBooleanExtra(EXTRA_FROM_ACCEPT_OFFER, false)
        if (isFromAcceptOffer) {
            AppUiUtils.setupBackActionBarPlain(
                this,
                getString(R.string.edit_share_line),
                true
            )
        }
        else if(isFromHFMobileOffer){
            AppUiUtils.setupBackActionBarPlain(
                        this,
                        getString(R.string.add_a_new_line),
                        true
                    )
        }
        else{
            AppUiUtils.setupBackActionBarPlain(
                this,
                getString(R.string.add_a_share_line),
                true
            )
        }
    }

    /**
     * Only SHARELINE offers log this screen event. The payload comes from the first plan of the
     * first eligible offer, and nothing is logged when either list is empty. It runs on every
     * resume, so returning from a later screen logs it again.
     */
    override fun onResume() {
        super.onResume()

        // offerInfo must be non-null here, and for SHARELINE the eligibleOffer list must be
        // non-null too.
        if (so1Offer.offerInfo!!.offerCategory == "SHARELINE") {
            val eligibleOffers = so1Offer.eligibleOffer!!
            if (eligibleOffers.isEmpty().not()) {
                val eligiblePlans = eligibleOffers[0].component10()
                if (eligiblePlans != null && eligiblePlans.isEmpty().not()) {
                    with(eligiblePlans[0]) {
                        AnalyticsTracker.trackEvent(firebaseAnalytics, "Acme Postpaid Shareline Add Share Line", extraParam = object :
                            HashMap<String, String?>() {
                            init {
                                put("user_SO1_segment", "Mobile Base SO1")
                                put("SO1_Offer_ID", so1Offer.offerInfo!!.coID)
                                put("SO1_Offer_Type", "ASL_SO1")
                                put("SO1_Offer_Details", component8())
                                put("SO1_Offer_Plan", component2())
                                put("SO1_Recommended_Product", component2())
                                put("SO1_Selected_Product", component2())
                            }
                        })
                    }
                }
            }
        }
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {

    }

    /**
     * Sends a detailed event with the event name, a fixed promotion string, ga4Action and the
     * first plan's second component. HUF_MOBILE and HF_MOBILE send nothing. SHARELINE and every
     * other category differ only in SO1_Offer_Type and in SHARELINE's extra SO1_Offer_Segment
     * entry. offerInfo must be non-null for every call, including the back-button one.
     */
    private fun triggerEventGA(event: String, ga4Action: String, action: String){
        // Home fibre mobile offers are not tracked here
        if (so1Offer.offerInfo!!.offerCategory == "HUF_MOBILE") {
        } else if (so1Offer.offerInfo!!.offerCategory == "HF_MOBILE") {
        } else if (so1Offer.offerInfo!!.offerCategory == "SHARELINE") {
            if (so1Offer.eligibleOffer!!.isEmpty().not()) {
                val eligiblePlans = so1Offer.eligibleOffer!![0].component10()
                if (eligiblePlans != null && eligiblePlans.isEmpty().not()) {
                    with(eligiblePlans[0]) {
                        AnalyticsTracker.trackEventDetailed(
                            firebaseAnalytics,
                            event,
                            "Promotion SO1",
                            ga4Action,
                            component2(),
                            object :
                                HashMap<String, String?>() {
                                init {
                                    put("user_SO1_segment", "Mobile Base SO1")
                                    put("SO1_Offer_ID", so1Offer.offerInfo!!.coID)
                                    put(
                                        "SO1_Offer_Type",
                                        "Acme Postpaid Shareline"
                                    )
                                    put("SO1_Offer_Details", component8())
                                    put("SO1_Offer_Plan", component2())
                                    put("SO1_Offer_Segment", "Mobile Base SO1")
                                    put("SO1_Recommended_Product", component2())
                                    put("SO1_Selected_Product", component2())
                                }
                            })
                    }
                }
            }
        } else {
            // Fallback for any category not matched above, logged with the device offer type.
            if (so1Offer.eligibleOffer!!.isEmpty().not()) {
                val eligiblePlans = so1Offer.eligibleOffer!![0].component10()
                if (eligiblePlans != null && eligiblePlans.isEmpty().not()) {
                    with(eligiblePlans[0]) {
                        AnalyticsTracker.trackEventDetailed(
                            firebaseAnalytics,
                            event,
                            "Promotion SO1",
                            ga4Action,
                            component2(),
                            object :
                                HashMap<String, String?>() {
                                init {
                                    put("user_SO1_segment", "Mobile Base SO1")
                                    put("SO1_Offer_ID", so1Offer.offerInfo!!.coID)
                                    put(
                                        "SO1_Offer_Type",
                                        "Device SO1"
                                    )
                                    put("SO1_Offer_Details", component8())
                                    put("SO1_Offer_Plan", component2())
                                    put("SO1_Recommended_Product", component2())
                                    put("SO1_Selected_Product", component2())
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Home logs the back event before finishing. No result is set here, so an edit-mode caller
     * receives RESULT_CANCELED.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                triggerEventGA(
                    "back_screen",
                    "Go Back Add Share Line Screen",
                    "Back")
                finish()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
