/*
 * Shows whether an account's bills go by email (eBill) or by post, and lets the user switch
 * between them. onCreate reads four intent extras and passes them to the presenter through init.
 * The presenter calls back through BillingOptionView: onBillsMethodLoaded and onSubscriptionStatus
 * set the switch, the email row, the status colour and the resend button, and onVerificationResult
 * reports the result of a request. The switch gets its toggle listener only at the end of those
 * two state callbacks. Turning the switch on either subscribes or first collects an email on
 * EBillEmailAddressActivity, whose result returns through emailAddressLauncher; turning it off
 * always asks for confirmation first.
 */
package com.selmezo.mymaxis.ui.billing.ebill

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.BillsMethod.GetBillsMethodResponseData
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.util.TextSwitch
import com.pelteno.insider.Insider
import javax.inject.Inject
import org.slf4j.LoggerFactory
import base.BaseActivity
import presentation.BillingOptionView
import rx.subscriptions.CompositeSubscription
import databinding.ActivityBillingOptionBinding
import helper.DialogHelper
import helper.ViewUtils
import injection.AppComponent

/**
 * The presenter is attached in onCreate and released in onDestroy, and it calls back into the
 * BillingOptionView methods below.
 */
class BillingOptionActivity : BaseActivity<ActivityBillingOptionBinding>(), BillingOptionView {

    @Inject
    lateinit var mValidateUtil: ValidateUtil

    @Inject
    lateinit var billingOptionPresenter: BillingOptionPresenter

    @Inject
    lateinit var mAccountSyncManager: AccountSyncManager

    private lateinit var mSubscription: CompositeSubscription

    private var dialog: AlertDialog? = null

    /**
     * Shown in the header and sent with every subscribe or subscribeLegacy call.
     */
    var accountNo: String? = null
    /**
     * Chooses the request path: true uses presenter.subscribe, false uses subscribeLegacy with a
     * "Y" or "N" flag.
     */
    private var migrated: Boolean = false
    private var msisdn: String? = null
    private var isBrandHotlink: Boolean = false

    // Set when the account email is invalid and the user is sent to enter an email instead
    var emailInvalid = false

    override fun getLayoutId(): Int {
        return R.layout.activity_billing_option
    }

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        billingOptionPresenter.attach(this)
        mSubscription = CompositeSubscription()

        // The extras bundle must be present, as it is when the activity is started through
        // createIntent; without it, the !! throws.
        accountNo = intent.extras!!.getString("accountno")
        migrated = intent.extras!!.getBoolean("isMigrated", false)
        // Bundle.getString with a default returns "" both when the key is missing and when it
        // holds null.
        msisdn = intent.extras!!.getString("MSISDN", "")
        isBrandHotlink = intent.extras!!.getBoolean("IS_BRAND_HOTLINK", false)


        // Runs after all four extras are read, because the presenter uses them for later requests.
        billingOptionPresenter.init(migrated, accountNo, msisdn, isBrandHotlink)

        binding.tvAccountNo.text = resources.getString(R.string.account) + " " + accountNo

        binding.switchEbill.setLabels(getString(R.string.ebill_on), getString(R.string.ebill_off))

