/*
 * Collects the contact email, contact number and delivery address for an offer, then passes them
 * on to the offer acceptance screen. It is opened in one of two modes, set by the companion
 * builders: a fresh visit fills the fields from the account, and a revisit from offer acceptance
 * fills them from the intent and hands the edits back as a result. Email and number are edited in
 * a shared dialog from promptDialog, and the address is edited in a separate screen whose reply
 * comes back through onActivityResult. One TextWatcher over the three views keeps the primary
 * button enabled only while all three are non-empty. The selected number and telco values pass
 * through every hop unchanged unless the address screen returns new ones.
 */
package com.selmezo.mymaxis.ui.so1

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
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
import app.binding.ButtonRowBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils

/**
 * Holds every value the next screen needs, so that the primary button can build the onward intent
 * or result from fields alone.
 */
class SO1ContactDetailsQuadActivity : BaseActivityV2<ButtonRowBinding>() {

    /**
     * The four lateinit fields are set only in onCreate by casting the intent extras, so the
     * caller must supply all four, or the cast fails at launch.
     */
    private lateinit var so1Offer: SO1Offer
    private lateinit var eligibleOffer: EligibleOffer
    private lateinit var device: RecommendedDevice
    private lateinit var plan: RecommendedPlan
    /**
     * Current contact values, and the source of the onward intent or result; the three views only
     * display them.
     */
    private var deliveryAddress: DeliveryAddress? = null
    private var email: String? = null
    private var msisdn: String? = null

    /**
     * Chooses the mode: true returns a result to the caller, and false starts offer acceptance and
     * loads defaults from the account.
     */
    private var isFromOfferAcceptance = false

