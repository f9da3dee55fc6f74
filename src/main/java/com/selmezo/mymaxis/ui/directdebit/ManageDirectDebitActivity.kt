/*
 * Shows one account's direct debit status as a switch and lets the user register or unlink it.
 * onCreate reads the account, billing detail, phone number and brand flag from the launch extras.
 * onResume then does one of two things: if a pending change is stored for the account, it shows
 * the processing panel; otherwise it asks the presenter for the status, which comes back through
 * onStatusLoaded. Turning the switch off on an enabled account opens a confirm dialog, whose yes
 * button asks the presenter to unlink; the answer arrives in onUnregisterResult. The register
 * button opens the payment web page unless the bill amount reaches the billing dialog threshold.
 */
package com.selmezo.mymaxis.ui.directdebit

import analytics.trackScreenWithSource
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetManageDirectDebitStatusResponseData
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.billing.BillingDetailDialog
import com.selmezo.mymaxis.ui.so1.SO1TermsAndConditionsActivity
import com.selmezo.mymaxis.util.TextSwitch
import com.pelteno.insider.Insider
import databinding.ActivityManageDirectDebitBinding
import injection.ActivityComponent
import javax.inject.Inject
import org.slf4j.LoggerFactory
import presenter.ManageDirectDebitPresenter
import presenter.ManageDirectDebitView
import utils.DialogUtils
import utils.UiUtils

class ManageDirectDebitActivity : BaseActivity<ActivityManageDirectDebitBinding>(), ManageDirectDebitView {
    @Inject lateinit var manageDirectDebitPresenter: ManageDirectDebitPresenter

    private var accountNo: String? = null
    private lateinit var miniBillingDetail: MiniBillingDetail
    /**
     * Holds the last status reported by the presenter. It decides whether switching off asks to
     * unlink or only resets the status panel.
     */
    private var directDebitEnabled = false
    private var dialog: AlertDialog? = null
    private var msisdn: String? = null
    /**
     * When true, source becomes "hfa" and is sent with each tracked event here, and the toolbar
     * shows the hotlink logo.
     */
    private var isBrandHotlink = false
    private var source: String? = null
    /**
     * Holds the digits shown in the status panel; empty means no linked account is known. It picks
     * the web page mode and whether confirming really unlinks.
     */
    private var lastDigits: String = ""

    override fun injectDependencies(component: ActivityComponent) = component.inject(this)

    override fun getLayoutId() = R.layout.activity_manage_direct_debit

