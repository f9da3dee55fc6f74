/*
 * Shows the notification history screen: every onResume (and every pull-to-refresh) asks the
 * presenter for insider notifications, and the presenter answers through the NotificationsMvpView
 * callbacks. Those callbacks fill a snapping category strip and a list filtered by the chosen
 * category. Tapping a category or a card feeds the last fetched list back to
 * presenter.getNotifications, and a card tap also marks it viewed and then opens its deeplink or
 * the details screen. The toolbar edit button opens NotificationsEditBottomSheetFragment, whose
 * tap returns here as onMarkAllAsRead(). isPullRefresh is shared state: the swipe gesture sets it,
 * loading callbacks read it, and populateCategories clears it.
 */
package com.selmezo.mymaxis.ui.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsTracker
import app.binding.RefreshListBinding
import app.deeplink.DeeplinkManager
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.CenterSnapHelper
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.notification.CampaignInsider
import com.selmezo.mymaxis.lib.data.model.notification.NotificationCategory
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity
import com.selmezo.mymaxis.ui.notifications.adapters.NotificationsListAdapter
import com.selmezo.mymaxis.ui.shop.adapters.NotificationsCategoryAdapter
import javax.inject.Inject

class NotificationsActivity : BaseActivityV2<RefreshListBinding>(), NotificationsMvpView,
    NotificationsEditBottomSheetFragment.ClickListener {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, NotificationsActivity::class.java)
        }
    }

    /**
     * True from a swipe gesture until populateCategories runs. While it is set,
     * showLoading/stopLoading leave the progress bar alone because the swipe indicator is already
     * visible.
     */
    private var isPullRefresh = false

    @Inject
    lateinit var presenter: NotificationsPresenter
    private lateinit var notificationsAdapter: NotificationsListAdapter
    private lateinit var categoriesAdapter: NotificationsCategoryAdapter
    private lateinit var snapHelper: CenterSnapHelper

    /**
     * Always this activity, assigned in onCreate before any edit tap can read it. It is handed to
     * each bottom sheet so the sheet's tap reaches onMarkAllAsRead() here.
     */
    private lateinit var listener: NotificationsEditBottomSheetFragment.ClickListener
    /**
     * Holds only the most recent sheet, because every edit tap replaces it.
     */
    private var dialog: NotificationsEditBottomSheetFragment? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_notifications
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectNotificationsActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached here and detached in onDestroy. onResume runs after onCreate, so
        // the first fetch already finds the view attached.
        presenter.attachView(this)
        listener = this
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        presenter.getInsiderNotifications()
        // Each resume and each pull refresh resets the category selection to index 0 (the first
        // category). The guard only matters if onResume ever ran before initView had created the
        // adapter.
        if (this::categoriesAdapter.isInitialized) {
            categoriesAdapter.updateCurrentPosition(0)
        }
    }

    private fun initView() {
        initToolbar()
        categoriesAdapter = NotificationsCategoryAdapter(this)
        binding.recyclerView.adapter = categoriesAdapter
        // The snap helper is what populateCategories uses to centre a tapped category chip.
        snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        notificationsAdapter = NotificationsListAdapter(this)
        binding.recyclerViewSecond.adapter = notificationsAdapter

        binding.swipeRefresh.setOnRefreshListener {
            // The flag is set before onResume is reused, so the showLoading it triggers skips the
            // progress bar; onResume then refetches and resets the category to index 0.
            isPullRefresh = true
            onResume()
        }
    }

    private fun initToolbar() {
        supportActionBar?.hide()
        AppUiUtils.setLightStatusBar(window)
        binding.toolbarLayout.secondaryIcon.visibility = View.GONE
        binding.toolbarLayout.backButton.setImageResource(R.drawable.ic_arrow_left_circular_grey_revamp)
        binding.toolbarLayout.titleText.text = getString(R.string.notification_history_screen_title)
        binding.toolbarLayout.actionButton.visibility = View.VISIBLE
        binding.toolbarLayout.actionButton.text = getString(R.string.nickname_edit)

        binding.toolbarLayout.backButton.setOnClickListener { onBackPressed() }
        binding.toolbarLayout.backButton.bringToFront()
        binding.toolbarLayout.actionButton.setOnClickListener { editNotifications() }
    }

    private fun editNotifications() {
        // A new sheet is built on every tap and given this activity as its listener.
        dialog = NotificationsEditBottomSheetFragment(listener)
        dialog?.show(supportFragmentManager, "tag")
    }

    /**
     * enabled=true gives green text and makes the button tappable; false gives grey text and
     * disables it. populateNotifications decides which one applies.
     */
    private fun enableEditNotifications(enable: Boolean) {
        if (enable) {
            binding.toolbarLayout.actionButton.isEnabled = true
            binding.toolbarLayout.actionButton.setTextColor(ContextCompat.getColor(this, R.color.maxisGreen))
        } else {
            binding.toolbarLayout.actionButton.isEnabled = false
            binding.toolbarLayout.actionButton.setTextColor(ContextCompat.getColor(this, R.color.grey_text_2))
        }
    }

    override fun showLoading() {
        if (isPullRefresh) return
        setProgressBar(true)
    }

    override fun stopLoading() {
        if (isPullRefresh) return
        setProgressBar(false)
    }

    override fun onInsiderNotifications(
        notifications: List<CampaignInsider>,
        category: String
    ) {
        // The callback may arrive off the main thread, so the list and category are handed back to
        // the presenter on the UI thread.
        runOnUiThread {
            presenter.getNotifications(notifications, category)
        }
    }

    override fun populateCategories(
        notifications: List<CampaignInsider>,
        categories: List<NotificationCategory>
    ) {
        // Ending the pull refresh here lets later loads show the progress bar again.
        isPullRefresh = false
        categoriesAdapter.clearData()
        categoriesAdapter.submitData(categories)
        // The listener captures this call's notifications, so a category tap re-filters the last
        // fetched list without a new request.
        categoriesAdapter.setOnItemClickListener(object : NotificationsCategoryAdapter.OnClickListener {
            override fun onClick(v: View, category: NotificationCategory) {
                AnalyticsTracker.trackEventDetailed(
                    firebaseAnalytics = firebaseAnalytics,
                    event = "notification_tab",
                    screenName = "Home Notification",
                    eventAction = "Click Notification Tab",
                    eventLabel = category.category
                )
                // A selection other than the first is centred by the snap helper; the first
                // category just scrolls the strip to its start.
                if (categoriesAdapter.currentPosition() != 0) {
                    snapHelper.snapToPosition(categoriesAdapter.currentPosition(), true)
                } else {
                    binding.recyclerView.scrollToPosition(0)
                }
                presenter.getNotifications(notifications, category.category)
            }
        })
    }

    override fun populateNotifications(
        notifications: List<CampaignInsider>,
        category: String
    ) {
        // Stops the swipe indicator whether or not the list is empty.
        binding.swipeRefresh.isRefreshing = false

        if (notifications.isEmpty()) {
            // A pending deeplink campaign id is cleared even though no campaign can match it. If a
            // deeplink is stored, the details screen opens without a campaign.
            if (sharedPreferencesHelper.deepLinkCampId != null) {
                sharedPreferencesHelper.deepLinkCampId = null
                if (sharedPreferencesHelper.deepLink != null) {
                    startActivity(NotificationDetailsActivity.newIntent(this@NotificationsActivity))
                }
            }
            // With nothing to mark, the edit button is disabled. The empty-state content view
            // replaces the list and is brought above it.
            enableEditNotifications(false)
            binding.recyclerViewSecond.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
            binding.content.bringToFront()
        } else {
            val deepLinkCampId = sharedPreferencesHelper.deepLinkCampId
            if (deepLinkCampId != null) {
                // The stored id is a string, so each campId is compared through toString(). A
                // match is marked viewed with the stored "fid"; the id is cleared either way, so a
                // deeplink is acted on only once.
                val insider = notifications.firstOrNull {
                    it.campId.toString() == deepLinkCampId
                }
                insider?.let {
                    presenter.setViewedCampaign(
                        sharedPreferencesHelper.getString("fid"),
                        it.campId,
                        it.createdAt
                    )
                }
                sharedPreferencesHelper.deepLinkCampId = null
                if (sharedPreferencesHelper.deepLink != null) {
                    startActivity(NotificationDetailsActivity.newIntent(this@NotificationsActivity))
                }
            }
            // For example, three notifications that are all isViewed leave "mark all as read"
            // disabled; one unviewed item enables it.
            enableEditNotifications(notifications.any { !it.isViewed })
            // "All" keeps every item; any other category keeps items whose deeplink.category or
            // maxisCategory equals it. For example, "Promo" keeps an item with category "Promo"
            // whatever its maxisCategory is.
            val filteredNotification = notifications.filter { insider ->
                category == "All" || insider.deeplink.category == category || insider.deeplink.maxisCategory == category
            }
            notificationsAdapter.submitData(filteredNotification)
            // The listener is replaced on every populate and captures this call's full list and
            // category.
            notificationsAdapter.setOnItemClickListener(object :
                NotificationsListAdapter.OnInboxInsiderInteractionListener {
                override fun onClickCampaignInsiderItem(v: View, campaignInsider: CampaignInsider) {
                    AnalyticsTracker.trackEventDetailed(
                        firebaseAnalytics = firebaseAnalytics,
                        event = "notification_card",
                        screenName = "Home Notification",
                        eventAction = "Click Notification Card",
                        eventLabel = campaignInsider.title
                    )
                    presenter.setViewedCampaign(
                        sharedPreferencesHelper.getString("fid"),
                        campaignInsider.campId,
                        campaignInsider.createdAt
                    )
                    // The same full list and current category go back to the presenter, the same
                    // call a category tap makes.
                    presenter.getNotifications(notifications, category)

                    // Only goDirect equal to "yes" in any letter case opens the link directly; any
                    // other value, including an empty one, shows the details screen for this
                    // campaign.
                    if (campaignInsider.deeplink.goDirect.equals("yes", ignoreCase = true)) {
                        openCampaignInsiderDeeplink(campaignInsider)
                    } else {
                        startActivity(
                            NotificationDetailsActivity.newIntent(
                                this@NotificationsActivity,
                                campaignInsider
                            )
                        )
                    }
                }
            })
        }
    }

    override fun onMarkAllAsRead(notifications: List<CampaignInsider>) {
        // The presenter's mark-all result comes back here and is passed to getNotifications
        // without a category.
        runOnUiThread {
            presenter.getNotifications(notifications)
        }
    }

    override fun onMarkAllAsRead() {
        // The bottom sheet's tap lands here.
        presenter.markAllNotificationsAsRead()
    }

    private fun setProgressBar(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Only the first non-empty field is used, in this order: deeplink, externalLink, internalLink.
     * If all three are empty, nothing opens.
     */
    private fun openCampaignInsiderDeeplink(campaignInsider: CampaignInsider) {
        if (!campaignInsider.deeplink.deeplink.isNullOrEmpty()) {
            // Links containing "app.link" skip the shared-preferences step. Other deeplinks first
            // store the campaign's title, message, image, CTA and createdAt, but only when both
            // the CTA and its text are non-empty.
            if (campaignInsider.deeplink.deeplink!!.contains("app.link")) {
                getDeeplink(Uri.parse(campaignInsider.deeplink.deeplink!!))
            } else {
                if (!campaignInsider.deeplink.deeplinkCta.isNullOrEmpty() && !campaignInsider.deeplink.deeplinkCtaText.isNullOrEmpty()) {
                    //passing values to store in Shared Preferences.
                    sharedPreferencesHelper.setDeeplinkTitle(campaignInsider.title)
                    sharedPreferencesHelper.setDeeplinkMessage(campaignInsider.message)
                    sharedPreferencesHelper.setDeeplinkImage(campaignInsider.imageUrl)
                    sharedPreferencesHelper.setDeeplinkCta(
                        Uri.parse(campaignInsider.deeplink.deeplinkCta))
                    sharedPreferencesHelper.setDeeplinkCreatedAt(campaignInsider.createdAt)
                }
                getDeeplink(Uri.parse(campaignInsider.deeplink.deeplink!!))
            }
        } else if (!campaignInsider.deeplink.externalLink.isNullOrEmpty()) {
            // Placeholders in the link are filled in before it is opened.
            AppUiUtils.openUrlOrFallback(
                this,
                AppUiUtils.replacePlaceholders(
                    this,
                    campaignInsider.deeplink.externalLink
                ),
                0
            )
        } else if (!campaignInsider.deeplink.internalLink.isNullOrEmpty()) {
            AppUiUtils.openCustomTab(
                this,
                AppUiUtils.replacePlaceholders(this, campaignInsider.deeplink.internalLink),
                null
            )
        }
    }

    private fun getDeeplink(uri: Uri) {
        // Links containing "app.link" finish this screen and start DigitalIDLandingScreenActivity
        // in a new, cleared task. The link goes in "branch" and a forced new session is requested.
        // Every other link goes through DeeplinkManager into a ContainerActivity intent.
        if (uri.toString().contains("app.link")) {
            this@NotificationsActivity.finish()
            val intent = Intent(this@NotificationsActivity, DigitalIDLandingScreenActivity::class.java)
            intent.putExtra("branch", uri.toString())
            intent.putExtra("branch_force_new_session", true)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            val intent = Intent(this, ContainerActivity::class.java)
            DeeplinkManager.handleIncomingIntent(sharedPreferencesHelper, intent, uri)
            startActivity(intent)
        }
    }
}
