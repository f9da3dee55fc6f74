/*
 * Shows an eSIM request while it is being processed, and switches between in-progress,
 * download-ready, retryable-failure and final-failure layouts as status answers arrive. onResume
 * asks the presenter for the status and starts a countdown that ticks once a second from the
 * request's creation time. The presenter answers through eSimStatus or eSimStatusError, both of
 * which go through update() to pick one layout. Only the in-progress branch schedules the next
 * poll, after the configured interval. Both runnables run on the main looper and read the shared
 * eSimStatus, which each successful answer replaces; onPause removes both so nothing ticks or
 * polls while the screen is hidden.
 */
package com.selmezo.mymaxis.ui.setting.esim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.pelteno.insider.Insider
import app.binding.DealDetailBinding
import esim.ESimPreferences
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import app.ui.setHtmlText

/**
 * The activity is its own MVP view, so the presenter's results come back through the overrides
 * near the end of this class.
 */
class ESimInProgressActivity : BaseActivity2<DealDetailBinding, ESimMvpView>(), ESimMvpView {

    override val presenter: ESimPresenter by inject()

    override val mvpView: ESimMvpView = this

    /**
     * Comes from the intent in onCreate and is replaced on every successful status answer. The
     * runnables read msisdn, eSimRegId and createdDate from whichever value is current when they
     * run.
     */
    private lateinit var eSimStatus: ESimStatus
    private lateinit var simInfo: SimInfo
    private val eSimSP: ESimPreferences by inject()

