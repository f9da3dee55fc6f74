/*
 * Lets the user enter a six-digit TAC for an eSIM, verifies it through the presenter, and then
 * routes to face verification, payment or activation. onCreate reads the SimInfo and optional TAC
 * extras before init wires the input and buttons. The presenter answers through tacVerified,
 * tacError, requestTACSuccess and eSimStatus. The stored TAC request's expiry drives a
 * once-a-second resend countdown that pauses with the activity. tacVerified stores the
 * registration and face IDs that the camera-permission flow, the face ID result handler and
 * showCharge later read.
 */
package com.selmezo.mymaxis.ui.setting.esim

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.binding.ButtonPanelBinding
import app.binding.FaceIdNoticeDialogBinding
import app.ui.DialogHelper
import com.albelio.maxis.faceid.FaceIDManager
import com.albelio.maxis.faceid.FaceIDParent
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.ESimTacRequest
import com.selmezo.mymaxis.model.esim.SimInfo
import esim.ESimPreferences
import java.net.HttpURLConnection
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.getKoin

class ESimTacVerificationActivity : BaseActivity2<ButtonPanelBinding, ESimMvpView>(), ESimMvpView {

    /**
     * Set in onCreate from the intent extra; if the extra is absent the activity is finished.
     */
    private lateinit var simInfo: SimInfo
    /**
     * Mirrors the input field's text through the text watcher, and can be prefilled from the
     * intent or from a resend.
     */
    private var tac: String? = null

    /**
     * Resolved from Koin on first use; the NONE mode adds no locking around that first lookup.
     */
    override val presenter: ESimPresenter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    override val mvpView: ESimMvpView get() = this

    private val eSimSP: ESimPreferences by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    /**
     * Stored TAC request for this msisdn; its ISO-style expiry string feeds the countdown, and
     * null means no countdown runs.
     */
    private var currentTacRequest: ESimTacRequest? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Ticks once a second. Worked example: with the expiry 90 s away, difference is 90000 ms,
     * minutes are 1 and seconds are 90 - 60 = 30, giving "01:30".
     */
    private val timerHandler = object : Runnable {
        override fun run() {
            val request = currentTacRequest ?: return
            val difference = Duration.between(LocalDateTime.now(), LocalDateTime.parse(request.expiry)).toMillis()
            val timeUntil = String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(difference),
                TimeUnit.MILLISECONDS.toSeconds(difference) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(difference)
                        )
            )

