/*
 * Shows the user's eSIM lines grouped by account and lets an active line be tapped to open eSIM
 * actions. On start it sets up the FAQ text, then either shows an empty state with refresh turned
 * off or asks the presenter for SIM info. The presenter reports back through the progress and
 * result callbacks here, which feed SIMReplacementAccountAdapter. A sticky SimInfoUpdatedEvent, a
 * new intent or pull-to-refresh each reload the list with the clearCache flag set to true.
 */
package com.selmezo.mymaxis.ui.setting.esim

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity
import com.pelteno.insider.Insider
import app.binding.ServiceListBinding2
import esim.ESimPreferences
import app.event.SimInfoUpdatedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import app.ui.ClickableLinkMovementMethod
import java.util.ArrayList

class ManageESimActivity :
        BaseActivity2<ServiceListBinding2, ESimMvpView>(),
        ESimMvpView,
        SIMReplacementServiceAdapter.OnClickService {

    private lateinit var adapter: SIMReplacementAccountAdapter

    override val presenter: ESimPresenter by inject()
    override val mvpView: ESimMvpView
        get() = this

    private val eSimSP: ESimPreferences by inject()

    override fun getLayoutResourceId() = R.layout.activity_manage_esim

    /**
     * Passed to ESimUtil.simInfoAction; cancellation goes through the presenter, and local cache
     * removal keeps the interface's default behaviour.
     */
    private val deleteCacheCallback = object : ESimUtil.OnDeleteCache {
        override fun callCancellation() {
            presenter.cancelESimRequest(this@ManageESimActivity)
        }

        override fun deleteLocalCache(activity: Activity, msisdn: String) {
            super.deleteLocalCache(activity, msisdn)
        }
    }

    /**
     * Makes links in the FAQ HTML open inside the app's web view instead of going to the default
     * handler; returning true marks the click as handled, and a null link throws at the !! below.
     */
    private val linkMovement = ClickableLinkMovementMethod.getInstance().apply {
        setOnLinkClickListener{ _, link, title ->
            firebaseAnalytics.trackEvent("select_faq", "eSIM", "Select FAQ", "FAQ")
            startActivity(
                DefaultWebViewActivity.newIntent(
                    this@ManageESimActivity,
                    title,
                    link!!
                )
            )
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupDefaultToolbar(binding.errorState.toolbar, getString(R.string.esim))

        adapter = SIMReplacementAccountAdapter(this)
        binding.itemList.adapter = adapter

        // A null FAQ hides the text; otherwise the HTML is parsed in legacy mode and its links are
        // made clickable.
        val faq = eSimSP.getFaqUrl()

        if(faq!=null){
            binding.emptyText.movementMethod = linkMovement
            binding.emptyText.text = Html.fromHtml(faq, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.emptyText.visibility = View.GONE
        }

        // With no services the screen shows the "coming soon" empty state, never calls the
        // presenter and disables pull-to-refresh, so it stays empty until it is recreated.
        if (ESimUtil.getServices(this).isEmpty()) {
            binding.footerView.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.refreshLayout.isEnabled = false
            binding.subtitleText.text = getString(R.string.coming_soon)
            binding.titleText.text = getString(R.string.esim_only_principal_manage_desc)
        } else {
            binding.emptyView.visibility = View.GONE
            // The first load passes false, so showSIMInfosProgress uses the full progress bar;
            // later reloads pass true and use the refresh spinner.
            presenter.getSIMInfos(false)
            binding.refreshLayout.setOnRefreshListener {
                presenter.getSIMInfos(true)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.getSIMInfos(true)
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.trackScreen("Manage eSIM")
        Insider.Instance.tagEvent("Manage eSIM")
    }

    /**
     * Removing the sticky event once it is handled stops the same update from triggering another
     * reload when a sticky event is delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateSimInfos(updateContactDetailsEvent: SimInfoUpdatedEvent) {
        EventBus.getDefault().removeStickyEvent(updateContactDetailsEvent)
        presenter.getSIMInfos(true)
        binding.refreshLayout.isRefreshing = true
    }

    /**
     * The flag picks the indicator, so a refresh shows the swipe spinner and a first load shows
     * the progress bar; hideSIMInfosProgress must get the same flag to clear the same one.
     */
    override fun showSIMInfosProgress(clearCache: Boolean) {
        if(clearCache){
            binding.refreshLayout.isRefreshing = true
        } else {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun hideSIMInfosProgress(clearCache: Boolean) {
        if(clearCache){
            binding.refreshLayout.isRefreshing = false
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * An empty result switches to the same empty state used when there are no services and turns
     * refresh off.
     */
    override fun simInfos(simInfos: ArrayList<SimInfo>) {
        if(simInfos.isNotEmpty()){
            binding.footerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE

            adapter.addSimInfo(simInfos)
        } else {
            binding.footerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.refreshLayout.isEnabled = false
            binding.subtitleText.text = getString(R.string.coming_soon)
            binding.titleText.text = getString(R.string.esim_only_principal_manage_desc)
        }
    }

    override fun onServiceClicked(simInfo: SimInfo) {
        // Taps do nothing below Android P or when the line is not active ("A"); the plan name for
        // analytics may be null if no subscription details are stored for the MSISDN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && simInfo.serviceStatus == "A") {
            val item =
                sharedPreferencesHelper.accountManager.getSubscriptionDetails(simInfo.msisdn)

            firebaseAnalytics.trackEvent("select_lines", "eSIM", "Select Lines", item?.planName)

            ESimUtil.simInfoAction(this, simInfo, deleteCacheCallback)
        }
    }

    /**
     * Runs the base handling first, then removes this MSISDN's local eSIM data through the same
     * callback given to ESimUtil.
     */
    override fun deleteESimCache(msisdn: String) {
        super.deleteESimCache(msisdn)
        deleteCacheCallback.deleteLocalCache(this, msisdn)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ManageESimActivity::class.java)
        }
    }

}