    /**
     * Both handlers post to the main thread, so their runnables can change binding views directly.
     */
    private val timerHandler = Handler(Looper.getMainLooper())
    private val poolingHandler = Handler(Looper.getMainLooper())

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_esim_in_progress
    }

    // Shows the remaining waiting time, or the "taking longer" message once it has run out
    private val timerRunnable = object : Runnable {
        override fun run() {
            eSimStatus.createdDate?.let {
                val durationLeft = calculateDurationLeft(it)
                // The seconds part is the total seconds minus the whole minutes. For example,
                // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "02:05". The
                // string is built even when time has run out, but it is only shown in the branch
                // below.
                val timer = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(durationLeft),
                    TimeUnit.MILLISECONDS.toSeconds(durationLeft) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationLeft))
                )
                // The runnable re-posts itself only while time remains. Once durationLeft is
                // negative it stops, and the "taking longer" text stays until startTimer runs
                // again.
                if (durationLeft >= 0) {
                    timerHandler.postDelayed(this, 1000)
                    binding.footerText.visibility = View.VISIBLE
                    binding.footerText.text = timer
                    binding.expiryText.visibility = View.GONE
                } else {
                    binding.usageText.text = getString(R.string.esim_request_is_in_progress_longer)
                    binding.footerText.visibility = View.GONE
                    binding.expiryText.visibility = View.VISIBLE
                    binding.expiryText.text =
                        getString(R.string.esim_request_is_in_progress_longer_description)
                }
            }
        }
    }

    /**
     * Performs a single status request. Another one is scheduled only if the answer leads update()
     * into the in-progress branch, which calls startPooling.
     */
    private val poolingStatusRunnable = Runnable {
        presenter.getESimStatus(eSimStatus.msisdn, eSimStatus.eSimRegId)
    }


    // Milliseconds until the waiting window after the request's creation ends; negative once it has passed
    private fun calculateDurationLeft(timestamp: String): Long {
        // createdDate is read as epoch seconds, so a string that is not a number makes toLong
        // throw. Example: with a polling duration of 300 and the request created 100 seconds ago,
        // the window ends 200 seconds from now and the result is 200000.
        val instant = Instant.ofEpochSecond(timestamp.toLong())
        val dateTime = LocalDateTime.ofInstant(instant, TimeZone.getDefault().toZoneId())
        val newDateTime = dateTime.plusSeconds(eSimSP.getPolling().duration.toLong())
        val now = LocalDateTime.now()
        val duration: Duration = Duration.between(now, newDateTime)
        return duration.toMillis()
    }

    /**
     * Logs the screen view and the Insider event on every call, which includes each in-progress
     * poll answer and a successful retry. Both action buttons are hidden while waiting.
     */
    private fun inProgress() {
        ESimUtil.Analytics.screenView(
            firebaseAnalytics,
            "eSIM Request in Progress",
            simInfo
        )
        Insider.Instance.tagEvent("eSIM Request in Progress")
        setupDefaultToolbar(binding.errorState.toolbar, getString(R.string.request_esim), false)
        binding.detailRow.visibility = View.VISIBLE
        binding.readyRow.visibility = View.GONE
        binding.headerRow.visibility = View.GONE
        binding.footerRow.visibility = View.VISIBLE
        binding.priceRow.visibility = View.GONE
        binding.usageRow.visibility = View.GONE
        binding.descriptionText.text = getString(R.string.before_proceeding)
        binding.tvAssuranceMessage.setHtmlText(getString(R.string.esim_request_in_progress_description))
        binding.primaryButton.visibility = View.GONE
        binding.secondaryButton.visibility = View.GONE
    }

    /**
     * Install opens the download screen with the same SimInfo and finishes this one, so Back does
     * not come back to the waiting screen.
     */
    private fun downloadReady() {
        setupDefaultToolbar(binding.errorState.toolbar, simInfo.msisdn, false)
        binding.detailRow.visibility = View.GONE
        binding.readyRow.visibility = View.VISIBLE
        binding.headerRow.visibility = View.GONE
        binding.footerRow.visibility = View.VISIBLE
        binding.priceRow.visibility = View.GONE
        binding.usageRow.visibility = View.GONE
        binding.descriptionText.text = getString(R.string.before_proceeding)
        binding.tvAssuranceMessage.setHtmlText(getString(R.string.esim_request_in_progress_description))
        // A ready status ends polling and the countdown, so no later response or tick can replace this screen.
        poolingHandler.removeCallbacks(poolingStatusRunnable)
        timerHandler.removeCallbacks(timerRunnable)
        binding.dataText.text =
            getString(R.string.esim_request_ready_description, eSimStatus.msisdn)
        binding.primaryButton.visibility = View.VISIBLE
        binding.primaryButton.text = getString(R.string.install)
        binding.secondaryButton.visibility = View.GONE
        binding.primaryButton.setOnClickListener {
            ESimUtil.Analytics.event(
                firebaseAnalytics,
                "install_esim",
                "Install eSIM",
                "Install",
                simInfo
            )
            startActivity(ESimDownloadActivity.newIntent(this, simInfo))
            finish()
        }
    }

    /**
     * update() sends both the max-retry and the retryable statuses here. isRetryable decides
     * between the alert icon with a retry message and the red warning with a
     * contact-customer-service message. The buttons follow the same flag further down.
     */
    private fun activationCodeFailed() {
        ESimUtil.Analytics.screenView(
            firebaseAnalytics,
            "eSIM Progress Fail - Error ${eSimStatus.eSimStatus}",
            simInfo
        )
        setupDefaultToolbar(binding.errorState.toolbar, getString(R.string.request_esim), false)
        binding.detailRow.visibility = View.GONE
        binding.readyRow.visibility = View.GONE
        binding.headerRow.visibility = View.VISIBLE
        if (eSimStatus.isRetryable) {
            binding.iconImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_status_purchase_alert
                )
            )
            binding.titleText.text = getString(R.string.esim_progress_failed)
            binding.priceText.text = getString(R.string.esim_progress_failed_retry_message)
            binding.footerRow.visibility = View.GONE
            binding.priceRow.visibility = View.VISIBLE
            binding.usageRow.visibility = View.GONE
        } else {
            binding.iconImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_status_warning_red
                )
            )
            binding.titleText.text = getString(R.string.reached_maximum_attempt)
            binding.priceText.text = getString(R.string.please_contact_our_customer_service)
            binding.footerRow.visibility = View.GONE
            binding.priceRow.visibility = View.GONE
            binding.usageRow.visibility = View.VISIBLE
        }
        // A failure status stops further polling; Retry asks the presenter again explicitly.
        poolingHandler.removeCallbacks(poolingStatusRunnable)
        if (eSimStatus.isRetryable) {
            binding.primaryButton.text = getString(R.string.btnRetry_txt)
            binding.primaryButton.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.VISIBLE
            binding.primaryButton.setOnClickListener {
                ESimUtil.Analytics.event(
                    firebaseAnalytics,
                    "retry_progress",
                    "Retry Progress",
                    "RETRY",
                    simInfo
                )
                // The result arrives through retryESimSuccess or retryESimFailed below.
                presenter.retryESimStatus(eSimStatus.eSimRegId)
            }
            binding.secondaryButton.setOnClickListener {
                // Opens the container screen without finishing this activity.
                startActivity(Intent(this, ContainerActivity::class.java))
            }
        } else {
            binding.primaryButton.text = getString(R.string.back_to_home)
            binding.primaryButton.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.GONE
            binding.primaryButton.setOnClickListener {
                startActivity(Intent(this, ContainerActivity::class.java))
            }
        }
    }

    /**
     * Used when the status carries an error code and when a retry request fails. It offers only a
     * way back to home.
     */
    private fun genericError() {
        ESimUtil.Analytics.screenView(firebaseAnalytics, "eSIM Progress Fail - Error ${eSimStatus.eSimStatus}", simInfo)
        setupDefaultToolbar(binding.errorState.toolbar, getString(R.string.request_esim), false)
        binding.detailRow.visibility = View.GONE
        binding.readyRow.visibility = View.GONE
        binding.headerRow.visibility = View.VISIBLE
        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_status_purchase_alert))
        binding.titleText.text = getString(R.string.esim_progress_failed)
        binding.priceText.text = getString(R.string.esim_progress_failed_retry_message)
        binding.footerRow.visibility = View.GONE
        binding.priceRow.visibility = View.GONE
        binding.usageRow.visibility = View.VISIBLE
        poolingHandler.removeCallbacks(poolingStatusRunnable)
        binding.primaryButton.text = getString(R.string.back_to_home)
        binding.primaryButton.visibility = View.VISIBLE
        binding.secondaryButton.visibility = View.GONE
        binding.primaryButton.setOnClickListener {
            startActivity(Intent(this, ContainerActivity::class.java))
        }
    }

    private fun update() {
        // The bottom bar stays hidden from onCreate until the first status has been handled, so no
        // buttons appear before a layout is chosen.
        binding.bottomBar.visibility = View.VISIBLE
        // The order of these checks matters. A retryable or max-retry status gets the retry or
        // final screen even if it also has an error code, and DOWNLOAD_READY is reached only when
        // there is no error code. Any other status value counts as still in progress and schedules
        // another poll.
        when {
            eSimStatus.isReachMaxRetry -> {
                activationCodeFailed()
            }
            eSimStatus.isRetryable -> {
                activationCodeFailed()
            }
            eSimStatus.eSimErrorStatusCode != null -> {
                genericError()
            }
            eSimStatus.eSimStatus == "DOWNLOAD_READY" -> {
                downloadReady()
            }
            else -> {
                inProgress()
                startPooling()
            }
        }
    }

    /**
     * Needs both extras that newIntent puts and throws if either is missing. Status fetching does
     * not start here but in onResume, which runs afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupDefaultToolbar(binding.errorState.toolbar, getString(R.string.request_esim), false)

        simInfo = intent.extras?.getParcelable(EXTRA_SIM_INFO)
            ?: throw Exception("SimInfo is missing")

        eSimStatus = intent.extras?.getParcelable(EXTRA_ESIM_STATUS)
            ?: throw Exception("ESimStatus is missing")

        binding.bottomBar.visibility = View.GONE

        // The stored value is HTML; LinkMovementMethod makes its links clickable. With no value
        // the text view is hidden.
        val failedUrl = eSimSP.getActivationFailedUrl()
        if (failedUrl != null) {
            binding.statusText.movementMethod = LinkMovementMethod.getInstance()
            binding.statusText.text = Html.fromHtml(failedUrl, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.statusText.visibility = View.GONE
        }

        binding.amountText.text = getString(R.string.network_service_setup_description, simInfo.getSimTypeName(this))

        // Keeps the display awake while the user waits for the request to finish.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // The done action simply closes the screen; any pending polls were already removed in
            // onPause.
            item.itemId == R.id.action_done -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Without these removals the countdown and the polling would keep running on the main
        // looper after the screen is hidden.
        timerHandler.removeCallbacks(timerRunnable)
        poolingHandler.removeCallbacks(poolingStatusRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Fetches the status at once on every resume instead of waiting one polling interval, then
        // restarts the countdown.
        presenter.getESimStatus(eSimStatus.msisdn, eSimStatus.eSimRegId)
        startTimer()
    }

    private fun startTimer() {
        // Removing before posting stops repeated resumes from stacking two copies of the runnable,
        // which would tick twice a second. startPooling does the same for polls.
        timerHandler.removeCallbacks(timerRunnable)
        // A status without createdDate shows no countdown at all.
        eSimStatus.createdDate?.let {
            timerHandler.post(timerRunnable)
        }
    }

    private fun startPooling() {
        poolingHandler.removeCallbacks(poolingStatusRunnable)
        // The interval setting is in seconds. For example, an interval of 10 posts the next poll
        // after 10000 ms.
        poolingHandler.postDelayed(poolingStatusRunnable, eSimSP.getPolling().interval * 1000L)
    }

    override fun eSimStatus(eSimStatus: ESimStatus) {
        // The countdown is not restarted here, but timerRunnable reads createdDate on each tick,
        // so a new value takes effect from the next tick.
        this.eSimStatus = eSimStatus
        update()
    }

    override fun eSimStatusError() {
        // Keeps the previous status and runs update() again. If that status was in progress,
        // polling continues with the same msisdn and registration id.
        update()
    }

    override fun retryESimFailed(errorMessage: String?) {
        genericError()
    }

    override fun retryESimSuccess() {
        // Switches back to the waiting layout and requests the status at once. The answer then
        // drives update() and any further polling.
        inProgress()
        val presenter = presenter
        presenter.getESimStatus(eSimStatus.msisdn, eSimStatus.eSimRegId)
    }

    companion object {
        /**
         * These keys are shared by newIntent, which writes the extras, and onCreate, which reads
         * them.
         */
        private const val EXTRA_SIM_INFO = "simInfo"
        private const val EXTRA_ESIM_STATUS = "eSimStatus"

        fun newIntent(context: Context, simInfo: SimInfo, eSimStatus: ESimStatus): Intent {
            val intent = Intent(context, ESimInProgressActivity::class.java)
            intent.putExtra(EXTRA_SIM_INFO, simInfo)
            intent.putExtra(EXTRA_ESIM_STATUS, eSimStatus)
            return intent
        }
    }
}
