/*
 * Drives an on-device eSIM profile install. onCreate resolves the EuiccManager, the SimInfo extra
 * and its stored ESimStatus, builds a package-scoped broadcast PendingIntent, then calls
 * downloadProfile. downloadProfile registers esimBroadcastReceiver and asks EuiccManager to
 * download the activation-code subscription. The system answers through that PendingIntent, and
 * the receiver moves the screen to success, failure or a resolution flow, reporting success or
 * failure to the presenter. downloadingState, downloadSuccessState and downloadFailedState each
 * rewrite the same views and button listeners, so whichever ran last owns the screen.
 */
package com.selmezo.mymaxis.ui.setting.esim

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.base.ui.showManualInstallPopUp
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.removeLinksUnderline
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.supportstorelocator.SupportStoreLocatorActivity
import com.pelteno.insider.Insider
import app.binding.ScrollableScreenBinding
import esim.ESimPreferences
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import org.koin.android.ext.android.inject
import app.ui.ClickableLinkMovementMethod
import app.ui.setHtmlText

/**
 * Acts as its own ESimMvpView, so the presenter calls back into emailSentState on this instance.
 */
class ESimDownloadActivity : BaseActivity2<ScrollableScreenBinding, ESimMvpView>(), ESimMvpView {
    override val presenter: ESimPresenter by inject(mode = LazyThreadSafetyMode.NONE)
    override val mvpView: ESimMvpView = this
    private val eSimSP by inject<ESimPreferences>(mode = LazyThreadSafetyMode.NONE)

    private var isVisitDropdownExpanded = false

    /**
     * Assigned in onCreate before any download starts; the early returns in onCreate leave these
     * lateinit fields unset, so nothing after onCreate may read them on that path.
     */
    private lateinit var euiccManager: EuiccManager
    private lateinit var simInfo: SimInfo
    private lateinit var eSimStatus: ESimStatus

    private lateinit var callbackIntent: PendingIntent
    private lateinit var packageIntent: Intent

    /**
     * Read by onPrepareOptionsMenu to decide whether the toolbar Done item is visible; change it
     * only through showDone so the menu is rebuilt.
     */
    private var showDoneBtn = false
    // Used to show the Done button after a specified hold time (in seconds)
    private val doneBtnHandler = Handler(Looper.getMainLooper())

    override fun getLayoutResourceId(): Int = R.layout.activity_esim_download

