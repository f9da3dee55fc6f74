/*
 * Lets the user edit a delivery address pre-filled from the launching intent, then returns it to
 * the caller as an activity result. onCreate reads the intent extras, binds the state list to the
 * spinner and fills the inputs. A shared text watcher re-runs validation on every edit and toggles
 * both the save flag and the save views. A save tap packs the edited address and several
 * passed-through extras into a result intent. Both saving and closing log an analytics event built
 * from the optional offer.
 */
package com.selmezo.mymaxis.ui.so1

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.analytics.AnalyticsTracker
import app.binding.AddressFormBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import java.util.Locale

class SO1EditDeliveryAddressActivity : BaseActivityV2<AddressFormBinding>(), AdapterView.OnItemSelectedListener {

    /**
     * The address fields hold only the values received from the intent and are used once to
     * pre-fill the views. Saving reads the views, not these fields.
     */
    var address1: String? = null

    var address2: String? = null

    var postcode: String? = null

    var city: String? = null

    var state: String? = null

    /**
     * Filled in onCreate before the adapter and the state matching use it. Because it is lateinit,
     * reading it before onCreate throws.
     */
    lateinit var statesList: Array<String>

    /**
     * Changed only by enableSaveButton and disableSaveButton. onSaveAddressClick checks it, so a
     * tap on either save view does nothing while it is false.
     */
    var canSaveAddress = false

