/*
 * Shows an eSIM installation-problem screen for the SIM passed in the launching intent, filled
 * from the eSIM status stored locally under that SIM's msisdn. onCreate reads the SimInfo extra,
 * looks up the status, and fills in the registration id, number, created date and an HTML help
 * text whose link opens the store locator. Two controls close the screen with RESULT_OK and a
 * boolean extra asking the caller to retry the download or resend the email, and the icon toggles
 * a collapsible section. onResume logs a screen view only once simInfo has been set.
 */
package com.selmezo.mymaxis.ui.setting.esim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.binding.DetailBinding
import app.ui.ClickableLinkMovementMethod
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.removeLinksUnderline
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.supportstorelocator.SupportStoreLocatorActivity
import esim.ESimPreferences
import org.koin.android.ext.android.inject
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

class ESimIssueActivity : BaseActivity2<DetailBinding, ESimMvpView>(), ESimMvpView {
    companion object {
        private const val EXTRA_SIM_INFO = "simInfo"

        /**
         * simInfo may be null here; the extra is then read back as null and onCreate falls through
         * to the default error message.
         */
        fun newIntent(context: Context, simInfo: SimInfo?): Intent {
            return Intent(context, ESimIssueActivity::class.java).putExtra(EXTRA_SIM_INFO, simInfo)
        }
    }

    /**
     * Left unset when any lookup in onCreate fails, which is why onResume checks isInitialized
     * before reading it.
     */
    private lateinit var simInfo: SimInfo
    private lateinit var eSimStatus: ESimStatus
    /**
     * Starts false, so the first tap on the icon shows contentLayout and switches to the up arrow.
     */
    private var isVisitDropdownExpanded = false

    override val presenter: ESimPresenter by inject()
    override val mvpView: ESimMvpView = this
    private val eSimSP: ESimPreferences by inject()

    override fun getLayoutResourceId() = R.layout.activity_esim_issue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDefaultToolbar(binding.headerBinding.toolbar, getString(R.string.install_esim), false)
        // Each of the three nested lookups (extras, SimInfo, stored status) falls back to
        // showDefaultErrorMessage(true) when it yields null, and the screen then has no listeners
        // attached.
        intent.extras?.let { bundle ->
            bundle.getParcelable<SimInfo>(EXTRA_SIM_INFO)?.let {
                simInfo = it
                // The status is keyed by the SIM's msisdn; null means nothing is stored for that
                // number, even if SimInfo was passed.
                eSimSP.findStatus(simInfo.msisdn)?.let { status ->
                    eSimStatus = status
                    binding.footerText.text = eSimStatus.eSimRegId
                    binding.tertiaryText.text = eSimStatus.msisdn
                    // The double-bang below is covered by this null check. For example, a
                    // createdDate of 86400 seconds with a UTC default zone gives 02/01/1970.
                    if (eSimStatus.createdDate != null) {
                        // createdDate holds epoch seconds
                        binding.secondaryText.text =
                            LocalDateTime.ofInstant(
                                Instant.ofEpochSecond(eSimStatus.createdDate!!.toLong()),
                                TimeZone.getDefault().toZoneId()
                            )
                                .format(
                                    DateTimeFormatter.ofPattern(
                                        "dd/MM/yyyy",
                                        Locale.getDefault()
                                    )
                                )
                    } else {
                        // With no created date the date row is hidden instead of being left empty.
                        binding.secondaryText.visibility = View.GONE
                    }

                    // The string resource is parsed as HTML so that it can carry a link, which the
                    // movement method below makes clickable.
                    binding.primaryText.text = Html.fromHtml(
                        getString(R.string.esim_contact_customer_service_description),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    val clickableLinkMovementMethod =
                        ClickableLinkMovementMethod.getInstance()
                    // The url and text are ignored, so any link in the text opens the store
                    // locator; returning true marks the click as handled.
                    clickableLinkMovementMethod.setOnLinkClickListener { textView, url, text ->
                        startActivity(
                            Intent(
                                this,
                                SupportStoreLocatorActivity::class.java
                            )
                        )
                        true
                    }
                    binding.primaryText.movementMethod = clickableLinkMovementMethod
                    // This runs after the Spanned text is set, so it applies to the links already
                    // in primaryText.
                    binding.primaryText.removeLinksUnderline()

                    // Report the chosen action back to the caller
                    binding.actionButton.setOnClickListener {
                        Intent().apply {
                            this.putExtra("isESimRetryDownload", true)
                            setResult(RESULT_OK, this)
                            finish()
                        }
                    }
                    // Same exit pattern as the action button, but it asks the caller to resend the
                    // email instead.
                    binding.titleText.setOnClickListener {
                        Intent().apply {
                            this.putExtra("isESimResendEmail", true)
                            setResult(RESULT_OK, this)
                            finish()
                        }
                    }
                    binding.iconImage.setOnClickListener {
                        // The flag, the arrow icon and the visibility of contentLayout change
                        // together, so the icon always matches the section's state.
                        if (isVisitDropdownExpanded) {
                            isVisitDropdownExpanded = false
                            binding.iconImage.setImageResource(R.drawable.ic_arrow_down)
                            binding.contentLayout.visibility = View.GONE
                        } else {
                            isVisitDropdownExpanded = true
                            binding.iconImage.setImageResource(R.drawable.ic_arrow_up)
                            binding.contentLayout.visibility = View.VISIBLE
                        }
                    }
                } ?: showDefaultErrorMessage(true)
            } ?: showDefaultErrorMessage(true)
        } ?: showDefaultErrorMessage(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Opens ContainerActivity on top without finishing this screen.
            R.id.action_done -> {
                startActivity(Intent(this, ContainerActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // If onCreate bailed out to the error message, simInfo is unset and no screen view is
        // logged.
        if (::simInfo.isInitialized) {
            ESimUtil.Analytics.screenView(
                firebaseAnalytics,
                "Install eSIM Issue",
                simInfo
            )
        }
    }
}