        setupToolbar()
        binding.btnEditEmail.setOnClickListener { onEditEmailClicked() }
        binding.btnResend.setOnClickListener { onResendClicked() }

    }

    /**
     * Releases the presenter and the subscription container after the base class's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingOptionPresenter.onDestroy()
        mSubscription.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    override fun showGenericError() {
        hideProgress()
        DialogHelper.showErrorDialog(this)
    }

    override fun showErrorMessage(errorObject: ErrorObject) {
        hideProgress()
        DialogHelper.showAlert(
            this,
            getString(R.string.error_title),
            errorObject.errorUiMessage
        )
    }

    /**
     * Fills the screen from the email type and verification flag. A verified "email" turns the
     * switch on. An unverified "email" shows the address as not verified, resets the switch and
     * shows an alert. A type other than "email" or "postalAddress" (including null) turns the
     * switch off and hides the email row.
     */
    override fun onSubscriptionStatus(emailType: String?, email: String?, isEmailVerified: Boolean) {
        hideProgress()
        binding.tvOtherDetails.text = Html.fromHtml(resources.getString(R.string.other_details_intro))

        if (emailType == "email") {
            if (isEmailVerified) {
                binding.switchEbill.setChecked(true)
                showEmailField()

                binding.tvEmail.setText(email)
                binding.tvEmailStatus.text = resources.getString(R.string.verified)
                binding.tvEmailStatus.setTextColor(resources.getColor(R.color.mxGreen))

                binding.btnResend.visibility = View.GONE
                binding.tvDescription.text = resources.getString(R.string.description_ebill_email)
            } else {
                showEmailField()

                binding.tvEmail.setText(email)
                binding.tvEmailStatus.text = resources.getString(R.string.not_verified)
                binding.tvEmailStatus.setTextColor(resources.getColor(R.color.mxGrey))

                binding.btnResend.visibility = View.VISIBLE

                binding.switchEbill.reset()

                DialogHelper.showAlert(
                    this,
                    getString(R.string.error_title),
                    getString(R.string.ErrorCodeInfo)
                )

            }
        } else if (emailType == "postalAddress") {
            if (!isEmailVerified && email != null) {
                binding.switchEbill.reset()
                showEmailField()

                binding.tvEmail.setText(email)
                binding.tvEmailStatus.text = resources.getString(R.string.not_verified)
                binding.tvEmailStatus.setTextColor(resources.getColor(R.color.mxGrey))

                binding.btnResend.visibility = View.VISIBLE

                DialogHelper.showAlert(
                    this,
                    getString(R.string.error_title),
                    getString(R.string.ErrorCodeInfo)
                )

            } else {
                binding.switchEbill.setStyle(
                    R.color.mxWhite
                )
                binding.switchEbill.setSubtitle(
                    ""
                )
                binding.btnResend.visibility = View.GONE
                binding.tvDescription.text = resources.getString(R.string.description_ebill_postal_address)

                hideEmailField()
            }
        } else {
            binding.switchEbill.setChecked(false)
            hideEmailField()
        }

        // The listener is attached only after the state above has been applied.
        binding.switchEbill.setOnToggleListener(toggleListener)
    }


    /**
     * Maps eBillSubscriptionStatus: "N" means postal, "P" means pending verification and "A" means
     * active. Any other value, including null, turns the switch off and hides the email row but
     * leaves the description as it was.
     */
    override fun onBillsMethodLoaded(getBillsMethodResponseData: GetBillsMethodResponseData) {
        hideProgress()

        val eBillSubscription = getBillsMethodResponseData.eBillSubscription == "Y"
        val eBillEmail = getBillsMethodResponseData.email
        val eBillStatus = getBillsMethodResponseData.eBillSubscriptionStatus

        binding.tvOtherDetails.text = Html.fromHtml(resources.getString(R.string.other_details_intro))

        when (eBillStatus) {
            "N" -> {
                binding.switchEbill.setChecked(false)
                binding.btnResend.visibility = View.GONE
                binding.tvDescription.text = resources.getString(R.string.description_ebill_postal_address)
                hideEmailField()
            }
            "P" -> {
                binding.switchEbill.reset()
                showEmailField()

                binding.tvEmail.setText(eBillEmail)
                binding.tvEmailStatus.text = resources.getString(R.string.not_verified)
                binding.tvEmailStatus.setTextColor(resources.getColor(R.color.mxGrey))

                // For a pending status, this alert appears every time the bill method is loaded.
                DialogHelper.showAlert(
                    this,
                    getString(R.string.title_ebill_not_verified),
                    getString(R.string.desc_ebill_not_verified)
                )

                binding.btnResend.visibility = View.VISIBLE
            }
            "A" -> {
                binding.switchEbill.setChecked(true)
                showEmailField()

                binding.tvEmail.setText(eBillEmail)
                binding.tvEmailStatus.text = resources.getString(R.string.verified)
                binding.tvEmailStatus.setTextColor(resources.getColor(R.color.mxGreen))

                binding.btnResend.visibility = View.GONE
                binding.tvDescription.text = resources.getString(R.string.description_ebill_email)
            }
            else -> {
                binding.switchEbill.setChecked(false)
                hideEmailField()
            }
        }

        binding.switchEbill.setOnToggleListener(toggleListener)
    }

    /**
     * Only failures and postal results change the screen. A verified "email" result, or any other
     * type, only hides the progress indicator.
     */
    override fun onVerificationResult(emailType: String?, email: String?, isEmailVerified: Boolean) {
        hideProgress()

        if (emailType == "email") {
            if (isEmailVerified) {
                // not handled here
            } else {
                // The dialog's positive action only records an analytics event (see
                // onVerifyClicked).
                DialogHelper.showDialog(
                    this,
                    getString(R.string.title_ebill_not_verified),
                    getString(R.string.desc_ebill_not_verified),
                    onPositiveClick = { onVerifyClicked() })
                // If the returned email is empty, the dialog is shown but the email row is left
                // unchanged.
                if (!mValidateUtil.isEmpty(email)) {
                    binding.tvEmail.setText(email)
                    showEmailField()
                    binding.tvEmailStatus.text = resources.getString(R.string.not_verified)
                    binding.tvEmailStatus.setTextColor(resources.getColor(R.color.mxGrey))
                    binding.switchEbill.setStyle(
                        R.color.mxWhite
                    )
                    binding.btnResend.visibility = View.VISIBLE
                }
            }
        } else if (emailType == "postalAddress") {
            // A "postalAddress" result hides the email row and shows the postal description.
            DialogHelper.showAlert(
                this,
                getString(R.string.ebill_email_sent),
                getString(R.string.ebill_email_sent_desc)
            )
            hideEmailField()
            binding.tvDescription.text = resources.getString(R.string.description_ebill_postal_address)
        }
    }

    /**
     * Registered in a property initializer, that is, while the activity is constructed, which
     * registerForActivityResult needs to happen before the activity starts. Only a RESULT_OK with
     * a non-null "email" extra leads to requestVerification, which is called with
     * isResendVerification set to null.
     */
    private val emailAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.extras?.getString("email")?.let {
                    requestVerification(it, null)
                }
            }
        }

    private fun setupToolbar() {
        window.let { ViewUtils.setupWindow(it) }
        binding.toolbar.tvTitle.text = getString(R.string.eBill)

        if (isBrandHotlink) binding.toolbar.ivBrandLogo.visibility = View.VISIBLE

        binding.toolbar.btnBack.setOnClickListener { onBackPressed() }
    }

    /**
     * The dialog is stored so that onConfirmDisable and onCancelDisable can dismiss it.
     */
    private fun showConfirmDialog() {
        dialog = DialogHelper.showDialog(
            this,
            getString(R.string.disable_ebill_title),
            getString(R.string.disable_ebill_message),
            getString(R.string.confirm),
            onPositiveClick = { this.onConfirmDisable() },
            getString(R.string.cancel),
            onNegativeClick = { this.onCancelDisable() }
        )
    }

    // to handle when toggle is turned on/off

    private val toggleListener =
        object : TextSwitch.OnCheckChangedListener {
            // Every toggle is logged to analytics. Turning on checks the synced account email, not
            // the one shown on screen. If that email fails isEmail, the user is sent to the email
            // screen, and the subscribe happens later from the launcher result.
            override fun onCheckChanged(view: TextSwitch, isOn: Boolean) {
                analyticsManager.trackEvent("ebill_action", "eBill", if (isOn) "On" else "Off", if (isOn) "On" else "Off")
                if (isOn) {

                    Insider.Instance.tagEvent("turned_on_ebill")
                        .addParameterWithString("account_number", accountNo).build();
                    // check for valid email address
                    if (!mValidateUtil.isEmail(mAccountSyncManager.email)) {
                        emailInvalid = true
                        openEmailAddress()
                    } else {
                        subscribeEbill()
                    }

                } else {
                    // ebill disabled - need to check if ebill email is not empty
                    val email = binding.tvEmail.text

                    // The confirmation and the unsubscribe call happen whether or not an email is
                    // shown.
                    if (email.isNotEmpty()) {
                        // Both branches lead to the same confirmation, so unsubscribing always
                        // needs the user's confirmation.
                        showConfirmDialog()
                    } else {
                        // off and no email shown, the server may still have eBill on
                        showConfirmDialog()
                    }
                }
            }
        }

    /**
     * The request is sent first, and then the shown email is cleared. As a result, a later
     * openEmailAddress starts with an empty field.
     */
    private fun onConfirmDisable() {
        unsubscribeEbill(accountNo)
        // The email field is cleared once eBill is turned off.
        binding.tvEmail.setText("")
        dialog?.dismiss()
    }

    /**
     * No request is sent; only the switch is reset.
     */
    private fun onCancelDisable() {
        dialog?.dismiss()
        binding.switchEbill.reset() // reset the state
    }

    private fun showEmailField() {
        binding.layoutEmail.visibility = View.VISIBLE
    }

    private fun hideEmailField() {
        binding.layoutEmail.visibility = View.GONE
    }

    /**
     * The email screen is prefilled with the address currently shown, or with "" if none is shown.
     * Its result arrives in emailAddressLauncher.
     */
    private fun openEmailAddress() {
        val currentEmail = binding.tvEmail.text.toString()

        val intent = EBillEmailAddressActivity.createIntent(this, currentEmail)
        emailAddressLauncher.launch(intent)
    }

    /**
     * The migrated path sends the synced account email with a null resend flag. The legacy path
     * sends only the "Y" flag, with no email.
     */
    private fun subscribeEbill() {
        showProgress()

        if (migrated) {
            billingOptionPresenter.subscribe(
                true,
                mAccountSyncManager.email,
                null,
                accountNo,
                msisdn,
                isBrandHotlink
            )
        } else {
            billingOptionPresenter.subscribeLegacy("Y", accountNo, msisdn, isBrandHotlink)
        }
    }

    /**
     * The parameter shadows the field of the same name; its callers pass the field.
     */
    private fun unsubscribeEbill(accountNo: String?) {
        showProgress()
        if (migrated) {
            // Unsubscribing on the migrated path sends false with no email.
            billingOptionPresenter.subscribe(false, null, null, accountNo, msisdn, isBrandHotlink)

        } else {
            billingOptionPresenter.subscribeLegacy("N", accountNo, msisdn, isBrandHotlink)
        }
    }

    /**
     * Always goes through presenter.subscribe with true, whatever the value of migrated. It is
     * called with null from the email screen's result and with true from the resend button.
     */
    private fun requestVerification(email: String?, isResendVerification: Boolean?) {
        showProgress()
        billingOptionPresenter.subscribe(true, email, isResendVerification, accountNo, msisdn, isBrandHotlink)
    }

    /** Button Actions **/
    private fun onVerifyClicked() {
        analyticsManager.trackEvent("ebill_verify", "eBill", "Verify Email", "Verify")
    }

    private fun onEditEmailClicked() {
        // Navigate to EmailAddressScreen
        openEmailAddress()
    }

    /**
     * Resends to whatever address is currently shown in the email field.
     */
    private fun onResendClicked() {
        requestVerification(
            binding.tvEmail.text.toString(),
            true
        )
    }

    companion object {

        private val logger = LoggerFactory.getLogger(BillingOptionActivity::class.java)

        /**
         * The extra keys here must match the ones read in onCreate.
         */
        fun createIntent(
            context: Context?,
            accountNo: String?,
            isMigrated: Boolean,
            msisdn: String?,
            isBrandHotlink: Boolean?
        ): Intent {
            val intent = Intent(context, BillingOptionActivity::class.java)
            intent.putExtra("accountno", accountNo)
            intent.putExtra("isMigrated", isMigrated)
            intent.putExtra("MSISDN", msisdn)
            intent.putExtra("IS_BRAND_HOTLINK", isBrandHotlink)
            return intent
        }
    }

    /**
     * The screen view is logged each time the activity resumes, not only on its first display.
     */
    override fun onResume() {
        super.onResume()
        analyticsManager.trackScreen("eBill")
    }
}
