/*
 * Shows a step-by-step guide for switching a line's SIM type and starts the switch from it.
 * onCreate takes a SimInfo from the intent and init fills the views from it. The main button
 * checks the e-mail requirement, rejects Huawei devices and asks for confirmation before calling
 * proceed. proceed either asks the presenter to run its check and request a TAC, or first routes
 * through the compatibility screen, which calls proceed again on success. Presenter callbacks
 * replace the shared simInfo and re-run init, or open TAC verification.
 */
package com.selmezo.mymaxis.ui.setting.esim

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity
import app.binding.ScreenBaseBinding
import app.alert.AlertBottomSheetFragment
import app.event.SimInfoUpdatedEvent
import androidx.core.text.HtmlCompat
import org.koin.android.ext.android.getKoin
import org.greenrobot.eventbus.EventBus
import app.ui.formatPrice

/**
 * Acts as its own MVP view, so the presenter's callbacks land on the overrides at the bottom of
 * this class.
 */
class ESimReplacementGuideActivity : BaseActivity2<ScreenBaseBinding, ESimMvpView>(),
    ESimMvpView {

    companion object {
        private const val EXTRA_SIM_INFO = "simInfo"
        /**
         * Puts simInfo under EXTRA_SIM_INFO, the same key onCreate reads it back from as a
         * Parcelable.
         */
        fun newIntent(context: Context, simInfo: SimInfo): Intent {
            return Intent(context, ESimReplacementGuideActivity::class.java)
                .putExtra(EXTRA_SIM_INFO, simInfo)
        }
    }

    /**
     * Set once in onCreate and replaced whenever simInfos delivers fresh data.
     */
    private lateinit var simInfo: SimInfo
    /**
     * First read in init before any error drawable is applied, so it keeps the normal background
     * that init restores on every run.
     */
    private val emailBackground by lazy(LazyThreadSafetyMode.NONE) { binding.layoutSecond.background }
    override val presenter: ESimPresenter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ESimPresenter>()
    }
    override val mvpView: ESimMvpView = this
    override fun getLayoutResourceId(): Int = R.layout.activity_esim_replacement_guide

    /**
     * A RESULT_OK from the compatibility screen re-enters proceed, which checks compatibility
     * again before requesting the TAC.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                proceed()
            }
        }

    /**
     * After contact details are edited, the SIM info is reloaded through the presenter and a
     * SimInfoUpdatedEvent is posted on the default EventBus.
     */
    private val startEditEmail =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                presenter.getSIMInfo(simInfo.msisdn, simInfo.accountNo, true)
                EventBus.getDefault().post(SimInfoUpdatedEvent())
            }
        }

    /**
     * Runs again after each simInfos callback, so every view state is set in both branches to
     * avoid leftovers from the previous run.
     */
    @SuppressLint("SetTextI18n")
    private fun init() {
        binding.tvSeventh.text = getString(
            R.string.network_service_setup_description, simInfo.getSimTypeName(this)
        )
        binding.ivIcon.setImageResource(
            if (simInfo.simType == "physical") R.drawable.ic_physical_sim
            else R.drawable.ic_esim
        )
        binding.tvThird.text = simInfo.getSimTypeName(this)

        binding.tvEighth.text = if (sphV2.sessionManager.isPrincipal) {
            HtmlCompat.fromHtml(
                getString(R.string.before_proceeding_description),
                0
            )
        } else {
            HtmlCompat.fromHtml(
                getString(R.string.before_proceeding_description_shareline),
                0
            )
        }

        // A charge of 0 or below hides the charges row; 12.5, for example, shows it with the
        // formatted price.
        if (simInfo.charge > 0) {
            binding.layoutFirst.visibility = View.VISIBLE
            binding.tvSecond.text = getString(
                R.string.esim_guide_charges, formatPrice(
                    "",
                    simInfo.charge.toString()
                )
            )
        } else {
            binding.layoutFirst.visibility = View.GONE
        }

        // Resets the e-mail text, background and error label, clearing an error state left by an
        // earlier button press.
        binding.tvFourth.text = simInfo.email
        binding.layoutSecond.background = emailBackground
        binding.tvSixth.visibility = View.GONE

        if (sphV2.sessionManager.isPrincipal) {
            binding.layoutSecond.visibility = View.VISIBLE
        } else {
            binding.layoutSecond.visibility = View.GONE
        }
        // Shareline users skip the e-mail step, so the remaining steps are renumbered
        if (!sphV2.sessionManager.isPrincipal) {
            binding.tvEleventh.text = getString(R.string.tac_verification_description_shareline)
            binding.layoutThird.visibility = View.GONE
            // The principal layout keeps the e-mail step as step 2, so its later steps read 3 and
            // 4 instead.
            binding.tvNinth.text = "2"
            binding.tvTenth.text = "3"
        } else {
            binding.tvEleventh.text = getString(R.string.tac_verification_description)
            binding.layoutThird.visibility = View.VISIBLE
            binding.tvNinth.text = "3"
            binding.tvTenth.text = "4"
        }

        // Opens contact details editing; the result comes back through startEditEmail.
        binding.tvFirst.setOnClickListener {
            val contactDetails = Intent(this, DigitalIDCUIActivity::class.java).apply {
                putExtra("ACTIONTYPE", "ContactDetails")
            }
            startEditEmail.launch(contactDetails)
        }

        binding.button.setOnClickListener {
            // A principal line needs an e-mail address before it can convert
            if (simInfo.email.isNullOrEmpty() && sphV2.sessionManager.isPrincipal) {
                // Marks the e-mail row as an error, blanks its text, shows the error label and
                // scrolls the row into view.
                binding.layoutSecond.background = ContextCompat.getDrawable(
                    this, R.drawable.background_edit_text_error
                )
                binding.tvFourth.text = ""
                binding.tvSixth.visibility = View.VISIBLE
                binding.scrollView.smoothScrollTo(0, binding.layoutSecond.top)
            } else {
                // Logged before the manufacturer check, so blocked Huawei devices are counted too.
                ESimUtil.Analytics.event(
                    firebaseAnalytics,
                    "convert_esim",
                    "Convert eSIM",
                    "Convert to eSIM",
                    simInfo
                )
                // A case-insensitive match, so "Huawei" or "HUAWEI TECHNOLOGIES" both block
                // conversion.
                if (Build.MANUFACTURER.contains("HUAWEI", true)) {
                    AlertBottomSheetFragment(
                        title = getString(R.string.oops_sorry),
                        message = getString(R.string.esim_device_not_supported),
                        positiveTitle = getString(R.string.cancel)
                    ).show(supportFragmentManager, null)
                    return@setOnClickListener
                }
                // Only the positive button logs the confirmation and continues into proceed.
                AlertBottomSheetFragment(
                    title = getString(R.string.please_ensure_popup),
                    message = if (sphV2.sessionManager.isPrincipal) {
                        getString(R.string.esim_start_message)
                    } else {
                        getString(R.string.esim_start_message_shareline)
                    },
                    positiveTitle = getString(R.string.btn_confirm),
                    negativeTitle = getString(R.string.cancel),
                    onPositiveClick = {
                        ESimUtil.Analytics.event(
                            firebaseAnalytics,
                            "confirm_convert",
                            "Confirm",
                            "CONFIRM",
                            simInfo
                        )
                        proceed()
                    }
                ).show(supportFragmentManager, null)
            }
        }
    }

    private fun proceed() {
        val isCompatible = ESimUtil.isDeviceCompatible(this)

        // A compatible device goes straight to the presenter; otherwise the user sees the
        // compatibility screen first.
        if (isCompatible) {
            presenter.breCheckAndRequestTac(simInfo)
        } else {
            startForResult.launch(ESimDeviceCompatibilityActivity.newIntent(this, simInfo))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra finishes the activity, but onCreate keeps running, so the isInitialized
        // checks below avoid touching an unset simInfo.
        if (intent.extras?.getParcelable<SimInfo>(EXTRA_SIM_INFO)?.also {
                simInfo = it
            } == null) {
            finish()
        }

        setupDefaultToolbar(
            toolbar = binding.toolbar.toolbar,
            title = if (this::simInfo.isInitialized) simInfo.msisdn else ""
        )

        if (this::simInfo.isInitialized) {
            init()
        }
    }

    override fun onResume() {
        super.onResume()
        ESimUtil.Analytics.screenView(firebaseAnalytics, "Convert eSIM", simInfo)
    }

    /**
     * Called by the presenter once a TAC is issued; a null tac is passed through unchanged.
     */
    override fun requestTACSuccess(tac: String?) {
        startActivity(ESimTacVerificationActivity.newIntent(this, simInfo, tac))
    }

    override fun showSIMInfosProgress(clearCache: Boolean) {
        super.showSIMInfosProgress(clearCache)
        // Paired with hideSIMInfosProgress so the dialog covers the reload triggered by
        // startEditEmail.
        showProgressDialog()
    }

    override fun hideSIMInfosProgress(clearCache: Boolean) {
        super.hideSIMInfosProgress(clearCache)
        hideProgressDialog()
    }

    override fun simInfos(simInfos: ArrayList<SimInfo>) {
        super.simInfos(simInfos)
        // Only the first SIM is used; an empty list keeps the current simInfo and views.
        simInfos.firstOrNull()?.also {
            simInfo = it
            init()
        }
    }

    override fun breFailed() {
        super.breFailed()
        // Runs after the base handling of the failed check and records it against the current
        // simInfo.
        ESimUtil.Analytics.event(
            firebaseAnalytics,
            "failed_verification",
            "Failed Verification",
            "Okay",
            simInfo
        )
    }
}
