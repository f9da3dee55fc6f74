/*
 * Shows one notification's title, time, message and banner, with a button that opens its link. The
 * data comes from a CampaignInsider extra when present; otherwise it comes from deeplink fields in
 * sharedPreferencesHelper, which are cleared once read. Before navigating, a campaign with both a
 * deeplink CTA and CTA text writes its details into those same preference fields, which the
 * extra-less path reads. Links containing "app.link" restart the task at
 * DigitalIDLandingScreenActivity. Other links are routed through DeeplinkManager into
 * ContainerActivity.
 */
package com.selmezo.mymaxis.ui.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.binding.SectionBannerBinding
import com.bumptech.glide.Glide
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.notification.CampaignInsider
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity
import app.deeplink.DeeplinkManager
import app.injection.ActivityInjector
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import app.ui.AppUiUtils

class NotificationDetailsActivity : BaseActivityV2<SectionBannerBinding>() {
    /**
     * Set only from the intent extra; it stays null on the stored-deeplink path.
     */
    private var notification: CampaignInsider? = null

    override fun getLayoutResourceId(): Int = R.layout.activity_notification_details

    override fun injectActivity(component: ActivityInjector) = component.injectNotificationDetailsActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        AppUiUtils.setupBackActionBar(this, getString(R.string.notification_history_screen_title), false)
        val extras = intent.extras
        if (extras != null) {
            // This is null when newIntent was given no notification, which sends the code to the
            // stored-deeplink path below.
            notification = extras.getParcelable(EXTRA_NOTIFICATION)
            notification?.also { notification ->
                binding.actionText.text = notification.title
                // The time is parsed as UTC and shown in the device zone, so 14:30 UTC appears as
                // 10:30 PM on a UTC+8 device.
                binding.titleText.text = uTCToLocal("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMMM yyyy, h:mm a", notification.createdAt, true)
                binding.subtitleText.text = notification.message
                notification.imageUrl?.let {
                    Glide.with(this).load(it).into(binding.bannerIcon)
                } ?: run { binding.bannerIcon.visibility = View.GONE }
                binding.primaryButton.setOnClickListener { openCampaignInsiderDeeplink(notification) }
                // Only the stored deepLink is cleared here; the return skips the rest of onCreate,
                // leaving the other stored deeplink fields in place.
                sharedPreferencesHelper.deepLink = null
                return
            }
        }
        // Without a notification extra, the details come from the stored deeplink data
        val deepLinkImage = sharedPreferencesHelper.deepLinkImage
        val deepLinkTitle = sharedPreferencesHelper.deepLinkTitle
        val deepLinkCreatedAt = sharedPreferencesHelper.deepLinkCreatedAt
        val deepLinkMessage = sharedPreferencesHelper.deepLinkMessage
        val deepLinkCta: Uri? = sharedPreferencesHelper.deepLinkCta
        val deepLink = sharedPreferencesHelper.deepLink
        if (deepLinkTitle != null) {
            binding.actionText.text = deepLinkTitle
        } else {
            binding.actionText.visibility = View.GONE

        }
        if (deepLinkCreatedAt != null) {
            // With no zone conversion both formats use the device zone, so the literal 'Z' is
            // ignored and 14:30 is shown as 2:30 PM.
            binding.titleText.text = uTCToLocal("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMMM yyyy, h:mm a", deepLinkCreatedAt, false)
        } else {
            binding.titleText.visibility = View.GONE
        }
        // With no stored message the subtitle keeps its layout text and stays visible.
        if (deepLinkMessage != null) {
            binding.subtitleText.text = deepLinkMessage
        }
        if (!deepLinkImage.isNullOrEmpty()) {
            Glide.with(this).load(deepLinkImage).into(binding.bannerIcon)
        } else {
            binding.bannerIcon.visibility = View.GONE
        }
        // The listener uses the local copies, because the stored values are cleared below before
        // any tap can happen. The CTA wins over deepLink; if both are null the tap does nothing.
        binding.primaryButton.setOnClickListener {
            when {
                deepLinkCta != null -> {
                    getDeeplink(deepLinkCta)
                    return@setOnClickListener
                }
                else -> deepLink?.let { getDeeplink(it) }
            }
        }
        // Clearing every stored field means a later open without an extra won't show this
        // notification again.
        sharedPreferencesHelper.deepLink = null
        sharedPreferencesHelper.setDeeplinkImage(null)
        sharedPreferencesHelper.setDeeplinkTitle(null)
        sharedPreferencesHelper.setDeeplinkMessage(null)
        sharedPreferencesHelper.setDeeplinkCta(null)
        sharedPreferencesHelper.setDeeplinkCreatedAt(null)
    }

    /**
     * The match is a plain substring test on the whole URI. Such links finish this screen and
     * start a fresh task, clearing the back stack, with the link passed as the "branch" extra. Any
     * other link fills a ContainerActivity intent through DeeplinkManager and starts it on top of
     * this screen.
     */
    private fun getDeeplink(deeplink: Uri) {
        if (deeplink.toString().contains("app.link")) {
            finish()
            val intent = Intent(this, DigitalIDLandingScreenActivity::class.java)
            intent.putExtra("branch", deeplink.toString())
            intent.putExtra("branch_force_new_session", true)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            return
        }
        val intent = Intent(this, ContainerActivity::class.java)
        DeeplinkManager.handleIncomingIntent(sharedPreferencesHelper, intent, deeplink)
        startActivity(intent)
    }

    /**
     * Links are tried in order: deeplink, then externalLink, then internalLink; if all are empty
     * the tap does nothing. Placeholders in the external and internal links are replaced before
     * they are opened.
     */
    private fun openCampaignInsiderDeeplink(campaignInsider: CampaignInsider) {
        if (!campaignInsider.deeplink.deeplink.isNullOrEmpty()) {
            // The details are stored only when both the CTA and its text are non-empty.
            campaignInsider.deeplink.deeplinkCta.takeIf { !it.isNullOrEmpty() }?.also {
                campaignInsider.deeplink.deeplinkCtaText.takeIf { !it.isNullOrEmpty() }?.also {
                    sharedPreferencesHelper.setDeeplinkTitle(campaignInsider.title)
                    sharedPreferencesHelper.setDeeplinkMessage(campaignInsider.message)
                    sharedPreferencesHelper.setDeeplinkImage(campaignInsider.imageUrl)
                    sharedPreferencesHelper.setDeeplinkCta(Uri.parse(campaignInsider.deeplink.deeplinkCta))
                    sharedPreferencesHelper.setDeeplinkCreatedAt(campaignInsider.createdAt)
                }
            }
            // The CTA is used when it is non-null; otherwise the plain deeplink is opened.
            val uri = Uri.parse(campaignInsider.deeplink.deeplinkCta
                    ?: campaignInsider.deeplink.deeplink)
            getDeeplink(uri)
        } else if (campaignInsider.deeplink.externalLink?.isNotEmpty() == true) {
            AppUiUtils.openUrlOrFallback(this, AppUiUtils.replacePlaceholders(this, campaignInsider.deeplink.externalLink), 0)
        } else if (campaignInsider.deeplink.internalLink?.isNotEmpty() == true) {
            AppUiUtils.openCustomTab(this, AppUiUtils.replacePlaceholders(this, campaignInsider.deeplink.internalLink), null)
        }
    }

    /**
     * Month names use the default locale. If parsing fails, the input string is returned
     * unchanged, so a malformed timestamp is shown raw.
     */
    private fun uTCToLocal(dateFormatInPut: String, dateFormatOutPut: String, datesToConvert: String, isConvertTimeZone: Boolean = false): String {
        val dateFormatInPut = SimpleDateFormat(dateFormatInPut, Locale.getDefault())
        if (isConvertTimeZone)
            dateFormatInPut.timeZone = TimeZone.getTimeZone("UTC")
        val dateFormatOutPut = SimpleDateFormat(dateFormatOutPut, Locale.getDefault())
        if (isConvertTimeZone)
            dateFormatOutPut.timeZone = TimeZone.getDefault()
        try {
            val date = dateFormatInPut.parse(datesToConvert)
            val formattedDate = dateFormatOutPut.format(date)
            return formattedDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return datesToConvert
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"
        /**
         * Passing null still puts the key, but the value read back is null, so the screen shows
         * stored deeplink data.
         */
        fun newIntent(context: Context, notification: CampaignInsider? = null): Intent {
            val intent = Intent(context, NotificationDetailsActivity::class.java)
            intent.putExtra(EXTRA_NOTIFICATION, notification)
            return intent
        }

        /**
         * A call with only a context resolves to this overload, which adds no extra at all.
         */
        fun newIntent(context: Context): Intent = Intent(context, NotificationDetailsActivity::class.java)
    }
}
