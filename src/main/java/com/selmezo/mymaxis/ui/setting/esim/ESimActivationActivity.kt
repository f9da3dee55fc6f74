/*
 * Lets the user look up an eSIM activation order by choosing an ID type, entering a six-character
 * value in etIdLastDigit and an order reference, then submitting them to ESimPresenter. onCreate
 * reads the intent extras first: it prefills the reference and, when isEncrypted is set, locks
 * that field. After that, initView installs the filters, the text watchers and the submit handler,
 * and the watchers enable btnSubmit only while checkIfCanSubmit passes. The presenter answers
 * through acquisitionOrderSuccess or acquisitionOrderError.
 */
package com.selmezo.mymaxis.ui.setting.esim

import org.koin.android.ext.android.inject
import app.alert.AlertBottomSheetFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.esim.ESimActivationOrderResponse
import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity
import app.binding.AddressFormBinding3
import esim.ESimPreferences
import app.ui.DialogHelper

/**
 * ESim Activation Order screen
 */
class ESimActivationActivity : BaseActivity2<AddressFormBinding3, ESimMvpView>(), ESimMvpView {

    companion object {
        private const val EXTRA_ORDER_ID = "orderId"
        private const val EXTRA_IS_ENCRYPTED = "isEncrypted"

        /**
         * isEncrypted defaults to false, which leaves the order field editable and the default
         * hint in place.
         */
        fun newIntent(context: Context, orderId: String, isEncrypted: Boolean = false) =
                Intent(context, ESimActivationActivity::class.java).apply {
                    putExtra(EXTRA_ORDER_ID, orderId)
                    putExtra(EXTRA_IS_ENCRYPTED, isEncrypted)
                }
    }

    override val presenter: ESimPresenter by inject(mode = LazyThreadSafetyMode.NONE)

    override val mvpView: ESimMvpView = this

    override fun getLayoutResourceId(): Int = R.layout.activity_esim_activation

    /**
     * Matches a whole string made only of ASCII letters and digits, including the empty string.
     * filterRegex applies it both to whole input chunks and to single characters.
     */
    val regex = Regex("^[a-zA-Z0-9]*\$")

    private var orderId = ""
    private var isEncrypted = false


    private fun checkIfCanSubmit() {
        val isIdTextValid = binding.acTextInput.text.toString().isNotEmpty()
        // Must be exactly 6. The LengthFilter from initView caps the field at 6, so only a full
        // field counts.
        val isEtInputValid = binding.etIdLastDigit.text.toString().length == 6
        val isEtSecondInputValid = binding.etSecondInput.text.toString().isNotEmpty()

        binding.btnSubmit.isEnabled = isIdTextValid && isEtInputValid && isEtSecondInputValid
    }

    private val validationEditText = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            checkIfCanSubmit()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    private val validationIdType = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            checkIfCanSubmit()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Switching ID type clears etIdLastDigit. That field's own watcher then re-runs
        // checkIfCanSubmit, which disables submit until 6 new characters are typed. Only the exact
        // text NRIC selects a numeric keyboard; anything else gets upper-case text input.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.etIdLastDigit.text.clear()
            hideKeyboard(binding.etIdLastDigit)