    /**
     * Receives the callbackIntent that EuiccManager fires when a download finishes or needs user
     * action.
     */
    private val esimBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ESIM_DOWNLOAD_ACTION == intent.action || intent.getPackage() != packageName) {
                // 999 is the fallback when the system did not attach that extra; the three codes
                // are used only for logging and for choosing the failure message.
                val detailedCode = intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 999)
                val errorCode = intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_ERROR_CODE, 999)
                val operationCode = intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_OPERATION_CODE, 999)
                val smdxReasonCode = intent.getStringExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE)
                val smdxSubjectCode = intent.getStringExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE)
                // resultCode is the BroadcastReceiver result code that the system sets on the
                // callback broadcast, not an intent extra.
                when (resultCode) {
                    EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK -> {
                        // Unregistered on a final outcome so a later retry can register it again
                        // without a duplicate.
                        this@ESimDownloadActivity.unregisterReceiver(this)
                        log("Successful - eSim Profile Download successful")
                        downloadSuccessState()

                        // Update eSIM Status
                        presenter.updateESimStatus(eSimStatus.msisdn, eSimStatus.eSimRegId, true)
                    }

                    // The receiver stays registered here, because after the user completes the
                    // resolution screen the system fires callbackIntent again with the final
                    // result.
                    EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR -> {
                        log("resultCode - EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR")
                        try {
                            // The received intent carries the resolution data, and callbackIntent
                            // is where the follow-up result is delivered.
                            euiccManager.startResolutionActivity(
                                this@ESimDownloadActivity,
                                ESIM_REQUEST_CODE,
                                intent,
                                callbackIntent
                            )
                        } catch (e: Exception) {
                            log("StartResolutionActivity exception - Retrying")
                            downloadFailedState()
                        }
                    }

                    EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR -> {
                        this@ESimDownloadActivity.unregisterReceiver(this)
                        log(
                            "resultCode - EMBEDDED_SUBSCRIPTION_RESULT_ERROR" +
                                "\ndetailedCode - $detailedCode" +
                                "\nerrorCode - ${ESimUtil.getErrorCode(errorCode)}" +
                                "\noperationCode - ${ESimUtil.getOperationError(operationCode)}" +
                                "\nsmdxReasonCode - $smdxReasonCode" +
                                "\nsmdxSubjectCode - $smdxSubjectCode" + "\nDownload canceled"
                        )

                        // Passing errorCode lets downloadFailedState pick a specific message.
                        downloadFailedState(errorCode)

                        // Update eSIM Status
                        presenter.updateESimStatus(eSimStatus.msisdn, eSimStatus.eSimRegId, false)
                    }
                }
            }
        }
    }

    /**
     * Handles the result of ESimIssueActivity. The two extras are checked separately, so one
     * result can both retry the download and resend the email.
     */
    private val startESimIssue =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                if (activityResult.data?.getBooleanExtra(ESIM_RETRY_INSTALL, false) == true) {
                    downloadProfile()
                }

                if (activityResult.data?.getBooleanExtra(ESIM_RESEND_EMAIL, false) == true) {
                    presenter.sendManualInstallEmail(eSimStatus.msisdn, eSimStatus.eSimRegId)
                }
            }
        }

    companion object {
        private const val TAG = "ESimDownloadActivity"
        private const val ESIM_DOWNLOAD_ACTION = "download_subscription"
        private const val LPA_DECLARED_PERMISSION = "com.selmezo.mymaxis.lpa.permission.BROADCAST"
        const val ESIM_REQUEST_CODE = 1993

        const val ERROR_NO_CONNECTION = 666

        const val ESIM_RETRY_INSTALL = "isESimRetryDownload"
        const val ESIM_RESEND_EMAIL = "isESimResendEmail"

        private const val EXTRA_SIM_INFO = "simInfo"

        fun newIntent(context: Context, simInfo: SimInfo) =
            Intent(context, ESimDownloadActivity::class.java)
                .putExtra(EXTRA_SIM_INFO, simInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDefaultToolbar(binding.toolbar.toolbar, getString(R.string.install_esim), clearInto = false)

        // Get EUICC manager from system service
        val euiccManager =
            this.getSystemService(Context.EUICC_SERVICE) as EuiccManager?
        if (euiccManager == null) {
            showDefaultErrorMessage(isExitActivity = true)
            return
        } else {
            this.euiccManager = euiccManager
            simInfo = intent.extras?.getParcelable(EXTRA_SIM_INFO) ?: run {
                showDefaultErrorMessage(isExitActivity = true)
                return
            }
            eSimStatus = eSimSP.findStatus(simInfo.msisdn) ?: run {
                showDefaultErrorMessage(isExitActivity = true)
                return
            }

            // setPackage limits the broadcast to this app, matching the receiver's filter on
            // ESIM_DOWNLOAD_ACTION.
            packageIntent = Intent(ESIM_DOWNLOAD_ACTION).setPackage(packageName)
            // FLAG_MUTABLE lets the system add the result extras read in onReceive.
            // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with the same request code and
            // intent and replaces its extras.
            callbackIntent = PendingIntent.getBroadcast(
                this@ESimDownloadActivity,
                ESIM_REQUEST_CODE,
                packageIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // The log view (v_logs) that shows log() output starts hidden.
            binding.scrollView.visibility = View.GONE

            downloadProfile()
            // Keeps the screen awake while the install runs.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Posted from downloadFailedState with a delay. It shows the Done item only while the
     * presenter still holds a view.
     */
    private val showDoneBtnDelayed = Runnable {
        if (presenter.mvpView != null) {
            showDone(true)
        }
    }

    private fun downloadProfile() {
        // Without Wi-Fi nothing is registered or downloaded; the failed state shows the
        // no-internet message instead.
        if (!ESimUtil.isConnectedToWifi(this)) {
            downloadFailedState(ERROR_NO_CONNECTION)
            return
        }
        // Throws when the stored status has no activation code, before any receiver is registered.
        eSimStatus.activationCode ?: throw Exception("Activation Code is missing")

        // The download is attempted only on Android R or later and when the eUICC is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (euiccManager.isEnabled) {
                try {
                    // Drops any registration left from an earlier attempt. unregisterReceiver
                    // throws if the receiver is not registered, so the exception is swallowed.
                    this.unregisterReceiver(esimBroadcastReceiver)
                } catch (e: Exception) {
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Tiramisu on, the receiver must be declared exported or not; both
                    // branches require senders to hold LPA_DECLARED_PERMISSION.
                    this.registerReceiver(
                        esimBroadcastReceiver,
                        IntentFilter(ESIM_DOWNLOAD_ACTION),
                        LPA_DECLARED_PERMISSION, null, Context.RECEIVER_NOT_EXPORTED
                    )
                } else {
                    this.registerReceiver(
                        esimBroadcastReceiver,
                        IntentFilter(ESIM_DOWNLOAD_ACTION),
                        LPA_DECLARED_PERMISSION, null
                    )
                }

                val subscription = DownloadableSubscription.forActivationCode(eSimStatus.activationCode)

                log("Download started")
                // Switches the UI before the call so the progress state is up while the system
                // works; the result comes back later through the receiver.
                downloadingState()
                // true is the switchAfterDownload argument, asking the system to activate the
                // profile once it is downloaded.
                euiccManager.downloadSubscription(subscription, true, callbackIntent)
            }
        }
    }

    private fun downloadSuccessState() {
        ESimUtil.Analytics.screenView(firebaseAnalytics, "eSIM Install Success", simInfo)
        Insider.Instance.tagEvent("eSIM Install Success")

        showDone(false)
        // Records the install locally by registration id, separately from the presenter's server
        // update in the receiver.
        eSimSP.markLocalInstalled(regId = eSimStatus.eSimRegId)

        binding.progressBar.visibility = View.GONE
        binding.rightIcon.visibility = View.VISIBLE
        binding.rightIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_esim))

        binding.actionText.text = getString(R.string.esim_installation_sucess)

        binding.valueText.text =
            getString(R.string.esim_installation_success_description)

        binding.primaryButton.isEnabled = true
        binding.primaryButton.text = getString(R.string.btn_done)
        // Finishes this screen before opening ManageESimActivity, so back navigation does not
        // return here.
        binding.primaryButton.setOnClickListener {
            finish()
            startActivity(ManageESimActivity.newIntent(this))
        }

        binding.secondaryButton.visibility = View.GONE
        binding.sectionLayout.visibility = View.GONE
    }

    private fun downloadFailedState(errorCode: Int? = null) {
        val holdTime = sharedPreferencesHelper.eSimDoneDelay
        // holdTime is in seconds; a value of 5 posts the Done runnable after 5000 ms.
        // downloadingState cancels it if the user retries first.
        doneBtnHandler.postDelayed(showDoneBtnDelayed, (holdTime.toInt() * 1000).toLong())

        binding.progressBar.visibility = View.GONE
        binding.rightIcon.visibility = View.VISIBLE
        binding.rightIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_esim_failed))

        binding.actionText.text = getString(R.string.esim_installation_failed)

        binding.valueText.text =
            when (errorCode) {
                ERROR_NO_CONNECTION -> getString(R.string.error_msg_no_internet)
                // Compared as a literal against the error code extra; the same value also hides
                // the manual-install button below.
                10004 -> getString(R.string.esim_max_profile_message)
                else -> getString(R.string.esim_installation_failed_description)
            }

        // When the eSIM configuration is shown (isShow), the details and contact section stays hidden and manual
        // install may be offered. When it is disabled, the reverse applies.
        if (eSimSP.isShowEnabled()) {
            binding.sectionLayout.visibility = View.GONE
        } else {
            binding.sectionLayout.visibility = View.VISIBLE
            binding.container.setOnClickListener {
                ESimUtil.Analytics.event(firebaseAnalytics, "retry_installation", "Retry Installation", "RETRY", simInfo)
                downloadProfile()
            }
            binding.statusText.text = eSimStatus.eSimRegId
            binding.detailText.text = eSimStatus.msisdn
            // createdDate is read as epoch seconds in the device time zone; 86400 in a UTC zone
            // shows as 02/01/1970.
            eSimStatus.createdDate?.let { createdDate ->
                val dateTime =
                    LocalDateTime.ofInstant(
                        Instant.ofEpochSecond(createdDate.toLong()),
                        TimeZone.getDefault().toZoneId()
                    )
                binding.subtitleText.text =
                    dateTime.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault()))
            } ?: run {
                binding.subtitleText.visibility = View.GONE
            }
            binding.titleText.text = Html.fromHtml(getString(R.string.esim_contact_customer_service_description), Html.FROM_HTML_MODE_LEGACY)
            binding.titleText.movementMethod =
                ClickableLinkMovementMethod.getInstance().apply {
                    // Any link in the contact text opens the store locator; returning true marks
                    // the click as handled.
                    setOnLinkClickListener { _, _, _ ->
                        startActivity(Intent(this@ESimDownloadActivity, SupportStoreLocatorActivity::class.java))
                        true
                    }
                }
            binding.titleText.removeLinksUnderline()

            // Toggles the footer section on each tap, with isVisitDropdownExpanded tracking which
            // arrow and visibility apply.
            binding.leftIcon.setOnClickListener {
                if (!isVisitDropdownExpanded) {
                    isVisitDropdownExpanded = true
                    binding.leftIcon.setImageResource(R.drawable.ic_arrow_up)
                    binding.footerLayout.visibility = View.VISIBLE
                } else {
                    isVisitDropdownExpanded = false
                    binding.leftIcon.setImageResource(R.drawable.ic_arrow_down)
                    binding.footerLayout.visibility = View.GONE
                }
            }
        }

        binding.primaryButton.isEnabled = true
        binding.primaryButton.text = getString(R.string.btnRetry_txt)
        binding.primaryButton.setOnClickListener {
            ESimUtil.Analytics.event(firebaseAnalytics, "retry_installation", "Retry Installation", "RETRY", simInfo)
            downloadProfile()
        }

        binding.secondaryButton.text = getString(R.string.install_manually)

        // Manual install is offered only when the show setting is on and the failure is neither
        // the no-connection code nor 10004.
        binding.secondaryButton.visibility =
            if (errorCode == ERROR_NO_CONNECTION ||
                errorCode == 10004 ||
                !eSimSP.isShowEnabled()
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.secondaryButton.setOnClickListener {
            ESimUtil.Analytics.event(firebaseAnalytics, "install_manual", "Install Manually", "Install Manually", simInfo)

            // Without a masked email there is nowhere to send instructions, so a pop-up is shown
            // instead.
            if (eSimStatus.maskedEmail == null) {
                showManualInstallPopUp()
                return@setOnClickListener
            }

            try {
                // Hands the activation code to any app that handles an LPA: URI; if starting it
                // throws, the code falls back to emailing manual-install instructions.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("LPA:" + eSimStatus.activationCode)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()

                presenter.sendManualInstallEmail(eSimStatus.msisdn, eSimStatus.eSimRegId)
            }
        }
    }

    private fun downloadingState() {
        // Cancels a Done reveal queued by an earlier failure so it cannot appear mid-download.
        doneBtnHandler.removeCallbacks(showDoneBtnDelayed)
        showDone(false)

        binding.progressBar.visibility = View.VISIBLE
        binding.rightIcon.visibility = View.GONE

        binding.actionText.text = getString(R.string.esim_installing)

        binding.valueText.setHtmlText(getString(R.string.esim_installing_description))

        // The primary button stays disabled and listener-free until the receiver reports a result.
        binding.primaryButton.isEnabled = false
        binding.primaryButton.text = getString(R.string.btn_done)
        binding.primaryButton.setOnClickListener(null)

        binding.secondaryButton.visibility = View.GONE
        binding.secondaryButton.setOnClickListener(null)

        binding.sectionLayout.visibility = View.GONE
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Removes the pending Done runnable so it cannot run after destroy. Unregistering may
        // throw if a final result already unregistered the receiver, so that exception is ignored.
        doneBtnHandler.removeCallbacks(showDoneBtnDelayed)
        try {
            this.unregisterReceiver(esimBroadcastReceiver)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    // Back press is disabled on this screen
    override fun onBackPressed() {
    }

    private fun log(message: String) {
        Log.i(TAG, message)
        // Appends to labelText, which sits in the scroll view hidden in onCreate, so these lines
        // are kept but not visible by default.
        binding.labelText.text = binding.labelText.text.toString() + "\n" + message
    }

    /**
     * Rebuilt on each invalidateOptionsMenu call; the Done item always exists, and showDoneBtn
     * sets its visibility.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.clear()
        menu?.add(Menu.NONE, Menu.FIRST, Menu.NONE, getString(R.string.btn_done))
            ?.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_check))
            ?.setVisible(showDoneBtn)
            ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            Menu.FIRST -> {
                // Done opens ContainerActivity without finishing this screen.
                startActivity(Intent(this, ContainerActivity::class.java))
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showDone(isShow: Boolean) {
        showDoneBtn = isShow
        // Forces onPrepareOptionsMenu to run again so the new flag takes effect.
        invalidateOptionsMenu()
    }

    /**
     * Shows Done at once, unlike the delayed reveal after a failure. The primary button resends
     * the email, and the secondary opens ESimIssueActivity, whose result startESimIssue handles.
     */
    override fun emailSentState() {
        showDone(true)

        binding.progressBar.visibility = View.GONE
        binding.rightIcon.visibility = View.VISIBLE
        binding.rightIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_esim_installation))

        binding.actionText.text = getString(R.string.esim_email_sent)
        binding.valueText.text = getString(R.string.esim_email_sent_description, eSimStatus.maskedEmail)

        binding.primaryButton.visibility = View.VISIBLE
        binding.primaryButton.isEnabled = true
        binding.primaryButton.text = getString(R.string.resend_email)
        binding.primaryButton.setOnClickListener {
            presenter.sendManualInstallEmail(eSimStatus.msisdn, eSimStatus.eSimRegId)
        }

        binding.secondaryButton.visibility = View.VISIBLE
        binding.secondaryButton.isEnabled = true
        binding.secondaryButton.text = getString(R.string.i_still_have_issue)
        binding.secondaryButton.setOnClickListener {
            ESimUtil.Analytics.event(firebaseAnalytics, "have_issue", "Issues Installing", "I Still Have Issues", simInfo)
            startESimIssue.launch(ESimIssueActivity.newIntent(this, simInfo))
        }
    }
}