    /**
     * May be null when the intent carries no offer, in which case triggerEventGA logs nothing.
     */
    var offer: SO1Offer? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_so1_edit_delivery_address
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectSO1EditDeliveryAddressActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be loaded before the adapter is built and before populateAddress matches the state
        // against it.
        statesList = resources.getStringArray(R.array.malaysian_states)
        // secondInput gets no watcher, so the second address line never affects whether saving is
        // allowed.
        binding.firstInput.addTextChangedListener(watcher)
        binding.fourthInput.addTextChangedListener(watcher)
        binding.thirdInput.addTextChangedListener(watcher)
        address1 = intent.getStringExtra("address1")
        address2 = intent.getStringExtra("address2")
        postcode = intent.getStringExtra("postcode")
        city = intent.getStringExtra("city")
        state = intent.getStringExtra("state")
        binding.typeSpinner.onItemSelectedListener = this
        offer = intent.getParcelableExtra("offer")
        val dataAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, statesList)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.typeSpinner.adapter = dataAdapter
        // Runs after the watchers and the adapter are attached. The setText calls fire the
        // watcher, so the save state matches the pre-filled values, and the spinner already has
        // items to select.
        populateAddress()

        setSupportActionBar(binding.toolbar.toolbar)
        AppUiUtils.setupCloseToolbar(this, getString(R.string.edit_deliver_address), binding.toolbar.toolbar, true)
        initClicks()
    }

    /**
     * Selection changes are ignored because the chosen state is read from the spinner only at save
     * time.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {}

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        ErrorDialogs.showErrorMessage(this, errorObject.errorUiMessage, null)
    }

    /**
     * Shared by three inputs. Every change to any of them re-runs the full validation.
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            validateInputs()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private fun disableSaveButton() {
        canSaveAddress = false
        binding.formLayout.isClickable = false
        binding.submitButton.isEnabled = false
        binding.formLayout.setBackgroundColor(resources.getColor(R.color.light_grey))
    }

    private fun enableSaveButton() {
        canSaveAddress = true
        binding.formLayout.isClickable = true
        binding.submitButton.isEnabled = true
        binding.formLayout.setBackgroundColor(resources.getColor(R.color.secondary))
    }

    /**
     * Saving needs a non-empty firstInput and thirdInput and a fourthInput of exactly five
     * characters. For example, a postcode of "4300" disables saving and "43000" enables it, as
     * long as the other two inputs are filled.
     */
    private fun validateInputs() {
        if (binding.firstInput.text.toString().isEmpty() || binding.thirdInput.text.toString().isEmpty() || (binding.fourthInput.text.length != 5)) {
            disableSaveButton()
        } else {
            enableSaveButton()
        }
    }

    private fun initClicks() {
        // Both views share one handler, so they behave the same and are both gated by
        // canSaveAddress.
        binding.formLayout.setOnClickListener { onSaveAddressClick(it) }
        binding.submitButton.setOnClickListener { onSaveAddressClick(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Closing logs an event and finishes without calling setResult, so the caller receives
            // no edited address.
            android.R.id.home -> {
                triggerEventGA("close_screen", "Close Edit Delivery Acceptance Screen")
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun onSaveAddressClick(view: View) {
        if (canSaveAddress) {
            triggerEventGA("save_edit", "Save Edit Delivery Offer Acceptance")
            // The address values come from the views. The contact and number extras are copied
            // unchanged from this activity's own launching intent and are null if they were absent
            // there.
            val intent = Intent(this, SO1ContactDetailsActivity::class.java)
            intent.putExtra("address1", binding.firstInput.text.toString())
                    .putExtra("address2", binding.secondInput.text.toString())
                    .putExtra("postcode", binding.fourthInput.text.toString())
                    .putExtra("city", binding.thirdInput.text.toString())
                    .putExtra("state", binding.typeSpinner.selectedItem.toString())
                    .putExtra("useremail", getIntent().getStringExtra("useremail"))
                    .putExtra("usercontactno", getIntent().getStringExtra("usercontactno"))
                    .putExtra("newNumber", getIntent().getStringExtra("newNumber"))
                    .putExtra("selectedTelco", getIntent().getStringExtra("selectedTelco"))
                    .putExtra("existingNumber", getIntent().getStringExtra("existingNumber"))
            // The caller must check for result code 10 to recognise a saved address.
            setResult(10, intent)
            finish()

        }
    }

    private fun populateAddress() {
        binding.firstInput.setText(address1)
        binding.secondInput.setText(address2)
        binding.fourthInput.setText(postcode)
        binding.thirdInput.setText(city)
        populateStateSpinner(state)
        // Puts the cursor at the end of the pre-filled first line.
        binding.firstInput.setSelection(binding.firstInput.text.length)
    }

    // Selects every spinner entry whose name matches the state, ignoring case and surrounding blanks
    private fun populateStateSpinner(state: String?) {
        // A null or empty state leaves the spinner on the position it already shows.
        if (!state.isNullOrEmpty()) {
            for (i in statesList.indices) {
                // The trim drops every character up to and including the space on both sides. If
                // more than one entry matches, the last one wins, because each match calls
                // setSelection again.
                if (state.trim { it <= ' ' }.lowercase(Locale.getDefault()) == statesList[i].trim { it <= ' ' }.lowercase(Locale.getDefault())) binding.typeSpinner.setSelection(i)
            }
        }
    }

    private fun triggerEventGA(event: String, action: String) {
        // The event is sent only when an offer exists and the chosen branch finds a non-empty
        // component10 list on the first eligible offer. Otherwise nothing is logged.
        if( offer != null){
            // A null offerCategory does not equal "SHARELINE", so such offers take the device
            // branch.
            if(offer!!.offerInfo!!.offerCategory.equals("SHARELINE")){
                if(!offer!!.eligibleOffer!!.isEmpty()){
                    // Takes the first eligible offer's component10 list. Its first entry supplies
                    // component2 as the plan name and component8 as the details.
                    val recommendedPlans = offer!!.eligibleOffer!![0].component10()
                    if(!recommendedPlans.isNullOrEmpty()){
                        val planName = recommendedPlans[0].component2()
                        val planDetails = recommendedPlans[0].component8()
                        AnalyticsTracker.trackEvent(
                            this.firebaseAnalytics,
                            event, "Promotion SO1",
                            action,
                            planName, object:HashMap<String,String?>(){
                                init {
                                    put("user_SO1_segment", "Mobile Base SO1")
                                    put("SO1_Offer_ID", offer!!.offerInfo!!.coID)
                                    put("SO1_Offer_Type", "Maxis Postpaid Shareline")
                                    put("SO1_Offer_Details", planDetails)
                                    put("SO1_Offer_Plan", planName)
                                    put("SO1_Offer_Segment", "Mobile Base SO1")
                                    put("SO1_Recommended_Product", planName)
                                    put("SO1_Selected_Product", planName)
                                }
                            }, null)
                    }
                }

            } else {
                // Falls back to an empty string when there is no eligible offer or the first offer
                // has no recommended device.
                val recommendedDeviceName = if (!offer!!.eligibleOffer!!.isEmpty()) {
                    if (!offer!!.eligibleOffer!![0].recommendedDevice!!.isEmpty()) {
                        offer!!.eligibleOffer!![0].recommendedDevice!![0].deviceModel
                    } else ""
                } else ""
                // Stays null unless the recommended duration contains "23" or "35", compared
                // without regard to case. "23" is checked first, so a duration containing "23"
                // gives "Zerolution_24" even if it also contains "35".
                var recommendedPlan :String ? = null

                if(!offer!!.eligibleOffer!!.isEmpty() && offer!!.eligibleOffer!![0].dvcContractRecommendedDuration != null){
                    if(offer!!.eligibleOffer!![0].dvcContractRecommendedDuration!!.contains("23", true)){
                        recommendedPlan = "Zerolution_24"
                    }else if(offer!!.eligibleOffer!![0].dvcContractRecommendedDuration!!.contains("35", true)){
                        recommendedPlan = "Zerolution_36"
                    }
                }
                if(!offer!!.eligibleOffer!!.isEmpty()){
                    val recommendedPlans = offer!!.eligibleOffer!![0].component10()
                    if(!recommendedPlans.isNullOrEmpty()){
                        val planName = recommendedPlans[0].component2()
                        val planDetails = recommendedPlans[0].component8()
                        AnalyticsTracker.trackEvent(
                            this.firebaseAnalytics,
                            event, "Promotion SO1",
                            action,
                            "Device SO1", object:HashMap<String,String?>(){
                                init {
                                    put("user_SO1_segment", "Mobile Base SO1")
                                    put("SO1_Offer_ID", offer!!.offerInfo!!.coID)
                                    put("SO1_Offer_Type", "Maxis Device")
                                    put("SO1_Offer_Details", planDetails)
                                    put("SO1_Offer_Plan", recommendedDeviceName)
                                    put("SO1_Offer_Segment", "NA")
                                    put("SO1_Recommended_Product", recommendedPlan)
                                    put("SO1_Selected_Product", recommendedPlan)
                                }
                            }, null)
                    }

                }
            }
        }
    }
}
