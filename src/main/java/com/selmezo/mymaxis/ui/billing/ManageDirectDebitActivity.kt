/*
 * Shows and changes the direct debit setting for one account, whose number arrives as the
 * "accountno" intent extra. Every onResume asks ManageDirectDebitPresenter for the current status,
 * and the presenter answers through populateManageDirectDebitView, updateViewAfterUnsubscribe or
 * the error methods, each of which calls hideProgress first. lastDigitsHolder is the shared state:
 * when it is non-empty a card is registered. It decides whether confirming a disable calls the
 * presenter to unsubscribe, and whether tapping the card row opens the web view in new-card or
 * change-card mode.
 */
package com.selmezo.mymaxis.ui.billing

import android.app.Dialog
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.component.ActivityComponent
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetManageDirectDebitStatusResponseData
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseActivity
import com.selmezo.mymaxis.ui.so1.SO1TermsAndConditionsActivity
import com.selmezo.mymaxis.util.UiUtil
import app.ui.AppUiUtils
import kotlinx.android.synthetic.main.activity_manage_direct_debit.*
import org.slf4j.LoggerFactory
import javax.inject.Inject

class ManageDirectDebitActivity : BaseActivity(), BillingInfoView {


    @Inject
    lateinit var manageDirectDebitPresenter: ManageDirectDebitPresenter

    /**
     * Card digits taken from the status response. An empty value means no card is registered, and
     * it is reset to empty after a successful unsubscribe.
     */
    var lastDigitsHolder: String = ""

    /**
     * Set in onCreate, and read with `!!` in onResume and on unsubscribe, so those calls assume
     * the extra was present.
     */
    var accountNo: String? = null

