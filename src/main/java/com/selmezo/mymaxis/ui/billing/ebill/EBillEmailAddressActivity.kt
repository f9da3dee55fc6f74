/*
 * Collects an email address and returns it to the activity that started it. onCreate prefills the
 * field with the trimmed "email" extra and records it as the starting value. A text watcher
 * enables the toolbar action button only when the text differs from that value, ignoring case, and
 * passes validateUtil.isEmail. Pressing the button returns the text under the "email" key with
 * RESULT_OK and finishes.
 */
package com.selmezo.mymaxis.ui.billing.ebill

import databinding.EBillEmailAddressBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.selmezo.mymaxis.R
import base.BaseActivity
import injection.AppComponent
import helper.ViewUtils

class EBillEmailAddressActivity : BaseActivity<EBillEmailAddressBinding>() {

    /**
     * The starting address, which the watcher compares against so that submitting an unchanged
     * email stays disabled.
     */
    private var currentEmail : String = ""

    override fun getLayoutId(): Int {
        return R.layout.e_bill_email_address
    }

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing intent, missing extras or a null value all give "".
        currentEmail = this.intent?.extras?.getString("email")?.trim() ?: ""
        // The field is set before the watcher is added, so this initial text does not trigger the
        // watcher.
        binding.etEmail.setText(currentEmail)

        val inputListener = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // do nothing
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (!s.toString().equals(currentEmail, ignoreCase = true)) {
                        binding.toolbar.btnAction.isEnabled = validateUtil.isEmail(s.toString())
                    } else {
                        binding.toolbar.btnAction.isEnabled = false
                    }
                } else {
                    binding.toolbar.btnAction.isEnabled = false
                }
            }
        }

        binding.etEmail.addTextChangedListener(inputListener)
        binding.btnClear.setOnClickListener {
            // Clearing the field also fires the watcher, which re-checks the button state.
            binding.etEmail.setText("") // reset
        }

        window.let { ViewUtils.setupWindow(it) }
        binding.toolbar.tvTitle.text = getString(R.string.email_address)
        binding.toolbar.btnBack.setOnClickListener { onBackPressed() }
        binding.toolbar.btnAction.visibility = View.VISIBLE
        // Starts disabled because the field holds the unchanged starting value and the watcher has
        // not run yet.
        binding.toolbar.btnAction.isEnabled = false
        binding.toolbar.btnAction.background = ContextCompat.getDrawable(this, R.drawable.btn_common_selector)

        binding.toolbar.btnAction.setOnClickListener {
            analyticsManager.trackEvent("email_submission", "eBill", "Submit Email", "Submit")
            // The "email" key is read by BillingOptionActivity's launcher; the text is sent as
            // typed, without trimming.
            setResult(RESULT_OK, Intent().also {
                it.putExtra("email", binding.etEmail.text.toString())
            })
            finish()
        }

    }

    companion object {
        /**
         * A null currentEmail is stored as a null extra, which onCreate turns into "".
         */
        fun createIntent(context: Context, currentEmail: String?) =
            Intent(context, EBillEmailAddressActivity::class.java).putExtra("email", currentEmail)
    }

}