    /**
     * These are copied into the address edit intent and read back from its reply, where a missing
     * or empty extra becomes "".
     */
    private var selectedNewNumber: String? = null
    private var selectedTelco: String? = null
    private var selectedExistingNumber: String? = null
    private var selectedSafeDevice: SafeDevice? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_so1_contact_details
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectSO1ContactDetailsQuadActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != 10 || data == null) {
            return
        }
        getAllDataFromIntent(data)
        displayDeliveryAddress()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        if (isFromOfferAcceptance == false
            && validateUtil.isEmpty(selectedNewNumber)
            && validateUtil.isEmpty(selectedExistingNumber)) {
        }

        finish()
    }


    /**
     * Reads every extra first, so the later steps see the intent values. In the non-acceptance
     * mode the account values then replace email, msisdn and address.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        so1Offer = intent.getParcelableExtra<Parcelable>(EXTRA_OFFER) as SO1Offer
        eligibleOffer = intent.getParcelableExtra<Parcelable>(EXTRA_ELIGIBLE_OFFER) as EligibleOffer
        device = intent.getParcelableExtra<Parcelable>(EXTRA_DEVICE) as RecommendedDevice
        plan = intent.getParcelableExtra<Parcelable>(EXTRA_PLAN) as RecommendedPlan
        selectedSafeDevice = intent.getParcelableExtra(EXTRA_SELECTED_SAFE_DEVICE)
        selectedNewNumber = intent.getStringExtra(EXTRA_SELECTED_NEW_NUMBER)
        selectedTelco = intent.getStringExtra(EXTRA_SELECTED_TELCO)
        selectedExistingNumber = intent.getStringExtra(EXTRA_SELECTED_EXISTING_NUMBER)
        email = intent.getStringExtra(EXTRA_EMAIL)
        msisdn = intent.getStringExtra(EXTRA_CONTACT_NUMBER)
        deliveryAddress = intent.getParcelableExtra(EXTRA_DELIVERY_ADDRESS)
        isFromOfferAcceptance = intent.getBooleanExtra(EXTRA_IS_FROM_ACCEPT_OFFER, false)

        binding.tvContactEmail.addTextChangedListener(watcher)
        binding.tvContactNumber.addTextChangedListener(watcher)
        binding.titleText.addTextChangedListener(watcher)

        //#Edit Icon for Contact Details
        binding.tvContactEmail.setCompoundDrawablesWithIntrinsicBounds(
                null,
                AppCompatResources.getDrawable(this, R.drawable.line_divider),
                AppCompatResources.getDrawable(this, R.drawable.ic_edit_contact_detail),
                AppCompatResources.getDrawable(this, R.drawable.line_divider)
        )

        binding.tvContactNumber.setCompoundDrawablesWithIntrinsicBounds(
                null,
                AppCompatResources.getDrawable(this, R.drawable.line_divider),
                AppCompatResources.getDrawable(this, R.drawable.ic_edit_contact_detail),
                AppCompatResources.getDrawable(this, R.drawable.line_divider)
        )

        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                AppCompatResources.getDrawable(this, R.drawable.line_divider),
                AppCompatResources.getDrawable(this, R.drawable.ic_edit_contact_detail),
                AppCompatResources.getDrawable(this, R.drawable.line_divider)
        )

        if (isFromOfferAcceptance == false) {
            email = accountSyncManager.email
            // Spaces are removed so that msisdn matches the unspaced form that the dialog save
            // path and getAllDataFromIntent also store.
            msisdn = accountSyncManager.getUserDataAsString("session_msisdn").replace(" ", "")
            deliveryAddress = DeliveryAddress(
                accountSyncManager.getUserDataAsString("addressLine1"),
                accountSyncManager.getUserDataAsString("addressLine2"),
                accountSyncManager.getUserDataAsString("addressLine3"),
                accountSyncManager.getUserDataAsString("postcode"),
                accountSyncManager.getUserDataAsString("city"),
                accountSyncManager.getUserDataAsString("state")
            )
        }

        displayDeliveryAddress()

        // The email is shown only if validateUtil accepts it, so an invalid stored email leaves
        // the view empty and the button disabled.
        if (email != null && !email!!.isEmpty() && validateUtil.isEmail(email!!)) {
            binding.tvContactEmail.text = email
        }

        if (msisdn != null && !msisdn!!.isEmpty()) {
            binding.tvContactNumber.text = formatUtil.formatMSISDNNumberWitoutPlus(msisdn!!)
        }

        if (!email.isNullOrEmpty() && validateUtil.isEmail(email!!)) {
        }

        binding.tvContactEmail.setOnClickListener {
            promptDialog(binding.tvContactEmail)
        }

        binding.tvContactNumber.setOnClickListener {
            promptDialog(binding.tvContactNumber)
        }

        // Sends the current address, the displayed email and number, and the selection values to
        // the edit screen, with request code 10. The third address line is not sent.
        binding.titleText.setOnClickListener {
            val intent = Intent(this, SO1EditDeliveryAddressActivity::class.java)
            intent.putExtra("address1", deliveryAddress?.address1)
            intent.putExtra("address2", deliveryAddress?.address2)
            intent.putExtra("postcode", deliveryAddress?.postcode)
            intent.putExtra("city", deliveryAddress?.city)
            intent.putExtra("state", deliveryAddress?.state)

            intent.putExtra("useremail", binding.tvContactEmail.text.toString())
            intent.putExtra("usercontactno", binding.tvContactNumber.text.toString())

            intent.putExtra("newNumber", selectedNewNumber)
            intent.putExtra("selectedTelco", selectedTelco)
            intent.putExtra("existingNumber", selectedExistingNumber)

            startActivityForResult(intent, 10)
        }

        // Both branches act only when the address, email and msisdn are all present. Otherwise a
        // tap does nothing, even if the button is enabled.
        binding.primaryButton.setOnClickListener {

            if (isFromOfferAcceptance) {
                if (deliveryAddress != null && !email.isNullOrEmpty() && !msisdn.isNullOrEmpty()) {
                    val intent = Intent()
                    intent.putExtra(EXTRA_EMAIL, email)
                    intent.putExtra(EXTRA_CONTACT_NUMBER, msisdn)
                    intent.putExtra(EXTRA_DELIVERY_ADDRESS, deliveryAddress)
                    // The same three extra keys used by newIntentFromAcceptOffer are returned, so
                    // the caller can read them back with the same names.
                    setResult(Activity.RESULT_OK, intent)

                    finish()
                }
            } else {
                if (deliveryAddress != null && !email.isNullOrEmpty() && !msisdn.isNullOrEmpty()) {
                    val address: DeliveryAddress = deliveryAddress!!
                    // The address is copied into a local val to give the non-null value the
                    // builder needs.
                    startActivity(SO1OfferAcceptanceQuadActivity.newIntent(this, so1Offer, eligibleOffer, device, plan, selectedSafeDevice, address, email!!, msisdn!!, selectedNewNumber, selectedTelco, selectedExistingNumber))
                }
            }
        }
        setSupportActionBar(binding.toolbar.toolbar)
        AppUiUtils.setupBackActionBarPlain(this, "Contact Details", true)
    }

    /**
     * The toolbar home arrow takes the same path as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The layout and the inner button are both disabled, so neither takes taps. Grey marks the off
     * state.
     */
    private fun disableSaveButton() {
        binding.buttonLayout.setClickable(false)
        binding.buttonLayout.setEnabled(false)
        binding.primaryButton.setClickable(false)
        binding.primaryButton.setEnabled(false)
        binding.buttonLayout.setBackgroundColor(resources.getColor(R.color.light_grey))
    }

    private fun enableSaveButton() {
        binding.buttonLayout.setClickable(true)
        binding.buttonLayout.setEnabled(true)
        binding.primaryButton.setClickable(true)
        binding.primaryButton.setEnabled(true)
        binding.buttonLayout.setBackgroundColor(resources.getColor(R.color.secondary))
    }

    /**
     * Shared by the email, number and address views. Any change re-checks all three, and the
     * button is enabled only when none is empty.
     */
    private val watcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {

            if (binding.tvContactEmail.text.toString().isEmpty() || binding.tvContactNumber.text.toString().isEmpty() || binding.titleText.text.toString().isEmpty()) {
                disableSaveButton()
            } else {
                enableSaveButton()
            }
        }
    }

    /**
     * Builds the address block line by line, for example "1 Jalan A", "", "50000", "KL", "WP". The
     * empty second line is dropped, giving "1 Jalan A\n50000 KL\nWP". With no address the view is
     * cleared, which disables the button through the watcher.
     */
    private fun displayDeliveryAddress() {
        var lines = ""
        if (deliveryAddress != null) {
            lines = deliveryAddress?.address1 + "\n" + deliveryAddress?.address2 + "\n" + deliveryAddress?.postcode + " " + deliveryAddress?.city + "\n" + deliveryAddress?.state

            if (deliveryAddress?.address2.isNullOrEmpty()) {
                lines = deliveryAddress?.address1 + "\n" + deliveryAddress?.postcode + " " + deliveryAddress?.city + "\n" + deliveryAddress?.state
            }
        }
        binding.titleText.text = lines
    }

    /**
     * Merges the reply of the address edit screen. The address is mutated in place when it exists;
     * otherwise a new one is made with "" as its third line.
     */
    private fun getAllDataFromIntent(data: Intent) {

        //Delivery Address data
        if (deliveryAddress != null) {
            deliveryAddress?.address1 = data.getStringExtra("address1")
            deliveryAddress?.address2 = data.getStringExtra("address2")
            deliveryAddress?.postcode = data.getStringExtra("postcode")
            deliveryAddress?.city = data.getStringExtra("city")
            deliveryAddress?.state = data.getStringExtra("state")

        } else {
            deliveryAddress = DeliveryAddress(
                data.getStringExtra("address1"),
                data.getStringExtra("address2"),
                "",
                data.getStringExtra("postcode"),
                data.getStringExtra("city"),
                data.getStringExtra("state")
            )
        }

        // A missing email extra keeps the current email.
        val useremail = data.getStringExtra("useremail")
        if (useremail != null) {
            email = useremail
        }

        val contactnum = data.getStringExtra("usercontactno")
        msisdn = contactnum!!.replace(" ", "")

        selectedNewNumber = if (TextUtils.isEmpty(data.getStringExtra("newNumber")))
            ""
        else data.getStringExtra("newNumber")

        selectedTelco = if (TextUtils.isEmpty(data.getStringExtra("selectedTelco")))
            ""
        else data.getStringExtra("selectedTelco")

        selectedExistingNumber = if (TextUtils.isEmpty(data.getStringExtra("existingNumber")))
            ""
        else data.getStringExtra("existingNumber")
    }

    /**
     * Accepts a number only if the platform treats it as a global phone number, its length is 10
     * to 12, and it has a digit. For example, "0123456789" has 10 characters and passes the length
     * test, while "012345678" has 9 and fails. Any exception counts as invalid.
     */
    private fun isContactNoValid(msisdn: String): Boolean {
        try {
            if (PhoneNumberUtils.isGlobalPhoneNumber(msisdn) && msisdn.length > 9 && msisdn.length <= 12 && msisdn.matches(".*\\d+.*".toRegex())) {
                return true
            }
        } catch (exception: Exception) {
        }
        return false
    }

    /**
     * Builds one edit dialog for either the email view or the number view, chosen by the view id.
     * It wires the validator and the save action for that field, then seeds the input with the
     * view's current text.
     */
    private fun promptDialog(tv: TextView) {
        val dialog = Dialog(this)
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog closes only through its Save or Cancel button.
        dialog.setCancelable(false) //disable out side dismiss

        dialog.setContentView(R.layout.dialog_edit_prompt)
        val title = dialog.findViewById<View>(R.id.dialogTitle) as TextView
        val subMessage = dialog.findViewById<View>(R.id.dialogSubMessage) as TextView
        val btnSave = dialog.findViewById<View>(R.id.btn_save) as Button
        val btnCancel = dialog.findViewById<View>(R.id.btn_cancel) as Button
        // The same input view serves both email and number; only the title, the input type and the
        // validator change.
        val editText = dialog.findViewById<View>(R.id.et_edit_email) as EditText
        editText.maxLines = 1
        editText.setSingleLine()

        subMessage.visibility = View.INVISIBLE

        when (tv.id) {

            R.id.tv_contact_email -> {
                title.setText(getString(R.string.edit_email))
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable) {
                        val emailString = editable.toString()

                        // Save is dimmed and disabled while the text is not a valid email.
                        if (!validateUtil.isEmail(emailString)) {

                            btnSave.isEnabled = false
                            btnSave.alpha = .5f
                        } else {
                            btnSave.isEnabled = true
                            btnSave.alpha = 1f
                        }
                    }

                    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                    }
                })
            }
            R.id.tv_contact_number -> {

                title.setText("Edit Contact No.")
                editText.inputType = InputType.TYPE_CLASS_NUMBER

                editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable) {
                        // Spaces are removed before validation because the seeded text is the
                        // formatted number.
                        val msisdn = editable.toString().replace(" ", "")
                        if (!isContactNoValid(msisdn)) {
                            btnSave.isEnabled = false
                            btnSave.alpha = .5f
                        } else {
                            btnSave.isEnabled = true
                            btnSave.alpha = 1f
                        }
                    }

                    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                    }
                })
            }
        }
        // The text is set after the validator is attached, so the seeded value sets the Save state
        // at once.
        editText.setText(tv.text)
        // The cursor is placed at the end of the seeded text.
        editText.setSelection(tv.text.toString().length)

        // Cancel leaves the view and the fields as they were.
        btnCancel.setOnClickListener { v -> dialog.cancel() }

        // Save writes both the view and the matching field, so the primary button later sends the
        // edited value.
        btnSave.setOnClickListener { v ->
            dialog.dismiss()

            when (tv.id) {

                R.id.tv_contact_email -> {
                    tv.text = editText.text.toString()
                    email = editText.text.toString()
                }
                R.id.tv_contact_number -> {
                    // Save can only be tapped after isContactNoValid passes, which needs at least
                    // 10 characters, so index 0 exists here.
                    var cover_contactNo: String = editText.text.toString().replace(" ", "")

                    // A leading '6' is added when it is missing, for example "0123456789" becomes
                    // "60123456789". That value becomes msisdn, and the view shows it formatted.
                    if (cover_contactNo[0] != '6') {
                        cover_contactNo = "6" + cover_contactNo
                        msisdn = cover_contactNo
                    } else {
                        msisdn = cover_contactNo
                    }
                    tv.text = formatUtil.formatMSISDNNumberWitoutPlus(cover_contactNo)
                }
            }
        }

        dialog.show()
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {

    }

    /**
     * Extra keys shared by the two builders, onCreate and the result returned to offer acceptance.
     */
    companion object {
        private const val EXTRA_OFFER = "offer"
        private const val EXTRA_ELIGIBLE_OFFER = "eligibleOffer"
        private const val EXTRA_DEVICE = "device"
        private const val EXTRA_PLAN = "plan"
        private const val EXTRA_CONTRACT = "contract"
        private const val EXTRA_DELIVERY_ADDRESS = "deliveryAddress"
        private const val EXTRA_EMAIL = "email"
        private const val EXTRA_SELECTED_TELCO = "selectedTelco"
        private const val EXTRA_SELECTED_SAFE_DEVICE = "selectedSafeDevice"
        private const val EXTRA_CONTACT_NUMBER = "contactNumber"
        private const val EXTRA_IS_FROM_ACCEPT_OFFER = "isFromAcceptOffer"
        private const val EXTRA_SELECTED_EXISTING_NUMBER = "selectedExistingNumber"
        private const val EXTRA_SELECTED_NEW_NUMBER = "selectedNewNumber"

        /**
         * Starts a fresh visit. The flag is false, so onCreate loads email, number and address
         * from the account. The selection values are passed through for the edit screen and offer
         * acceptance.
         */
        fun newIntent(
            context: Context,
            so1Offer: SO1Offer,
            eligibleOffer: EligibleOffer,
            device: RecommendedDevice,
            plan: RecommendedPlan,
            selectedSafeDevice: SafeDevice?,
            selectedTelco: String? = null,
            selectedExistingNumber: String? = null,
            selectedNewNumber: String? = null
        ): Intent {
            val intent = Intent(context, SO1ContactDetailsQuadActivity::class.java)
            intent.putExtra(EXTRA_OFFER, so1Offer)
            intent.putExtra(EXTRA_ELIGIBLE_OFFER, eligibleOffer)
            intent.putExtra(EXTRA_DEVICE, device)
            intent.putExtra(EXTRA_PLAN, plan)
            intent.putExtra(EXTRA_SELECTED_SAFE_DEVICE, selectedSafeDevice)
            intent.putExtra(EXTRA_SELECTED_TELCO, selectedTelco)
            intent.putExtra(EXTRA_SELECTED_EXISTING_NUMBER, selectedExistingNumber)
            intent.putExtra(EXTRA_SELECTED_NEW_NUMBER, selectedNewNumber)
            intent.putExtra(EXTRA_IS_FROM_ACCEPT_OFFER, false)

            return intent
        }

        /**
         * Starts a revisit from offer acceptance with the values already chosen. The flag is true,
         * so the primary button returns the edits as a result instead of starting a new screen.
         */
        fun newIntentFromAcceptOffer(
            context: Context,
            so1Offer: SO1Offer,
            eligibleOffer: EligibleOffer,
            device: RecommendedDevice,
            plan: RecommendedPlan,
            selectedSafeDevice: SafeDevice?,
            email: String,
            contactNumber: String,
            deliveryAddress: DeliveryAddress
        ): Intent {
            val intent = Intent(context, SO1ContactDetailsQuadActivity::class.java)
            intent.putExtra(EXTRA_OFFER, so1Offer)
            intent.putExtra(EXTRA_ELIGIBLE_OFFER, eligibleOffer)
            intent.putExtra(EXTRA_DEVICE, device)
            intent.putExtra(EXTRA_PLAN, plan)
            intent.putExtra(EXTRA_SELECTED_SAFE_DEVICE, selectedSafeDevice)

            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_CONTACT_NUMBER, contactNumber)
            intent.putExtra(EXTRA_DELIVERY_ADDRESS, deliveryAddress)
            intent.putExtra(EXTRA_IS_FROM_ACCEPT_OFFER, true)

            return intent
        }
    }
}
