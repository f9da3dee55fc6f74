/*
 * Asks the user to approve a bill charge before eSIM activation starts, for the SimInfo and
 * registration id passed in the intent. onCreate requires the SimInfo extra and throws without it,
 * then shows the charge notice and wires both buttons. The negative button logs a proceed event
 * and asks the presenter to start activation. The positive button asks for confirmation and
 * finishes on confirm. When a status arrives through eSimStatus, the screen opens
 * ESimInProgressActivity with it and closes itself.
 */
package com.selmezo.mymaxis.ui.setting.esim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.DialogActionBinding
import app.ui.DialogHelper
import app.ui.formatPrice
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.SimInfo
import org.koin.android.ext.android.inject

class ESimPaymentActivity : BaseActivity2<DialogActionBinding, ESimMvpView>(), ESimMvpView {
    companion object {
        private const val EXTRA_SIM_INFO = "simInfo"
        private const val EXTRA_ESIM_REG_ID = "eSimRegId"

        fun newIntent(
            context: Context,
            simInfo: SimInfo,
            eSimRegId: String
        ): Intent = Intent(context, ESimPaymentActivity::class.java)
            .putExtra(EXTRA_SIM_INFO, simInfo)
            .putExtra(EXTRA_ESIM_REG_ID, eSimRegId)
    }

    /**
     * Set in onCreate before any listener is attached, so the click handlers and eSimStatus read
     * it after assignment.
     */
    private lateinit var simInfo: SimInfo
    private lateinit var eSimRegId: String

    override val presenter: ESimPresenter by inject()
    override val mvpView: ESimMvpView = this

    override fun getLayoutResourceId() = R.layout.activity_esim_payment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDefaultToolbar(binding.toolbar.toolbar, getString(R.string.request_esim))
        intent.extras?.let { bundle ->
            bundle.getParcelable<SimInfo>(EXTRA_SIM_INFO)?.let {
                simInfo = it

                // The registration id is read from the same extras bundle as SimInfo; this throw
                // fires only when that bundle itself is null.
                intent.extras?.let { eSimRegBundle ->
                    eSimRegBundle.getString(EXTRA_ESIM_REG_ID)?.let {
                        eSimRegId = it
                    }
                } ?: throw Exception("ESimStatus is missing")

                // The negative button is the proceed path here: it logs "proceed_charge" and then
                // starts activation.
                binding.negativeButton.setOnClickListener {
                    ESimUtil.Analytics.event(
                        firebaseAnalytics,
                        "proceed_charge",
                        "Proceed Charge to Bill",
                        "Proceed",
                        simInfo
                    )
                    // This screen moves on only through the eSimStatus callback below, not through
                    // a return value.
                    presenter.initiateESimActivation(simInfo, eSimRegId)
                }
                // The notice embeds simInfo.charge, converted to a string and passed through
                // formatPrice with an empty first argument.
                binding.messageText.text = getString(
                    R.string.esim_charge_notice,
                    formatPrice("", simInfo.charge.toString())
                )
                binding.positiveButton.setOnClickListener {
                    // The lambda passed after the confirm label runs only on confirm, logging
                    // "cancel_charge" and closing the screen; the cancel label gets a null action,
                    // so cancelling just dismisses the dialog.
                    DialogHelper.showEnterpriseConfirmDialog(
                        this,
                        getString(R.string.cancel_confirmation),
                        getString(R.string.cancel_confirmation_description),
                        getString(R.string.btn_confirm),
                        {
                            ESimUtil.Analytics.event(
                                firebaseAnalytics,
                                "cancel_charge",
                                "Cancel Charge to Bill",
                                "Confirm",
                                simInfo
                            )
                            finish()
                        },
                        getString(R.string.cancel),
                        null
                    )
                }
            } ?: throw Exception("SimInfo is missing")
        } ?: throw Exception("SimInfo is missing")
    }

    /**
     * finish() removes this prompt from the back stack, so back from the in-progress screen does
     * not return here.
     */
    override fun eSimStatus(eSimStatus: ESimStatus) {
        startActivity(ESimInProgressActivity.newIntent(this, simInfo, eSimStatus))
        finish()
    }
}
