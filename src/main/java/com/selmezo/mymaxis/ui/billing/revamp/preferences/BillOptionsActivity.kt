/*
 * Shows the bill preference options of one account and submits the one the user picks. onCreate
 * reads the launch extras and asks the presenter for account info. The presenter answers through
 * accountInfo, which fills the list from the first bundle group and records the original and the
 * newly tapped option. Save passes both options to the presenter. A failed order reloads the
 * account info, and a submitted order disables Save and shows a thank-you sheet.
 */
package com.selmezo.mymaxis.ui.billing.revamp.preferences

import app.alert.AlertBottomSheetFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoBundledAddOn
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoResponseData
import com.selmezo.mymaxis.lib.util.allNotNull
import com.selmezo.mymaxis.model.bill.SubmitOrderResponseData
import com.selmezo.mymaxis.ui.billing.revamp.preferences.adapter.BillOptionsAdapter
import app.binding.ToolbarBinding
import org.koin.android.ext.android.inject
import app.ui.formatMalaysianPhoneNumber

/**
 * Lets the user pick one of the bill preference options of the account and submit the change.
 * */
class BillOptionsActivity : BaseActivity2<ToolbarBinding, BillPreferencesMvpView>(),
    BillPreferencesMvpView {

    companion object {
        /**
         * When the turn-on-eBill button is tapped, the screen finishes with RESULT_OK for the
         * caller to handle.
         */
        const val REQUEST_TURN_ON_EBILL = 100
        private const val EXTRA_ACCOUNT_NO = "accountNo"
        private const val EXTRA_MSISDN = "msisdn"
        private const val EXTRA_IS_HOTLINK = "isHotlink"
        private const val EXTRA_IS_REBATE = "isRebate"
        private const val EXTRA_IS_EBILL_OFF = "isEbillOff"

        /**
         * The extra keys written here must match the ones read in onCreate, or the values arrive
         * as defaults.
         */
        fun newIntent(
            context: Context,
            accountNo: String,
            msisdn: String,
            isHotlink: Boolean,
            isRebate: Boolean,
            isEbillOff: Boolean
        ): Intent {
            return Intent(context, BillOptionsActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT_NO, accountNo)
                putExtra(EXTRA_MSISDN, msisdn)
                putExtra(EXTRA_IS_HOTLINK, isHotlink)
                putExtra(EXTRA_IS_REBATE, isRebate)
                putExtra(EXTRA_IS_EBILL_OFF, isEbillOff)
            }
        }
    }

    private var accountNo: String? = null
    private var msisdn: String? = null
    /**
     * preSelectedAddOn and selectedAddOn stay null until an item is tapped in accountInfo, so a
     * Save press before any tap has no option to send.
     */
    private var preSelectedAddOn: AccountInfoBundledAddOn? = null
    private var selectedAddOn: AccountInfoBundledAddOn? = null
    private var isHotlink = false
    private var isRebate = false
    private var isEbillOff = false

    private lateinit var billOptionsAdapter: BillOptionsAdapter

    override val mvpView: BillPreferencesMvpView get() = this

    override val presenter: BillPreferencesPresenter by inject()

    override fun getLayoutResourceId(): Int = R.layout.activity_bill_options

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initView, and with it the first account-info request, runs only when the intent carries
        // extras.
        intent.extras?.apply {
            // getString returns null for a missing key, and toString() turns that null into the
            // text "null" rather than keeping it null.
            accountNo = getString(EXTRA_ACCOUNT_NO).toString()
            msisdn = getString(EXTRA_MSISDN).toString()
            isHotlink = getBoolean(EXTRA_IS_HOTLINK)
            isRebate = getBoolean(EXTRA_IS_REBATE)
            isEbillOff = getBoolean(EXTRA_IS_EBILL_OFF)

            initView()
        }
    }

    private fun getAccountInfo() {
        // The lambda reads its values by position, so apply[0] is accountNo and apply[1] is
        // msisdn, in array order.
        allNotNull(*arrayOf(accountNo, msisdn)) { apply ->
            presenter.getAccountInfo(apply[0] as String, apply[1] as String, isHotlink)
        }
    }

    private fun initToolbar() {
        binding.toolbar.btnBack.setOnClickListener { finish() }
        binding.toolbar.tvToolbarTitle.text = getString(R.string.lbl_bill_options)
    }

    private fun initView() {
        initToolbar()

        binding.tvMsisdn.text = msisdn.formatMalaysianPhoneNumber()

        billOptionsAdapter = BillOptionsAdapter(this, isRebate)
        binding.rvBillOptions.adapter = billOptionsAdapter

        binding.btnSave.setOnClickListener {
            firebaseAnalytics.trackEvent(
                "click_save",
                "Bills",
                "Selected ${selectedAddOn?.name}",
                "SAVE"
            )

            // The indexes 0 to 3 follow this array's order: account number, msisdn, original
            // option, chosen option.
            allNotNull(
                *arrayOf(
                    accountNo,
                    msisdn,
                    preSelectedAddOn,
                    selectedAddOn
                )
            ) { apply ->
                presenter.billOptionsCreateOrder(
                    apply[0].toString(),
                    apply[1].toString(),
                    apply[2] as AccountInfoBundledAddOn,
                    apply[3] as AccountInfoBundledAddOn,
                    isHotlink
                )
            }
        }

        // The request goes out only after the adapter and the Save listener are in place, because
        // the reply fills that adapter.
        getAccountInfo()
    }

    override fun accountInfo(response: AccountInfoResponseData) {
        binding.layoutNotice.isVisible = true

        binding.tvNotice.text = if (isRebate) {
            getString(R.string.msg_ebill_when_turned_on)
        } else if (isEbillOff) {
            getString(R.string.msg_ebill_option_when_turned_off)
        } else {
            getString(R.string.msg_ebill_when_pending)
        }
        binding.layoutNotice.setBackgroundColor(
            ContextCompat.getColor(
                this,
                if (isRebate) R.color.bg_amount_due_color else R.color.warning3
            )
        )

        if (isEbillOff) {
            binding.btnTurnOnEbill.isVisible = true
            binding.btnTurnOnEbill.setOnClickListener {
                setResult(RESULT_OK)
                finish()
            }
        }

        // This expects at least one bundle group that has a preference list. If the groups or the
        // list are null, !! throws, and an empty group list makes get(0) throw.
        val billPreferences: List<AccountInfoBundledAddOn> =
            response.accountDetail.bundleAddOnGroups?.get(0)?.bundledBillPreferences!!
        // indexOfFirst gives -1 when no option is marked selected.
        val preSelected = billPreferences.indexOfFirst { it.isSelected }

        billOptionsAdapter.submitData(billPreferences)
        billOptionsAdapter.setSelectedPosition(billPreferences.indexOfFirst { it.isSelected })
        billOptionsAdapter.setOnClickListener(object : BillOptionsAdapter.OnClickListener {
            override fun onItemClick(
                currentItem: AccountInfoBundledAddOn?,
                selectedItem: AccountInfoBundledAddOn,
                position: Int
            ) {
                billOptionsAdapter.setSelectedPosition(position)
                // Save is enabled only when the tapped row differs from the original. With
                // preSelected 1, tapping row 2 enables Save, and tapping row 1 again disables it.
                binding.btnSave.isEnabled = preSelected != position

                // When preSelected is -1, getOrNull gives null, so no original option is recorded.
                preSelectedAddOn = billPreferences.getOrNull(preSelected)
                selectedAddOn = selectedItem
            }
        })
    }

    override fun onBillOptionsOrderCreatedError() {
        super.onBillOptionsOrderCreatedError()

        // Reloading the account info calls accountInfo again, which resubmits the list, resets the
        // selection and replaces the click listener.
        getAccountInfo()
    }

    override fun onBillOptionsOrderSubmitted(response: SubmitOrderResponseData) {
        // preSelected is not updated after a submit, so Save stays off here until another row is
        // tapped.
        binding.btnSave.isEnabled = false

        AlertBottomSheetFragment(
            title = getString(R.string.thank_you),
            message = getString(R.string.msg_request_update_bill_option_submitted),
            positiveTitle = getString(R.string.btn_ok),
            onPositiveClick = {},
            onNegativeClick = {},
            onDismiss = {}
        ).show(supportFragmentManager, null)
    }
}