    @SuppressLint("SetTextI18n", "ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manageDirectDebitPresenter.attachView(this)
        // The extras and miniBillingDetail must be present or these !! throw. accountNo and msisdn
        // may be read as null here, but they are asserted non-null later in onResume and the click
        // handlers.
        accountNo = intent.extras!!.getString("accountno")
        miniBillingDetail = intent.extras!!.getParcelable<Parcelable>(MINI_BILLING_DETAIL_KEY)!! as MiniBillingDetail
        msisdn = intent.extras!!.getString("MSISDN")
        isBrandHotlink = intent.extras!!.getBoolean("IS_BRAND_HOTLINK")
        if (isBrandHotlink) {
            source = "hfa"
        }
        binding!!.accountNumberText.text = resources.getString(R.string.text_ending) + " " + accountNo
        // The listener is attached before any status is known, so the switch keeps its initial
        // state until onStatusLoaded runs.
        setupToggleListener()
        setupToolbar()

        binding!!.registerButton.setOnClickListener { onAmountButtonClick(it) }
        // Html.fromHtml with a mode flag exists only from API 24 (N); older devices use the
        // one-argument form.
        binding!!.termsText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(R.string.text_terms_and_condition), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getString(R.string.text_terms_and_condition))
        }

        binding!!.termsText.setOnClickListener { onTermsClick(it) }
        binding!!.directDebitSwitch.setLabels(getString(R.string.toggle_exit_require_string), getString(R.string.toggle_exit_title))
    }

    private fun onAmountButtonClick(v: View) {
        // Bills at or above the dialog threshold go to BillingDetailDialog instead of the web
        // page. For example, if the threshold were 100, a bill of 100 shows the dialog and 99.99
        // opens the web page.
        if (miniBillingDetail.getmBillAmount() >= BillingDetailDialog.threshold) {
            BillingDetailDialog.createDialog(miniBillingDetail, "Bills - Current", BillingDetailDialog.BillingType.DIRECT_DEBIT, msisdn!!, isBrandHotlink)
                    .show(supportFragmentManager, null)
        } else {
            analytics.trackEvent("register_direct_debit",
                    "Direct Debit",
                    "Register Direct Debit", "Direct Debit", source = source)
            val intent = Intent(applicationContext, ManageDirectDebitWebviewActivity::class.java)
            // Mode is "1" when digits are already shown (for example lastDigits "1234") and "0"
            // otherwise; the web page activity passes it to its presenter.
            intent.putExtra("mode", if (lastDigits.isNotEmpty()) "1" else "0")
            intent.putExtra("accountno", accountNo)
            intent.putExtra("MSISDN", msisdn!!)
            intent.putExtra("IS_BRAND_HOTLINK", isBrandHotlink)
            startActivity(intent)
        }
    }

    private fun onTermsClick(v: View) {
        val intent = Intent(applicationContext, SO1TermsAndConditionsActivity::class.java)
        intent.putExtra("url", sharedPreferencesHelper.directDebitTnCUrl)
        startActivity(intent)
    }

    private fun onConfirmClick(v: View) {
        // The unlink request goes to the server only when a linked account is known; otherwise the
        // status panel is just hidden. The dialog is dismissed either way.
        if (lastDigits.isNotEmpty()) {
            showLoading()
            manageDirectDebitPresenter.unlinkDirectDebit(accountNo!!, msisdn!!, isBrandHotlink)
        } else {
            binding!!.statusLayout.visibility = View.GONE
        }
        dialog?.dismiss()
    }

    private fun onCancelClick(v: View) {
        // Cancel keeps direct debit on by setting the switch back to checked.
        checkSwitch()
        dialog?.dismiss()
    }

    /**
     * The processing panel is shown only when success is true. A failed unlink puts the switch back
     * on. onResume then keeps the panel while the account's processing flag is set.
     */
    override fun onUnregisterResult(success: Boolean) {
        hideLoading()
        if (!success) {
            checkSwitch()
            super.onConnectionError()
            return
        }
        binding!!.directDebitSwitch.visibility = View.GONE
        binding!!.processingLayout.visibility = View.VISIBLE
        binding!!.statusLayout.visibility = View.GONE
    }

    override fun onStatusLoaded(data: GetManageDirectDebitStatusResponseData) {
        hideLoading()
        // The flag is stored even when false, but the switch and panel change only for enabled
        // accounts, so a disabled status leaves the view as it was. An enabled status must carry
        // lastDigits, or the !! throws.
        directDebitEnabled = data.isEnabled
        if (data.isEnabled) {
            checkSwitch()
            val lastDigits = data.lastDigits!!
            updateDirectDebitState(lastDigits, data.isEnabled)
        }
    }

    private fun checkSwitch() {
        setToggleChecked(true)
    }

    private fun setToggleChecked(isChecked: Boolean) {
        binding!!.directDebitSwitch.isChecked = isChecked
        setupToggleListener()
    }

    /**
     * The dialog is kept in the field so the confirm and cancel handlers can dismiss it.
     */
    private fun showUnlinkDialog() {
        dialog = DialogUtils.showConfirmDialog(this, getString(R.string.direct_debit_unlink_title),
                getString(R.string.direct_debit_unlink_article),
                getString(R.string.yes_proceed), View.OnClickListener { v: View -> onConfirmClick(v) },
                getString(R.string.no_keep_it), View.OnClickListener { v: View -> onCancelClick(v) })
    }

    private fun setupToggleListener() {
        binding!!.directDebitSwitch.setOnToggleListener(object : TextSwitch.OnCheckChangedListener {
            override fun onCheckChanged(view: TextSwitch, isChecked: Boolean) {
                // Switching on only logs events and makes the status panel visible. With enabled
                // false, updateDirectDebitState leaves lastDigits and the status text unchanged;
                // registering is done through the register button.
                if (isChecked) {
                    Insider.Instance.tagEvent("turned_on_direct_debit")
                            .addParameterWithString("account_number", accountNo)
                            .build()
                    analytics.trackEvent("enable_direct_debit",
                            "Direct Debit",
                            "Enable Direct Debit", "Direct Debit", source = source)
                    updateDirectDebitState("", false)
                } else {
                    analytics.trackEvent("disable_direct_debit",
                            "Direct Debit",
                            "Disable Direct Debit", "Direct Debit", source = source)
                    // An enabled account needs confirmation before it is unlinked. Otherwise
                    // lastDigits is cleared and the panel is reset to the disabled text.
                    if (directDebitEnabled) {
                        showUnlinkDialog()
                    } else {
                        lastDigits = ""
                        binding!!.statusLayout.visibility = View.GONE
                        binding!!.statusText.setTextColor(ContextCompat.getColor(this@ManageDirectDebitActivity, R.color.smoke))
                        binding!!.statusText.text = resources.getString(R.string.status_disabled)
                    }
                }
            }
        })
    }

    private fun setupToolbar() {
        UiUtils.setStatusBarTransparent(window)
        binding!!.toolbarLayout.titleText.text = getString(R.string.title_manage_direct_debit)
        if (isBrandHotlink) {
            binding!!.toolbarLayout.hotlinkLogo.visibility = View.VISIBLE
        }
        binding!!.toolbarLayout.backButton.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        val extras = intent.extras
        if (extras != null) {
            // The brand flag is read from the extras again here rather than from the field; both
            // come from the same extra.
            if (extras.getBoolean("IS_BRAND_HOTLINK")) {
                analytics.trackScreenWithSource("Direct Debit", source = "hfa")
            } else {
                analytics.trackScreen("Direct Debit")
            }
        } else {
            analytics.trackScreen("Direct Debit")
        }

        // A stored processing flag for the account hides the switch and skips the status request.
        // Otherwise a status fetch starts on every resume, including when the user returns from
        // the web page.
        if (sharedPreferencesHelper.isDirectDebitProcessing(accountNo!!)) {
            binding!!.processingLayout.visibility = View.VISIBLE
            binding!!.directDebitSwitch.visibility = View.GONE
            binding!!.statusLayout.visibility = View.GONE
        } else {
            showLoading()
            manageDirectDebitPresenter.getDirectDebitStatus(accountNo!!, msisdn!!, isBrandHotlink)
            binding!!.processingLayout.visibility = View.GONE
            binding!!.directDebitSwitch.visibility = View.VISIBLE
        }
    }

    override fun onConnectionError() {
        hideLoading()
        super.onConnectionError()
    }

    /**
     * API errors are shown the same way as connection errors, after the loading view is hidden.
     */
    override fun onError(errResponse: ErrorObject) {
        hideLoading()
        super.onConnectionError()
    }

    private fun updateDirectDebitState(dateAdded: String, enabled: Boolean) {
        binding!!.statusLayout.visibility = View.VISIBLE
        if (enabled) {
            // Callers pass the status's lastDigits as dateAdded; the value is stored so that later
            // mode and unlink checks see a linked account.
            lastDigits = dateAdded
            binding!!.statusText.setTextColor(ContextCompat.getColor(this, R.color.residence))
            binding!!.statusText.text = dateAdded
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(ManageDirectDebitActivity::class.java)

        /**
         * Builds the launch intent with the extras onCreate reads; the keys must stay in step with
         * those reads.
         */
        fun newIntent(context: Context, accountNo: String, miniBillingDetail: MiniBillingDetail, msisdn: String, isBrandHotlink: Boolean): Intent {
            val intent = Intent(context, ManageDirectDebitActivity::class.java)
            intent.putExtra("accountno", accountNo)
            intent.putExtra(MINI_BILLING_DETAIL_KEY, miniBillingDetail)
            intent.putExtra("MSISDN", msisdn)
            intent.putExtra("IS_BRAND_HOTLINK", isBrandHotlink)
            return intent
        }

        private val MINI_BILLING_DETAIL_KEY = "miniBillingDetail"
    }
}