            // While the expiry is still ahead, the runnable reposts itself and keeps resend
            // disabled. Once it has passed, the runnable stops and re-enables resend in the accent
            // colour.
            if (difference >= 0) {
                handler.postDelayed(this, 1000)
                binding.secondaryButton.isEnabled = false
                binding.secondaryButton.text = getString(R.string.resend_tac_in, timeUntil)
                binding.secondaryButton.setTextColor(ContextCompat.getColor(this@ESimTacVerificationActivity, R.color.black))
            } else {
                handler.removeCallbacks(this)
                binding.secondaryButton.isEnabled = true
                binding.secondaryButton.text = getString(R.string.resend_code)
                binding.secondaryButton.setTextColor(ContextCompat.getColor(this@ESimTacVerificationActivity, R.color.maxisblue))
            }
        }
    }

    /**
     * Called when the user comes back from the app settings screen; whatever the result, the
     * camera permission is checked again.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            proceedToFaceID()
        }

    private fun init() {
        setupDefaultToolbar(binding.includedBar.toolbar, getString(R.string.verification))
        initTacListener()
        resetTac()

        binding.messageText.text = getString(R.string.tac_sent_to, simInfo.maskedPrincipalMsisdn)

        tac?.let {
            binding.inputField.setText(it)
            binding.primaryButton.isEnabled = true
        }

        // Asks for a new TAC; on success the presenter calls requestTACSuccess, which restarts the
        // countdown.
        binding.secondaryButton.setOnClickListener {
            presenter.breCheckAndRequestTac(simInfo)
        }

        // Only a non-empty TAC is submitted. An analytics event is logged first, and the outcome
        // arrives via tacVerified or tacError.
        binding.primaryButton.setOnClickListener {
            tac?.let {
                if (TextUtils.isEmpty(it)) {
                    return@let
                }
                ESimUtil.Analytics.event(firebaseAnalytics,
                    "tac_continue",
                    "Submit TAC",
                    "Continue",
                    simInfo
                )
                presenter.verifyTac(simInfo, it)
            }
        }
    }

    /**
     * Every edit clears any error styling and enables Continue only for exactly six characters:
     * "12345" leaves it disabled, and "123456" enables it.
     */
    private fun initTacListener() {
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                resetTac()
                tac = editable?.toString()

                tac?.let {
                    if (TextUtils.isEmpty(it)) {
                        binding.primaryButton.isEnabled = false
                        return
                    } else {
                        binding.primaryButton.isEnabled = it.length == 6
                        return
                    }
                }
                // Reached only when the editable, and so tac, is null.
                binding.primaryButton.isEnabled = false
            }
        })
    }

    /**
     * Holds the last permission dialog shown so that its own button handlers can dismiss it.
     */
    private var activityDialog: AlertDialog? = null

    /** Asks for the camera; the answer goes to cameraPermissionGranted or cameraPermissionDenied. */
    private val cameraPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) cameraPermissionGranted()
            else cameraPermissionDenied(shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
        }

    private fun handleCameraPermission() {
        cameraPermissionRequest.launch(Manifest.permission.CAMERA)
    }

    /**
     * First permission prompt: Allow opens the system request, and Deny moves to the retry dialog
     * instead of asking the system.
     */
    private fun initialPermissionDialog() {
        activityDialog = DialogHelper.showEnterpriseConfirmDialog(
            this,
            getString(R.string.allow_camera_permission),
            getString(R.string.allow_camera_permission_message),
            getString(R.string.allow),
            {
                activityDialog?.dismiss()
                handleCameraPermission()
            },
            getString(R.string.deny),
            {
                activityDialog?.dismiss()
                retryPermissionDialog()
            }
        )
    }

    /**
     * Filled by tacVerified and read by cameraPermissionGranted, showCharge and onActivityResult.
     */
    private var eSimRegId: String? = null
    private var faceIdUrl: String? = null
    private var recordId: String? = null

    /**
     * Entry point after the notice countdown and after returning from settings. It skips the
     * explanatory dialog when the camera is already granted.
     */
    fun proceedToFaceID() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            cameraPermissionGranted()
        } else {
            initialPermissionDialog()
        }
    }

    /**
     * Restores the normal field background and hides the error text shown by tacError.
     */
    private fun resetTac() {
        binding.inputField.background =
            ContextCompat.getDrawable(this, R.drawable.background_edit_text_primary)
        binding.titleText.visibility = View.GONE
    }

    /**
     * Face verification starts only when all three values from tacVerified are present. Its result
     * comes back to onActivityResult under FACE_ID_REQUEST; otherwise a basic dialog finishes the
     * screen.
     */
    private fun cameraPermissionGranted() {
        if (faceIdUrl != null && eSimRegId != null && recordId != null) {
            val faceIDParent = FaceIDParent(this)
            FaceIDManager.startFaceID(faceIDParent, FACE_ID_REQUEST, recordId!!, "mma")
        } else {
            DialogHelper.showBasicDialog(
                this,
                primaryBtnClick = { finish() }
            )
        }
    }

    /**
     * Android reports no rationale after a denial when the system will no longer prompt. In that
     * case the user is sent to this app's details page in Settings, and startForResult rechecks on
     * return.
     */
    private fun cameraPermissionDenied(shouldShowRequestRationale: Boolean) {
        if (!shouldShowRequestRationale) {
            val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            settings.data = uri
            startForResult.launch(settings)
        } else {
            retryPermissionDialog()
        }
    }

    /**
     * Allow asks the system again. Close opens the eSIM management screen without finishing this
     * one.
     */
    private fun retryPermissionDialog() {
        activityDialog = DialogHelper.showEnterpriseConfirmDialog(
            this,
            getString(R.string.so1_error_title),
            getString(R.string.camera_permission_denied_message),
            getString(R.string.allow),
            {
                activityDialog?.dismiss()
                handleCameraPermission()
            },
            getString(R.string.btn_close),
            {
                //function - close button
                activityDialog?.dismiss()
                startActivity(ManageESimActivity.newIntent(this))
            }
        )
    }

    /**
     * Both face values null means no face check is needed, so the flow goes straight to the
     * charge. If only one is null the notice still shows, and cameraPermissionGranted then takes
     * its dialog branch.
     */
    override fun tacVerified(_eSimRegId: String, _faceIdUrl: String?, _recordId: String?) {
        eSimRegId = _eSimRegId
        faceIdUrl = _faceIdUrl
        recordId = _recordId

        if (_faceIdUrl == null && _recordId == null) {
            showCharge()
        } else {
            startFaceIDNotice()
        }
    }

    /**
     * Disables Continue and shows the message under a red field; the next edit clears this through
     * resetTac.
     */
    override fun tacError(errorMessage: String?) {
        binding.primaryButton.isEnabled = false
        binding.inputField.background = ContextCompat.getDrawable(
            this, R.drawable.background_edit_text_error)
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = errorMessage
    }

    /**
     * Requires eSimRegId from tacVerified. A positive charge goes to payment; otherwise the
     * presenter starts activation and answers through eSimStatus.
     */
    private fun showCharge() {
        if (simInfo.charge > 0) {
            finish()
            startActivity(ESimPaymentActivity.newIntent(this, simInfo, eSimRegId!!))
        } else {
            presenter.initiateESimActivation(simInfo, eSimRegId!!)
        }
    }

    override fun eSimStatus(eSimStatus: ESimStatus) {
        startActivity(ESimInProgressActivity.newIntent(this, simInfo, eSimStatus))
        finish()
    }

    /**
     * Receives the face ID result through the legacy request-code API. Result codes other than OK
     * or CANCELED are ignored, as is OK with null data.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == FACE_ID_REQUEST && eSimRegId != null) {
            data?.let {
                val recordId = it.getStringExtra("recordid")
                // Defaults to HTTP_BAD_REQUEST so that a missing status counts as a failure.
                val status = it.getIntExtra("status", HttpURLConnection.HTTP_BAD_REQUEST)
                // Only status 200 with a non-empty "recordid" extra continues to the charge; any
                // other OK result closes the screen.
                if (status == HttpURLConnection.HTTP_OK && recordId != null &&
                    recordId.isNotEmpty()
                ) {
                    showCharge()
                } else finish()
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == FACE_ID_REQUEST) {
            finish()
        }
    }

    /**
     * Shows a non-cancellable notice that counts down five seconds, then dismisses itself and
     * calls proceedToFaceID.
     */
    private fun startFaceIDNotice() {
        val builder = AlertDialog.Builder(this, R.style.WideDialogTheme)
        val layout = FaceIdNoticeDialogBinding.inflate(LayoutInflater.from(this))
        builder.setView(layout.root)
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val time = LocalTime.now()
        val timeAfterDelay = time.plusSeconds(5)
        var difference = Duration.between(time, timeAfterDelay)
        val totalSeconds = ChronoUnit.SECONDS.between(time, timeAfterDelay)
        layout.titleText.text = "5"
        // The first tick measures about 1 s between time and now plus one second, so the bar
        // starts at 1 * 100 / 5 = 20.
        layout.progressIndicator.progress =
            (ChronoUnit.SECONDS.between(time, LocalTime.now().plusSeconds(1)) * 100 / totalSeconds).toInt()

        val handler = Handler(Looper.getMainLooper())
        val timerHandler = object : Runnable {
            override fun run() {
                difference = Duration.between(LocalTime.now(), timeAfterDelay)

                // Adding a second before truncating shows the number the user expects: 3400 ms
                // left becomes 4400 ms and displays "4".
                val countDown = TimeUnit.MILLISECONDS.toSeconds(difference.toMillis() + 1000).toString()
                layout.titleText.text = countDown

                // After about two seconds, between(time, now + 1 s) is 3, so the bar reads 60. It
                // reaches or passes 100 before the dialog closes.
                if (difference.toMillis() >= 0) {
                    layout.progressIndicator.progress =
                        (ChronoUnit.SECONDS.between(time,
                            LocalTime.now().plusSeconds(1)) * 100 / totalSeconds).toInt()
                    handler.postDelayed(this, 1000)
                } else {
                    dialog.dismiss()
                    proceedToFaceID()
                }
            }
        }
        // Runs the first tick at once, so the countdown has updated before the dialog is shown.
        handler.post(timerHandler)

        dialog.show()
    }
    /**
     * Skipped when simInfo was never set. The stored request is reloaded because a resend gives a
     * new expiry, and the timer restarts from it.
     */
    override fun requestTACSuccess(tac: String?) {
        if (::simInfo.isInitialized) {
            this.tac = tac

            currentTacRequest = eSimSP.findTacRequest(simInfo.msisdn)
            startTimer()

            tac?.let {
                binding.inputField.setText(it)
                binding.primaryButton.isEnabled = true
            }
        }
    }

    /**
     * Removing pending callbacks first keeps a restart from leaving two tick chains running.
     */
    private fun startTimer() {
        handler.removeCallbacks(timerHandler)
        if (currentTacRequest != null) {
            handler.post(timerHandler)
        }
    }

    /**
     * Stops ticking while the screen is hidden. Each tick reads the wall clock, so the countdown
     * is correct again when onResume restarts it.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(timerHandler)
    }

    override fun onResume() {
        super.onResume()
        startTimer()
        ESimUtil.Analytics.screenView(firebaseAnalytics, "TAC Verification", simInfo)
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_esim_tac_verification

    /**
     * simInfo and the TAC must be read before init, which depends on both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.getParcelable<SimInfo>(EXTRA_SIM_INFO)?.let {
            simInfo = it

            currentTacRequest = eSimSP.findTacRequest(it.msisdn)
        } ?: run {
            finish()
        }

        tac = intent.extras?.getString(EXTRA_TAC)

        init()
    }

    companion object {
        private const val EXTRA_SIM_INFO = "simInfo"
        private const val EXTRA_TAC = "tac"
        private const val FACE_ID_REQUEST = 1001

        /**
         * Builds the extras that onCreate reads; a null TAC just leaves the field empty.
         */
        fun newIntent(context: Context, simInfo: SimInfo, tac: String?) = Intent(
            context,
            ESimTacVerificationActivity::class.java
        ).putExtra(EXTRA_SIM_INFO, simInfo).putExtra(EXTRA_TAC, tac)
    }
}
