/*
 * Collects an ID type, a six-character ID entry and an order ID, then asks the presenter to look
 * the order up. initView wires a two-entry ID-type dropdown and text watchers that enable submit
 * only while all three fields are valid. An order ID passed through newIntent is prefilled and
 * locked. The presenter replies through the TrackOrderMvpView callbacks: orderNotFound and
 * showDefaultErrorMessage show bottom sheets, and redirectToMDI opens a web login. Screens and
 * taps are logged to analytics along the way.
 */
package com.selmezo.mymaxis.ui.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import app.alert.AlertBottomSheetFragment
import app.analytics.AnalyticsTracker
import app.binding.LoginFormBinding
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.isNotNullOrEmpty
import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity
import org.koin.android.ext.android.inject
import kotlin.LazyThreadSafetyMode
import java.util.HashMap

class TrackOrderActivity : BaseActivity2<LoginFormBinding, TrackOrderMvpView>(), TrackOrderMvpView {

    /**
     * Resolved from Koin on first access, with no locking in the lazy delegate.
     */
    override val presenter: TrackOrderPresenter by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * The activity implements TrackOrderMvpView itself and exposes itself as that view.
     */
    override val mvpView: TrackOrderMvpView = this

    /**
     * Holds the order ID from the launching intent; stays null when none or an empty one was
     * passed.
     */
    private var orderId: String? = null

    override fun getLayoutResourceId() = R.layout.activity_track_order