            if (s.toString() == "NRIC") {
                binding.etIdLastDigit.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                binding.etIdLastDigit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }

        }

    }

    /**
     * Per the InputFilter contract, returning an empty string rejects the inserted chunk,
     * returning null keeps it unchanged, and any other sequence replaces it. A chunk containing
     * any non-alphanumeric character is rejected outright.
     */
    val filterRegex = InputFilter { source, start, end, dest, dstart, dend ->

        if (source != null && !regex.matches(source)) return@InputFilter ""

        // This applies to a multi-character chunk that has already passed the whole-string check.
        // The loop moves s forward to the first matching character, then moves e back to the last
        // one. For pasted AB12, s stays 0 and e stays 3, so AB12 is returned whole.
        if (source.length > 1) {
            var s = 0
            var e = source.length - 1
            var signal = false

            while (s <= e) {
                val poz = if (!signal) s else e
                val character = source[poz].toString()
                val cond = regex.matches(character)

                if (!signal) {
                    if (cond) {
                        signal = true
                        continue
                    }
                    s++
                } else {
                    if (cond) {
                        break
                    } else {
                        e--
                    }
                }
            }

            val validString = source.subSequence(s, e + 1)

            return@InputFilter validString
        }
        null
    }

    private fun initView() {
        binding.acTextInput.setDropDownBackgroundDrawable(
                ContextCompat.getDrawable(this, R.drawable.background_popup))
        // This is set before the watchers are attached below, so validationIdType does not fire
        // for the default choice. For that reason the numeric input type is set by hand.
        binding.acTextInput.setText(getString(R.string.nric))

        val adapter = ArrayAdapter<String>(
            this,
            R.layout.item_drop_down,
            arrayOf(getString(R.string.nric), getString(R.string.passport))
        )
        binding.acTextInput.setAdapter(adapter)

        binding.etIdLastDigit.inputType = InputType.TYPE_CLASS_NUMBER

        val maxLength = 6
        val fArray = arrayOfNulls<InputFilter>(2)
        fArray[0] = InputFilter.LengthFilter(maxLength)
        fArray[1] = filterRegex

        // etIdLastDigit gets both the 6-character cap and filterRegex, while etSecondInput below
        // gets only filterRegex and has no length cap.
        binding.etIdLastDigit.filters = fArray as Array<out InputFilter>?

        binding.etSecondInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

        val arrayInput = arrayOfNulls<InputFilter>(1)
        arrayInput[0] = filterRegex

        binding.etSecondInput.filters = arrayInput as Array<out InputFilter>?

        binding.acTextInput.addTextChangedListener(validationIdType)
        binding.etIdLastDigit.addTextChangedListener(validationEditText)
        binding.etSecondInput.addTextChangedListener(validationEditText)

        binding.btnSubmit.setOnClickListener {
            ESimUtil.Analytics.event(
                firebaseAnalytics, "submit_activation",
                "Submit Activation", "Submit", null, null
            )

            // Any non-empty type other than the exact text NRIC is sent as PASSPORT. NRIC, or an
            // empty field, is sent as NEWIC.
            val idType =
                    if (binding.acTextInput.text
                                    .toString().isNotEmpty() && binding.acTextInput.text.toString() != "NRIC") "PASSPORT"
                    else "NEWIC"

            val lastDigit = binding.etIdLastDigit.text.toString()

            val orddId = binding.etSecondInput.text.toString()

            val deviceToken = sharedPreferencesHelper.deviceToken

            presenter.getTrackAcquisitionOrder(
                idType, lastDigit, orddId,
                deviceToken, isEncrypted, "ESIM"
            )
        }

        if (isEncrypted) {
            binding.tvHint.text = getString(R.string.esim_registration_ref)
        }

    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupDefaultToolbar(binding.includeNavigation.toolbar, getString(R.string.activate_esim))

        intent.extras?.let {
            it.getString(EXTRA_ORDER_ID)?.let {
                orderId = it
                // This is filled before initView installs filterRegex and the watchers. As a
                // result, the prefilled value is not filtered and does not trigger
                // checkIfCanSubmit by itself.
                binding.etSecondInput.setText(orderId)
            }
        }

        intent.extras?.let {
            isEncrypted = it.getBoolean(EXTRA_IS_ENCRYPTED)

            if (isEncrypted) {
                binding.etSecondInput.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.background_edit_text_prefill
                )
                // With isEncrypted the field is disabled and restyled, so the order reference can
                // come only from the intent extra.
                binding.etSecondInput.isEnabled = false
            }
        }

        initView()
    }

    override fun onResume() {
        super.onResume()

        ESimUtil.Analytics.screenView(firebaseAnalytics, "Activate eSIM",
                null)
    }

    override fun acquisitionOrderError() {
        AlertBottomSheetFragment(
            title = getString(R.string.esim_activation_not_found_title),
            message = getString(R.string.esim_activation_not_found_description),
            positiveTitle = getString(R.string.btn_ok)
        ).show(supportFragmentManager, null)
    }

    override fun acquisitionOrderSuccess(response: ESimActivationOrderResponse) {

        // A response without orderItem is treated like a failed lookup and shows the not-found
        // sheet.
        response.orderItem?.let { item ->
            DialogHelper.showEnterpriseConfirmDialog(this,
                    getString(R.string.esim_activation_confirm_title),
                    getString(R.string.esim_activation_confirm_description),
                    getString(R.string.btn_ok), View.OnClickListener {
                // This runs only when the user taps OK in the confirm dialog. Status and msisdn
                // are stored before the web login screen opens, and nothing opens if
                // redirectionUrl is null.
                ESimPreferences(this).updateStatus(item)
                ESimPreferences(this).setAcquisitionMsisdn(item.msisdn)

                response.redirectionUrl?.let {
                    startActivity(
                            WebLoginActivity.newIntentESimActivation(
                                    this,
                                    WebLoginActivity.LoginType.ESIM, false, it
                            )
                    )
                }
            }, null, null)
        } ?: acquisitionOrderError()
    }
}
