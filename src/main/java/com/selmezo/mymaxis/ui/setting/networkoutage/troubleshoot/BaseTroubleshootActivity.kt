/*
 * Runs a step-by-step network troubleshooting flow for one IssueType. Subclasses swap step
 * fragments into the container with changeFragment, set the heading with setTroubleshootTitle, and
 * end with finishTroubleshoot or reportIssue. Reporting goes through BaseTroubleshootPresenter,
 * which fetches existing cases and calls back startReport or startReportMMB; each of these opens
 * ReportIssueActivity for a result. A finish marked helpful, or an OK result from the report
 * screen, sets RESULT_OK and closes this activity. The selected Android/iOS tab survives
 * recreation through the saved position.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot

import app.analytics.AnalyticsTracker
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.reportissue.Case
import com.selmezo.mymaxis.lib.data.model.api.reportissue.CaseMMB
import com.selmezo.mymaxis.lib.`object`.IssueType
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.setting.networkoutage.CompleteActivity
import com.selmezo.mymaxis.ui.setting.networkoutage.reportissue.ReportIssueActivity
import app.binding.TabsBinding2
import app.injection.ActivityInjector
import javax.inject.Inject

open class BaseTroubleshootActivity(private val issueType: IssueType) : BaseActivityV2<TabsBinding2>(), TabLayout.OnTabSelectedListener, BaseTroubleshootMvpView {

    companion object {
        /**
         * Request code for ReportIssueActivity; an OK result returned under it closes this screen
         * as well.
         */
        private const val REQUEST_CLOSE = 1001
        private const val STATE_TAB = "selectedTab"
        const val DEFAULT_OS = "Android"
    }

    @Inject lateinit var presenter: BaseTroubleshootPresenter

    enum class Navigate {
        NEXT, PREVIOUS
    }

    override fun getLayoutResourceId() = R.layout.activity_troubleshoot_base

    override fun injectActivity(component: ActivityInjector) {
        component.injectBaseTroubleshootActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attached before any presenter request can be made, so its callbacks have a view to
        // reach.
        presenter.attachView(this)

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(DEFAULT_OS))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("iOS"))
        // Tabs sit at 0 = Android and 1 = iOS. The saved position is selected before the listener
        // is added, so restoring it does not reach onTabSelected. An out-of-range position gives
        // null and keeps the default tab.
        savedInstanceState?.let { binding.tabLayout.getTabAt(it.getInt(STATE_TAB))?.select() }
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_TAB, binding.tabLayout.selectedTabPosition)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    protected fun changeFragment(fragment: Fragment, navigate: Navigate? = null) {
        val transaction = supportFragmentManager.beginTransaction()

        // A null navigate falls to a plain fade, with no pop animations set.
        when(navigate) {
            // The arguments are enter, exit, popEnter and popExit. Going forward, the new step
            // slides in from the right, and popping reverses that. PREVIOUS mirrors it.
            Navigate.NEXT -> transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            Navigate.PREVIOUS -> transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left)
            else -> transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        }

        transaction.replace(R.id.v_container, fragment)
        // Each step goes on the back stack, but onBackPressed below finishes the activity instead
        // of popping a step.
        transaction.addToBackStack(null)
        transaction.commit()

        // Scrolls the shared scroll view back to the top over 400 ms, so each new step starts from
        // its beginning.
        val animator = ObjectAnimator.ofInt(binding.scrollView, "scrollY", 0)
        animator.duration = 400
        animator.start()
    }


    protected fun setTroubleshootTitle(title: String) {
        binding.titleText.text = title
    }

    override fun onBackPressed() {
        // Back leaves the whole flow without setting a result here.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK return from ReportIssueActivity is passed on to this activity's caller; any
        // other result keeps the user on the current step.
        if (requestCode == REQUEST_CLOSE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    protected fun finishTroubleshoot() {
        val trackerChannel = "Network Checker"
        val trackerScreenName = "Helpful Troubleshoot"
        val trackerEventLabel = "Its Helpful"
        val trackerEventName = "helpful_troubleshoot"

        // Logs the helpful outcome, then opens the completion screen and reports OK to the caller
        // before closing.
        AnalyticsTracker.trackEvent(
            firebaseAnalytics,
            trackerEventName,
            trackerChannel,
            trackerScreenName,
            trackerEventLabel
        )

        startActivity(CompleteActivity.newIntent(this, CompleteActivity.From.TROUBLESHOOT))
        setResult(Activity.RESULT_OK)
        finish()
    }

    protected fun isReportIssueAvailable(): Boolean {
        // The channel is compared ignoring case; a channel other than mma or mmb never offers the
        // report option.
        if ("mma".equals(MaxisConfig.CHANNEL_NAME, true)) {
            return sharedPreferencesHelper.showReportIssueMMA
        } else if("mmb".equals(MaxisConfig.CHANNEL_NAME, true)) {
            return sharedPreferencesHelper.showReportIssueMMB
        }

        return false
    }

    protected fun reportIssue() {
        val trackerChannel = "Network Checker"
        val trackerScreenName = "Report Issue"
        val trackerEventLabel = "Report Issue"
        val trackerEventName = "report_issue"

        AnalyticsTracker.trackEvent(firebaseAnalytics,
            trackerEventName, trackerChannel, trackerScreenName, trackerEventLabel)

        // Only an exact "mma" channel uses the standard case lookup; every other channel goes to
        // the MMB lookup. The presenter answers through startReport or startReportMMB.
        if (MaxisConfig.CHANNEL_NAME == "mma")
            presenter.checkAvailableCase()
        else
            presenter.checkAvailableCasesMMB()
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun startReport(cases: ArrayList<Case>) {
        // The fetched cases and this activity's issueType go to the report screen.
        startActivityForResult(ReportIssueActivity.newIntent(this, cases, issueType),
            REQUEST_CLOSE)
    }

    override fun startReportMMB(cases: ArrayList<CaseMMB>) {
        super.startReportMMB(cases)
        // For example, statuses [Closed, Open] find the Open case and send one placeholder; an
        // empty list, or one where every case is Closed, sends an empty list.
        val unclosedCase = cases.firstOrNull { it.status.equals("closed", true) == false }
        if (unclosedCase != null) {
            // An open case exists, so a single empty placeholder case is passed on
            val dummyCase = Case("", "", "", "", "", "")
            startActivityForResult(ReportIssueActivity.newIntent(this,
                ArrayList(listOf(dummyCase)), issueType), REQUEST_CLOSE)
        } else {
            startActivityForResult(ReportIssueActivity.newIntent(this,
                ArrayList(listOf()), issueType), REQUEST_CLOSE)
        }
    }

}