    /**
     * Declared as a member extension, so it can only be called inside this activity.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDefaultToolbar(binding.footerBinding.toolbar, getString(R.string.track_order_title))
        initView()

        intent.extras?.let {
            val orderId = it.getString(EXTRA_ORDER_ID)
            // Only a non-empty extra is used. setText fires validationEditText before the field is
            // disabled, so the button state already reflects the prefilled ID.
            if (orderId != null && orderId.isNotNullOrEmpty()) {
                this.orderId = orderId
                binding.editTextTwo.setText(this.orderId)
                binding.editTextTwo.background = ContextCompat.getDrawable(this, R.drawable.background_edit_text_prefill)
                binding.editTextTwo.isEnabled = false
            }
        }

        AnalyticsTracker.trackScreen(
            firebaseAnalytics,
            "NOJ - Tracking Form",
            object : HashMap<String, String>(){
                init {
                    put("event_category", "NOJ")
                    put("event_action", "View order tracking form")
                }
            }
        )
    }

    private fun initView() {
        //Bind drop down ID Type(NRIC,Passport)
        binding.autoCompleteView.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(this,
                R.drawable.background_popup
            )
        )
        // The default is set before the watcher is attached below, so at startup it neither clears
        // the ID field nor changes its input type.
        binding.autoCompleteView.setText(getString(R.string.nric))
        val items = arrayOf(getString(R.string.nric),getString(R.string.passport))
        val adapter = ArrayAdapter(this, R.layout.item_drop_down, items)
        binding.autoCompleteView.setAdapter(adapter)
        binding.autoCompleteView.addTextChangedListener(validationIdType)
        binding.etIdLastDigit.addTextChangedListener(validationEditText)
        binding.editTextTwo.addTextChangedListener(validationEditText)

        binding.button.setOnClickListener {
            findOrder();
        }

        binding.tvLinkService.text = Html.fromHtml(getString(R.string.olo_link_service), Html.FROM_HTML_MODE_LEGACY)
        // The link shows only when both a user ID and an access token are present.
        binding.tvLinkService.visibility = if (sphV2.getSessionManager().getUserId().isNullOrEmpty() || sphV2.tokens().accessToken().isNullOrEmpty()) View.GONE else View.VISIBLE
        // The phrase to colour is chosen by stored language: the Malay text for ms, the English
        // one for anything else.
        binding.tvLinkService.highlightPartialTxt(
            getString(R.string.olo_link_service),
            if (sharedPreferencesHelper.getLanguage() == "ms") "Gunakan nombor akaun" else "Use account number", Color.argb(255, 85, 127, 255)
        )
        binding.tvLinkService.setOnClickListener {
            goToLinkService()
        }

    }

    /**
     * Property initializers run during construction, before onCreate, so both watchers exist when
     * initView attaches them.
     */
    private val validationIdType = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Any change of ID type clears the ID field and hides the keyboard. The field becomes
        // numeric only when the text is exactly NRIC, otherwise capitalised text. Clearing the
        // field also fires validationEditText.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.etIdLastDigit.text.clear()
            this@TrackOrderActivity.hideKeyboard(binding.etIdLastDigit)
            binding.etIdLastDigit.inputType = if(s.toString() == "NRIC")  InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }

        override fun afterTextChanged(editable: Editable?) {
            checkIfCanSubmit()
        }
    }

    private val validationEditText = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            checkIfCanSubmit()
        }
    }

    /**
     * Submit is enabled only when an ID type is present, the ID field holds exactly six characters
     * and the order ID is non-empty; five or seven characters keep it disabled.
     */
    private fun checkIfCanSubmit() {
        val one = binding.autoCompleteView.text.toString()
        val two = binding.etIdLastDigit.text.toString().count() == 6
        val three = binding.editTextTwo.text.toString()

        val canSubmit = one.count() > 0 && two && three.count() > 0
        binding.button.isEnabled = canSubmit
    }

    /**
     * Passes the order ID first, then the ID entry; the analytics calls run after the request is
     * made.
     */
    private fun findOrder() {
        presenter.checkOrder(binding.editTextTwo.text.toString(), binding.etIdLastDigit.text.toString())

        AnalyticsTracker.trackScreen(
            firebaseAnalytics,
            "NOJ - Tracking Form"
        )
        AnalyticsTracker.trackEventDetailed(
            firebaseAnalytics,
            "click_submit",
            "NOJ",
            "Click submit",
            "Submit"
        )
    }

    /**
     * Positive runs goToLinkService, which logs its hyperlink event before this click event, while
     * negative only logs. The popup view itself is logged right after show is called.
     */
    override fun orderNotFound() {
        AlertBottomSheetFragment(
            title = getString(R.string.order_id_not_found_title),
            message = getString(R.string.order_id_not_found_message),
            positiveTitle = getString(R.string.use_account_number),
            negativeTitle = getString(R.string.try_again),
            onPositiveClick = {
                goToLinkService()
                AnalyticsTracker.trackScreen(
                    firebaseAnalytics,
                    "NOJ - Tracking Form Error"
                )
                AnalyticsTracker.trackEventDetailed(
                    firebaseAnalytics,
                    "click_account_number",
                    "NOJ",
                    "Click Use Account Number",
                    "Use Account Number"
                )
                       },
            onNegativeClick = {
                AnalyticsTracker.trackScreen(
                    firebaseAnalytics,
                    "NOJ - Tracking Form Error"
                )
                AnalyticsTracker.trackEventDetailed(
                    firebaseAnalytics,
                    "click_try_again",
                    "NOJ",
                    "Click Try Again",
                    "Try Again"
                )
            }
        ).show(supportFragmentManager, null)

        AnalyticsTracker.trackScreen(
            firebaseAnalytics,
            "NOJ - Tracking Form Error",
            object : HashMap<String, String>() {
                init {
                    put("event_category", "NOJ")
                    put("event_action", "View ID not found popup")
                }
            }
        )
    }

    /**
     * Opens WebLoginActivity with the NOJ login type and the URL supplied by the presenter.
     */
    override fun redirectToMDI(url: String) {
        startActivity(WebLoginActivity.newIntentESimActivation(this@TrackOrderActivity,WebLoginActivity.LoginType.NOJ,false, redirectionUrl = url))
    }

    /**
     * Reached from the link text and from the not-found popup; both paths log the hyperlink event
     * here.
     */
    private fun goToLinkService(){
        val intent = Intent(this, DigitalIDCUIActivity::class.java)
        intent.putExtra("ACTIONTYPE", "ManageService")
        startActivity(intent)

        AnalyticsTracker.trackScreen(
            firebaseAnalytics,
            "NOJ - Tracking Form"
        )
        AnalyticsTracker.trackEventDetailed(
            firebaseAnalytics,
            "click_form_hyperlink",
            "NOJ",
            "Click \"use account number\" hyperlink",
            "Use Account Number"
        )
    }

    /**
     * The retry button only logs analytics; it does not call findOrder again.
     */
    override fun showDefaultErrorMessage(isExitActivity: Boolean) {
        AlertBottomSheetFragment(
            title = getString(R.string.order_id_not_found_retry_title),
            message = getString(R.string.order_id_not_found_retry_message),
            positiveTitle = getString(R.string.btnRetry_txt),
            onPositiveClick = {
                AnalyticsTracker.trackScreen(
                    firebaseAnalytics,
                    "NOJ - Tracking Form Error"
                )
                AnalyticsTracker.trackEventDetailed(
                    firebaseAnalytics,
                    "click_retry",
                    "NOJ",
                    "Click retry",
                    "RETRY"
                )
            }
        ).show(supportFragmentManager, null)
    }

    companion object {
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

        /**
         * orderId may be null; onCreate then leaves the order field empty and editable.
         */
        fun newIntent(context: Context, orderId: String? = null): Intent {
            return Intent(context, TrackOrderActivity::class.java).apply {
                putExtra(EXTRA_ORDER_ID, orderId)
            }
        }
    }
}