    /**
     * Setting isChecked fires the checked-change listener only when the state actually flips from
     * off to on. The listener then logs an "Enable" event and calls this method again, which
     * changes nothing the second time, and calls showCardDetails with enabled false.
     */
    private fun enableDirectButtonSwitch() {
        switch_enable_direct_debit.isChecked = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            switch_enable_direct_debit.trackDrawable
                .setColorFilter(
                    resources.getColor(R.color.primary),
                    PorterDuff.Mode.SRC_IN
                )
            switch_enable_direct_debit.thumbDrawable
                .setColorFilter(
                    resources.getColor(R.color.primary),
                    PorterDuff.Mode.SRC_IN
                )
        }
    }

    private fun promptConfirmationDialog() {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog can't be dismissed with back or an outside tap, so the user must pick one of
        // its two buttons.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_edit_prompt)

        val title = dialog.findViewById(R.id.dialogTitle) as TextView
        val subMessage = dialog.findViewById(R.id.dialogSubMessage) as TextView
        val button = dialog.findViewById(R.id.btn_save) as Button
        val cancelButton = dialog.findViewById(R.id.btn_cancel) as Button
        val editEmail = dialog.findViewById(R.id.et_edit_email) as EditText


        // The shared edit-prompt layout is reused here, so its email field is hidden.
        editEmail.visibility = View.GONE
        title.text = getString(R.string.directdebit_canceldirectdebit_popup_title)
        subMessage.text = getString(R.string.directdebit_canceldirectdebit_popup_message)
        cancelButton.text = getString(R.string.directdebit_canceldirectdebit_popup_negative)
        button.text = getString(R.string.directdebit_canceldirectdebit_popup_positive)


        cancelButton.setOnClickListener {
            analytics.trackEvent("Manage Direct Debit", "Direct Debit", "Confirm Disable", "No")
            dialog.cancel()
            // Turns the switch back on, which also runs the listener's enable branch.
            enableDirectButtonSwitch()
        }

        button.setOnClickListener {

            analytics.trackEvent("Manage Direct Debit", "Direct Debit", "Confirm Disable", "Yes")


            dialog.dismiss()

            UiUtil.tintSwitch(switch_enable_direct_debit)

            // Only unsubscribe when a card is registered; otherwise just hide the card row
            if (lastDigitsHolder.isNotEmpty()) {

                refresh()
                manageDirectDebitPresenter.unsubscribeDirectDebit(accountNo!!)
            } else {
                ll_card_details.visibility = View.GONE
            }


        }
        dialog.show()
    }

    /**
     * Always makes the card row visible. Only when enabled is true does it store the digits, show
     * them in the primary color and swap the add icon for the edit icon.
     */
    private fun showCardDetails(digits: String, enabled: Boolean) {

        ll_card_details.visibility = View.VISIBLE
        if (enabled) {

            lastDigitsHolder = digits
            tv_card_no.setTextColor(ContextCompat.getColor(this@ManageDirectDebitActivity, R.color.primary))
            tv_card_no.text = digits
            iv_add_card_no.visibility = View.GONE
            iv_edit_card_no.visibility = View.VISIBLE
        }

    }

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        manageDirectDebitPresenter.attachView(this)
        analytics.trackScreen("Manage Direct Debit")

        // Throws if the activity is started without extras.
        accountNo = intent.extras!!.getString("accountno")
        tv_account_number.text = resources.getString(R.string.lbl_account) + " " + accountNo

        // Runs for programmatic changes as well as user taps, including those made by
        // enableDirectButtonSwitch.
        switch_enable_direct_debit.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                analytics.trackEvent("Manage Direct Debit", "Direct Debit", "Enable", "Enable")
                enableDirectButtonSwitch()
                showCardDetails("", false)
            } else {
                analytics.trackEvent("Manage Direct Debit", "Direct Debit", "Disable", "Disable")
                promptConfirmationDialog()
            }

        }


        ll_card_details.setOnClickListener{
            val intent = Intent(applicationContext, ManageDirectDebitWebviewActivity::class.java)
            // Example: with lastDigitsHolder equal to "" the web view gets mode "0" (set new);
            // with any digits stored it gets mode "1" (change existing).
            var mode = "0"
            if (lastDigitsHolder.isEmpty()) {
                analytics.trackEvent("Manage Direct Debit", "Direct Debit", "Change Card Number", "Set New")
            } else {
                mode = "1"
                analytics.trackEvent("Manage Direct Debit", "Direct Debit", "Change Card Number", "Change Existing")
            }
            intent.putExtra("mode", mode)
            intent.putExtra("accountno", accountNo)
            startActivity(intent)
        }


        tv_ebill_sub_message.text = Html.fromHtml(getString(R.string.direct_debit_tnc))
        tv_ebill_sub_message.setOnClickListener {
            val termsIntent = Intent(applicationContext, SO1TermsAndConditionsActivity::class.java)
            // The terms URL is read from shared preferences at tap time.
            termsIntent.putExtra("url", sharedPreferencesHelper.directDebitTnCUrl)
            startActivity(termsIntent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    public override fun onResume() {
        super.onResume()
        // The status is fetched on every resume, so returning from the card web view shows the
        // updated card.
        refresh()
        manageDirectDebitPresenter.getManageDirectDebitStatus(accountNo!!)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun setToolBar() {
        setSupportActionBar(toolbar)
        AppUiUtils.setupBackActionBar(this, "Manage Direct Debit", true)
        UiUtil.setStatusBarTransparent(this.window)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_manage_direct_debit
    }

    override fun showErrorMessageDialog(error: ErrorObject?) {
        hideProgress()
        super.showDefaultErrorMessage()
    }

    override fun showDefaultErrorMessage() {
        hideProgress()
        super.showDefaultErrorMessage()
    }

    /**
     * On success the card row returns to its "register" state, hidden, with the add icon shown. On
     * failure the switch is turned back on.
     */
    override fun updateViewAfterUnsubscribe(unsubscribed: Boolean) {
        hideProgress()
        if (unsubscribed) {
            UiUtil.tintSwitch(switch_enable_direct_debit)
            lastDigitsHolder = ""
            ll_card_details.visibility = View.GONE
            tv_card_no.setTextColor(ContextCompat.getColor(this@ManageDirectDebitActivity, R.color.purple_grey))
            tv_card_no.text = resources.getString(R.string.lbl_register_direct_debit)
            iv_add_card_no.visibility = View.VISIBLE
            iv_edit_card_no.visibility = View.GONE

        } else {
            enableDirectButtonSwitch()
        }
    }

    override fun populateManageDirectDebitView(getManageDirectDebitStatusResponseData: GetManageDirectDebitStatusResponseData) {
        hideProgress()
        // When the status is disabled the view is left unchanged. When it is enabled, lastDigits
        // must be non-null or `!!` throws.
        if (getManageDirectDebitStatusResponseData.isEnabled) {
            enableDirectButtonSwitch()
            showCardDetails(getManageDirectDebitStatusResponseData.lastDigits!!, getManageDirectDebitStatusResponseData.isEnabled)
        }

    }


    companion object {
        private val logger = LoggerFactory.getLogger(ManageDirectDebitActivity::class.java)
    }
}
