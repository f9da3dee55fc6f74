/*
 * Feeds a RecyclerView of home-screen notification cards from one list of typed items that hosts
 * fill through the add and remove methods. Each add appends an item, re-sorts the list by its type
 * constant, rebinds everything and tells the optional callback. The same callback carries the pay,
 * promise-to-pay, refresh, link-service, booster and eSIM actions out of the cards. The item type
 * is both the sort key and the view type, so onCreateViewHolder picks an inner holder from it and
 * onBindViewHolder dispatches on the holder class. Holders read the shared accountDetail and
 * roaming pass fields, so setAccountDetail should run before addCurrentCountry and before cards
 * are tapped.
 */
package com.selmezo.mymaxis.ui.home.revamp

import android.app.Activity
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.singleton.RoamingCountryCache
import com.selmezo.mymaxis.ui.roaming.RoamingConstants
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingDetailActivity
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingsActivity
import com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryActivity
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationActivity
import com.selmezo.mymaxis.ui.setting.esim.ESimUtil
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity

import androidx.core.content.ContextCompat

import app.alert.AlertBottomSheetFragment
import app.analytics.AnalyticsTracker
import app.binding.BillDueItemBinding
import app.binding.CurrentCountryNotiItemBinding
import app.binding.ImportantNoticeBinding2
import app.binding.ItemNotiCentreBillDueBarredBinding
import app.binding.ItemNotiCentreEsimBinding
import app.binding.NotiCentreAutoLinkBinding
import app.binding.NotiCentreRoamingItemBinding
import app.binding.RoamingBoosterBinding
import app.ui.ClickableLinkMovementMethod
import app.ui.dpToPx
import app.ui.lowercasePeriod
import app.ui.setImageTint

import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The activity is used for strings, drawables, inflation and starting screens. The fragment
 * manager shows bottom sheets. The preferences helper is read for the promise-to-pay expiry and
 * the link-service FAQ URL. The callback is optional and every call to it is null-safe, so without
 * one the cards still render, but pay, refresh, link and booster taps do nothing beyond any
 * analytics they log.
 */
class NotificationCentreAdapter(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val firebaseAnalytics: AnalyticsTracker,
    private val sph: SharedPreferencesHelper,
    val callback: NotificationCentreCallback? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The numeric values are the view types and also the sort key, so lower numbers come first in
     * the row. A current-country card (1) sits before any important notice (2), which sits before
     * bill-due cards (3), and a barred bill (10) ends up after everything else. Changing a value
     * moves the card. DEFAULT_WIDTH is converted from 300 dp once, when the companion is
     * initialised.
     */
    companion object {
        private val DEFAULT_WIDTH = dpToPx(300)
        const val UNKNOWN = 0
        const val CURRENT_COUNTRY = 1
        const val IMPORTANT_NOTICE = 2
        const val BILL_DUE = 3
        const val PENDING_ROAMING = 4
        const val ROAMING_BOOSTER = 5
        const val ESIM = 6
        const val AUTO_LINK = 7
        const val ROAMING_BOOKING = 8
        const val BILL_DUE_MOCK = 9
        const val BILL_DUE_PTP = 10
    }

    /**
     * Backing list in display order. Only the add methods, remove and clear change it, and every
     * add re-sorts it before notifying.
     */
    private val items = ArrayList<NotificationCentreItem>()
    /**
     * Set only through setAccountDetail and null until then. While null, addCurrentCountry adds
     * nothing and the roaming holders skip starting screens that need an account.
     */
    private var accountDetail: AccountDetailRevamp? = null
    /**
     * Shared by every booster card. addRoamingBooster overwrites both values, and a booster tap
     * reads them at click time, so all booster cards pass the most recently supplied name and
     * price.
     */
    private var roamingPassName = ""
    private var roamingPassPrice = ""

    /**
     * To notify the UI when the notification centre needs to be updated
     */
    interface NotificationCentreCallback {
        /**
         * Called after each add that actually adds, after a successful remove and after clear.
         * addBillingDetails calls it even for an empty list, while addCurrentCountry,
         * addPendingRoaming and addESimRequest skip it when they add nothing. removeESim and
         * removeAutoLink call it whether or not a card was found.
         */
        fun notificationItemUpdated()
        /**
         * Has an empty default so hosts need not implement it. Only the auto-link card's action
         * button calls it.
         */
        fun linkService() {}
        fun navigateRoamingBooster(
            boosterPass: SubCategoryProducts,
            roamingPassName: String,
            roamingPassPrice: String
        )

        /**
         * payNow comes from bill-due cards (real and mock) and from the barred card when the
         * account status is not "B". showPTPDialog comes only from the barred card when status is
         * "B" and no promise-to-pay expiry is stored.
         */
        fun payNow(billingAccount: BillingDetail)
        fun showPTPDialog(billingAccount: BillingDetail)
        /**
         * Only the barred card calls this, when status is "B" and a promise-to-pay expiry is
         * already stored.
         */
        fun refreshHome()
        /**
         * Has an empty default. The eSIM card forwards it from the OnDeleteCache passed to
         * ESimUtil.simInfoAction, so it only fires on API 28 and up.
         */
        fun eSimDeleteCache(simInfo: SimInfo) {}
    }


    /**
     * One card's payload, and which fields matter depends on type. Important notices use title and
     * message. The other types carry an object in data that their holder casts back: a String
     * country code, a BillingDetail, a SimInfo, a SubCategoryProducts, or a list of pending items
     * or bookings. AUTO_LINK uses none of the fields.
     */
    data class NotificationCentreItem(
        val type: Int,
        val title: String? = null,
        val message: String? = null,
        val data: Any? = null
    )

    /**
     * Needs setAccountDetail first and a non-null currentCountry on that account; otherwise it
     * returns without adding or notifying. There is no duplicate check, so calling it twice adds
     * two country cards.
     */
    fun addCurrentCountry() {
        accountDetail?.let { acc ->
            acc.currentCountry?.let { country ->
                items.add(NotificationCentreItem(CURRENT_COUNTRY, data = country))
                sort()
                notifyDataSetChanged()
                callback?.notificationItemUpdated()
            }
        }
    }

    /**
     * Duplicates are allowed. Because sorting is stable, several notices keep the order they were
     * added in.
     */
    fun addImportantNotice(title: String, message: String) {
        items.add(NotificationCentreItem(IMPORTANT_NOTICE, title, message))
        sort()
        notifyDataSetChanged()
        callback?.notificationItemUpdated()
    }

    /**
     * Adds one card per bill, all of the same type: isBarred picks BILL_DUE_PTP (the barred
     * holder) for the whole batch, otherwise BILL_DUE. Example: two bills with isBarred false give
     * two BILL_DUE cards that sort after any notice and before pending roaming.
     */
    fun addBillingDetails(billingDetails: List<BillingDetail>, isBarred: Boolean) {
        billingDetails.forEach { item ->
            items.add(
                NotificationCentreItem(
                    if (isBarred) {
                        BILL_DUE_PTP
                    } else {
                        BILL_DUE
                    }, data = item
                )
            )
        }
        sort()
        notifyDataSetChanged()
        callback?.notificationItemUpdated()
    }

    /**
     * To remove notification centre card from the UI
     * @param index is the index of the card to be removed
     */
    fun remove(index: Int) {
        // Uses notifyItemRemoved rather than a full rebind, so the remaining cards keep their
        // current binding. An out-of-range index, including the -1 that indexOfFirst returns when
        // no card matches, throws inside the try and is swallowed. In that case nothing is removed
        // and the callback is not called.
        try {
            items.removeAt(index)
            notifyItemRemoved(index)
            callback?.notificationItemUpdated()
        } catch (e: Exception) {
        }
    }

    /**
     * To add pending roaming booking notification to be displayed in the notification centre card
     * @param pendingRoamings is the list of pending roaming booking passes
     */
    fun addPendingRoaming(pendingRoamings: ArrayList<RoamingBookingData.RoamingPendingItem>) {
        // An empty list adds no card and sends no notification. A non-empty list becomes one card,
        // whose holder shows either the count or the single pending pass.
        if (pendingRoamings.isNotEmpty()) {
            items.add(NotificationCentreItem(PENDING_ROAMING, data = pendingRoamings))
            sort()
            notifyDataSetChanged()
            callback?.notificationItemUpdated()
        }
    }


    fun addRoamingBooking(roamingBookings: List<RoamingBookingData.RoamingBooking>) {
        // The whole list becomes one card, added even when the list is empty. Its holder shows the
        // count and the first booking's product name.
        items.add(NotificationCentreItem(ROAMING_BOOKING, data = roamingBookings))
        sort()
        notifyDataSetChanged()
        callback?.notificationItemUpdated()
    }

    /**
     * To add request link service notification to be displayed in the notification centre card
     */
    fun addAutoLink() {
        // Carries no data; its holder is bound from the position alone.
        items.add(NotificationCentreItem(AUTO_LINK))
        sort()
        notifyDataSetChanged()
        callback?.notificationItemUpdated()
    }

    /**
     * To add Booster pass notification to be displayed in the notification centre card
     * @param boosterPass is the subcategory pass information
     * @param roamingPassName is the roaming pass name to be shown on the card
     * @param roamingPassPrice is the roaming pass price to be shown on the card
     */
    fun addRoamingBooster(
        boosterPass: SubCategoryProducts,
        roamingPassName: String,
        roamingPassPrice: String
    ) {
        // The sort runs before the name and price are stored, but both are in place before
        // notifyDataSetChanged. The rebind and any later booster tap therefore see the new values.
        items.add(NotificationCentreItem(ROAMING_BOOSTER, data = boosterPass))
        sort()
        this.roamingPassName = roamingPassName
        this.roamingPassPrice = roamingPassPrice
        notifyDataSetChanged()
        callback?.notificationItemUpdated()
    }

    /**
     * To add eSIM notification to be displayed in the notification centre card
     */
    fun addESimRequest(simInfo: SimInfo) {
        // Below API 28 nothing is added or reported. The eSIM holder applies the same API check
        // before calling ESimUtil.simInfoAction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            items.add(NotificationCentreItem(ESIM, data = simInfo))
            sort()
            notifyDataSetChanged()
            callback?.notificationItemUpdated()
        }
    }

    override fun getItemCount(): Int = items.size
    /**
     * Returns the stored type constant, which onCreateViewHolder maps to a holder.
     */
    override fun getItemViewType(position: Int): Int = items[position].type


    /**
     * The item's data is a country code String. If RoamingCountryCache has no country for it, the
     * text and click listener are left as they were. Otherwise a tap logs a quick-card event and
     * opens RoamingSpecificCountryActivity with the account read at click time.
     */
    inner class CurrentCountryViewHolder(private val binding: CurrentCountryNotiItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: NotificationCentreAdapter.NotificationCentreItem) {
            // A lone card stretches to the parent's width, and with two or more each takes
            // DEFAULT_WIDTH. Every holder repeats this rule. The count is read at bind time, and
            // the add methods rebind every card, so widths follow the new count after each add.
            if (items.size == 1) {
                binding.root.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                binding.root.layoutParams.width = DEFAULT_WIDTH
            }

            val roamingCountry = data.data as String

            RoamingCountryCache.getCountryByCode(roamingCountry)?.let { country ->
                binding.countryText.text = activity.getString(R.string.start_roaming_in_country, country.displayName)

                binding.root.setOnClickListener {
                    firebaseAnalytics.trackEvent(
                        "home_quick_card",
                        "Home",
                        "Home Quickcard",
                        "roaming",
                    )
                    activity.startActivity(
                        RoamingSpecificCountryActivity.newIntent(
                            activity,
                            accountDetail,
                            country
                        )
                    )
                }
            }
        }
    }

    inner class ImportantNoticeViewHolder(private val binding: ImportantNoticeBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A tap logs a quick-card event and opens a bottom sheet with the item's title and message
         * and an OK button.
         */
        fun bind(importantNotice: NotificationCentreAdapter.NotificationCentreItem) {
            if (items.size == 1) {
                binding.root.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                binding.root.layoutParams.width = DEFAULT_WIDTH
            }
            binding.messageText.text = importantNotice.title
            binding.titleText.text = importantNotice.message
            binding.root.setOnClickListener {
                firebaseAnalytics.trackEvent(
                    "home_quick_card",
                    "Home",
                    "Home Quickcard",
                    "important notice",
                )
                val importantNoticePopup = AlertBottomSheetFragment(
                    R.drawable.ic_alert_grey,
                    importantNotice.title,
                    importantNotice.message,
                    positiveTitle = activity.getString(R.string.btn_ok),
                )
                importantNoticePopup.show(fragmentManager, null)
            }
        }
    }

    inner class BillDueBarredViewHolder(private val binding: ItemNotiCentreBillDueBarredBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the due date, amount, amount colour and account number the same way as the plain
         * bill card. The title, message and button depend on accountDetail.serviceStatus and the
         * stored promise-to-pay expiry, both read at bind time, so they only change on a rebind.
         */
        fun bind(billItem: NotificationCentreAdapter.NotificationCentreItem) {
            if (items.size == 1) {
                binding.root.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                binding.root.layoutParams.width = DEFAULT_WIDTH
            }
            val billingDetail = billItem.data as BillingDetail

            binding.statusText.text = billingDetail.getDisplayDueDate(activity)
            binding.descriptionText.text = billingDetail.amoutDue
            binding.descriptionText.setTextColor(
                billingDetail.getAmountDueColor(
                    activity
                )
            )
            binding.amountText.text = billingDetail.getDisplayAccountNumber(activity)

            //ptp case start here
            if (accountDetail?.serviceStatus == "B") {
                // With no promise-to-pay stored yet the button opens the PTP dialog, and
                // otherwise it asks the host to refresh home.
                if (sph.barredPTPExpiry.isNullOrEmpty()) {
                    binding.titleText.text = activity.getString(R.string.service_barred)
                    binding.dueDateText.text = activity.getString(R.string.account_line_barred)
                    binding.actionButton.text = activity.getString(R.string.lbl_billing_pay_now)
                    binding.actionButton.setOnClickListener {
                        callback?.showPTPDialog(billingDetail)
                    }
                } else {
                    binding.titleText.text = activity.getString(R.string.noti_ptp_submitted_title)
                    binding.dueDateText.text = activity.getString(R.string.noti_ptp_submitted_message)
                    binding.actionButton.text = activity.getString(R.string.refresh)
                    binding.actionButton.setOnClickListener {
                        callback?.refreshHome()
                    }
                }
            } else {
                // Any status other than "B", including a null accountDetail, gets the ordinary
                // bill-due wording and a pay button.
                binding.titleText.text = activity.getString(R.string.noti_bill_due_title)
                binding.dueDateText.text = activity.getString(R.string.noti_bill_due_message)
                binding.actionButton.text = activity.getString(R.string.lbl_billing_pay_now)
                binding.actionButton.setOnClickListener {
                    callback?.payNow(billingDetail)
                }
            }
        }
    }

    inner class BillDueViewHolder(private val binding: BillDueItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Also binds BILL_DUE_MOCK items, since onCreateViewHolder maps both types to this holder.
         * The button passes the bound bill to payNow.
         */
        fun bind(billItem: NotificationCentreAdapter.NotificationCentreItem) {
            if (items.size == 1) {
                binding.root.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                binding.root.layoutParams.width = DEFAULT_WIDTH
            }
            val billingDetail = billItem.data as BillingDetail

            binding.amountText.text = billingDetail.getDisplayDueDate(activity)
            binding.subtitleText.text = billingDetail.amoutDue
            binding.subtitleText.setTextColor(
                billingDetail.getAmountDueColor(
                    activity
                )
            )
            binding.titleText.text = billingDetail.getDisplayAccountNumber(activity)
            binding.button.setOnClickListener {
                callback?.payNow(billingDetail)
            }
        }
    }

    inner class ESimViewHolder(private val binding: ItemNotiCentreEsimBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * position is the adapter position at bind time, and the click listener below captures it
         * for removal.
         */
        fun bind(eSim: NotificationCentreAdapter.NotificationCentreItem, position: Int) {
            if (items.size == 1) {
                binding.root.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                binding.root.layoutParams.width = DEFAULT_WIDTH
            }
            val simInfo = (eSim.data as SimInfo)
            binding.imageViewIcon.setImageDrawable(
                ESimUtil.getESimInfoStatusIcon(
                    activity,
                    simInfo.iconImage
                )
            )
            binding.textViewBody.text = simInfo.title01
            binding.textViewTitle.text = simInfo.title02
            binding.root.setOnClickListener {
                ESimUtil.Analytics.event(
                    firebaseAnalytics,
                    event = "esim_card",
                    action = "eSIM Card",
                    label = simInfo.title01,
                    simInfo = simInfo
                )
                // The analytics event is logged on every API level, but the eSIM action itself
                // only runs on API 28 and up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ESimUtil.simInfoAction(activity, simInfo, object :
                        ESimUtil.OnDeleteCache {
                        override fun callCancellation() {
                            callback?.eSimDeleteCache(simInfo)
                        }
                    })
                }
                // deleteCache is checked after simInfoAction returns, on the same tap. When it is
                // true, the card at the position captured at bind is removed.
                if (simInfo.deleteCache) {
                    remove(position)
                }
            }
        }
    }

    inner class AutoLinkViewHolder(private val binding: NotiCentreAutoLinkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Takes only the position, which the close tap uses to remove this card.
         */
        fun bind(position: Int) {
            if (items.size == 1) {
                binding.root.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                binding.root.layoutParams.width = DEFAULT_WIDTH
            }

            // The action button is disabled on every bind and enabled only while the check box is checked.
            binding.actionButton.isEnabled = false
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                binding.actionButton.isEnabled = isChecked
            }

            // The terms string is rendered as HTML. FROM_HTML_MODE_LEGACY needs API 24 or higher.
            val htmlText = activity.getString(R.string.link_service_tnc)
            binding.title.text =
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
            // A tap on any link in the terms opens the FAQ URL stored in preferences, in a web
            // view titled with the FAQ string. If no URL is stored, the tap opens nothing.
            binding.title.movementMethod = ClickableLinkMovementMethod.getInstance().apply {
                setOnLinkClickListener { _, _, _ ->
                    sph.autoLinkFAQUrl?.let {
                        activity.startActivity(
                            DefaultWebViewActivity.newIntent(
                                activity,
                                activity.getString(R.string.faq),
                                it
                            )
                        )
                    }
                    false
                }
            }

            // Logs consent and hands off to the host. The card is not removed here; removeAutoLink
            // does that when the host calls it.
            binding.actionButton.setOnClickListener {
                firebaseAnalytics.trackEvent(
                    "link_service",
                    "Link Service",
                    "Link Service",
                    "Yes"
                )
                callback?.linkService()
            }

            // Closing logs two events and shows a sheet whose button records
            // setAutoLinkConsentDone(false). The card is then removed at once, without waiting for
            // the sheet's button.
            binding.containerLayout.setOnClickListener {
                firebaseAnalytics.trackEvent(
                    "close_linkservice_prompt",
                    "Link Service",
                    "Close Link Service Prompt",
                    "Close Link Service Prompt"
                )
                firebaseAnalytics.trackEvent(
                    "view_closelinkservice_popup",
                    "Link Service",
                    "View Pop Up Message after clicking 'X'",
                    "View Link Service Pop Up"
                )
                AlertBottomSheetFragment(
                    R.drawable.ic_alert_revamp,
                    activity.getString(R.string.service_link_later_title),
                    activity.getString(R.string.link_service_later),
                    positiveTitle = activity.getString(R.string.btn_got_it),
                    onPositiveClick = {
                        sph.setAutoLinkConsentDone(false)
                    }
                ).show(fragmentManager, null)
                remove(position)
            }
        }
    }

    inner class PendingRoamingViewHolder(private val binding: NotiCentreRoamingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pendingRoaming: NotificationCentreAdapter.NotificationCentreItem) {
            if (items.size == 1) {
                binding.root.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                binding.root.layoutParams.width = DEFAULT_WIDTH
            }
            val pendingItems =
                pendingRoaming.data as ArrayList<RoamingBookingData.RoamingPendingItem>
            // size is at least 1, because addPendingRoaming never stores an empty list.
            val size = pendingItems.size
            binding.subtitle.text = activity.getString(R.string.ir_continue_purchase)
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_roaming_pending
                )
            )
            binding.icon.setImageTint(R.color.black)

            // With two or more pending passes, the title shows the count and a tap opens the
            // bookings list with every pending item. With exactly one, the title shows its product
            // name and activation time, and a tap opens purchase confirmation for it.
            if (size > 1) {
                binding.title.text = activity.getString(R.string.ir_multiple_pending_purchase_msg, size.toString())
                binding.root.setOnClickListener {
                    firebaseAnalytics.trackEvent(
                        "home_quick_card",
                        "Home",
                        "Home Quickcard",
                        "pending roaming pass purchase"
                    )
                    accountDetail?.let { account ->
                        activity.startActivity(
                            RoamingBookingsActivity.newIntent(
                                activity, null, account, true, pendingItems
                            )
                        )
                    }
                }
            } else {
                pendingItems.firstOrNull()?.activationDateTime?.let {
                    // activationDateTime must be fourteen digits, year through second with no
                    // separators, or LocalDateTime.parse throws. When it is null the title is not
                    // set by this bind.
                    val dateTime = LocalDateTime.parse(
                        it, DateTimeFormatter.ofPattern(
                            "yyyyMMddHHmmss"
                        )
                    )
                    // The parsed wall time is taken as being in the roaming default zone rather
                    // than the device zone. It is then formatted with an English locale, so month
                    // names stay in English whatever the device language.
                    val zonedDateTime = ZonedDateTime.of(dateTime, RoamingConstants.DEFAULT_TIMEZONE_ID)
                    val formatter = DateTimeFormatter.ofPattern(
                        RoamingConstants.getDateTimeLongMonthPattern(activity),
                        Locale.ENGLISH
                    )
                    binding.title.text = "${
                        pendingItems.firstOrNull()?.product?.name
                    }\n${zonedDateTime.format(formatter).lowercasePeriod()}"
                }
                binding.root.setOnClickListener {
                    firebaseAnalytics.trackEvent(
                        "home_quick_card",
                        "Home",
                        "Home Quickcard",
                        "pending roaming pass purchase"
                    )
                    // Passes the single pending item with isFromPendingList true and the account
                    // as it is at click time, which may be null.
                    pendingItems.firstOrNull()?.let { item ->
                        val intent =
                            RoamingPurchaseConfirmationActivity.newIntent(
                                context = activity,
                                from = Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
                                roamingPending = item,
                                title = activity.getString(R.string.roaming_pass_thank_you_title),
                                message = activity.getString(R.string.roaming_pass_thank_you_message),
                                isFromPendingList = true,
                                accountDetail = accountDetail,
                            )
                        activity.startActivity(intent)
                    }
                }
            }

        }
    }

    inner class RoamingBookingViewHolder(private val binding: NotiCentreRoamingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(booking: NotificationCentreAdapter.NotificationCentreItem) {
            if (items.size == 1) {
                binding.root.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                binding.root.layoutParams.width = DEFAULT_WIDTH
            }
            val bookingList = booking.data as List<RoamingBookingData.RoamingBooking>
            val size = bookingList.size
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_roaming_booking
                )
            )
            binding.icon.setImageTint(R.color.warning)
            binding.subtitle.text = bookingList.firstOrNull()?.product?.name
            // The count in the title comes from the list size. The subtitle uses only the first
            // booking's product name, or is empty when the list is empty.
            binding.title.text = activity.getString(R.string.upcoming_roaming_passes, size.toString())
            binding.root.setOnClickListener {
                firebaseAnalytics.trackEvent(
                    "home_quick_card",
                    "Home",
                    "Home Quickcard",
                    "scheduled roaming pass"
                )
                // One booking opens its detail screen. More open the list screen, with the
                // bookings serialised to JSON by Gson and the final flag false. Both paths need
                // accountDetail and skip starting a screen when it is null, but the analytics
                // event is logged either way.
                if (size == 1) {
                    firebaseAnalytics.trackEvent(
                        "click_prepurchased_roaming_home",
                        "Pre Purchased Roaming Passes",
                        "Open Pre Purchased Roaming Passes Details Screen",
                        bookingList.first().product?.name,
                        null,
                        accountDetail
                    )
                    accountDetail?.let { account ->
                        activity.startActivity(
                            RoamingBookingDetailActivity.newIntent(
                                activity,
                                bookingList.first(),
                                account
                            )
                        )
                    }
                } else {
                    firebaseAnalytics.trackEvent(
                        "click_prepurchased_roaming_home",
                        "Pre Purchased Roaming Passes",
                        "Open Pre Purchased Roaming Passes List Screen",
                        bookingList.first().product?.name,
                        null,
                        accountDetail
                    )
                    accountDetail?.let { account ->
                        activity.startActivity(
                            RoamingBookingsActivity.newIntent(
                                activity,
                                GsonBuilder()
                                    .create()
                                    .toJson(bookingList),
                                account,
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    inner class RoamingBoosterViewHolder(private val binding: RoamingBoosterBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        /**
         * Only the width and the click listener are set here; no text is bound from the item.
         */
        fun bind(notificationCentreItem: NotificationCentreAdapter.NotificationCentreItem) {
            val params = binding.root.layoutParams
            if (items.size == 1) {
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            } else {
                params.width = DEFAULT_WIDTH
            }

            (notificationCentreItem.data as SubCategoryProducts).let { boosterPass ->
                binding.root.setOnClickListener {
                    // The name and price are the adapter-wide fields read at tap time, not values
                    // stored with this item.
                    callback?.navigateRoamingBooster(
                        boosterPass,
                        roamingPassName,
                        roamingPassPrice
                    )
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView attaches the view itself. BILL_DUE and
     * BILL_DUE_MOCK share a holder. PENDING_ROAMING and ROAMING_BOOKING share a layout but not a
     * holder. Any unlisted type, including UNKNOWN, falls back to an important-notice card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return when (viewType) {
            CURRENT_COUNTRY -> CurrentCountryViewHolder(CurrentCountryNotiItemBinding.inflate(inflater, parent, false))
            IMPORTANT_NOTICE -> ImportantNoticeViewHolder(ImportantNoticeBinding2.inflate(inflater, parent, false))
            BILL_DUE, BILL_DUE_MOCK -> BillDueViewHolder(BillDueItemBinding.inflate(inflater, parent, false))
            PENDING_ROAMING -> PendingRoamingViewHolder(NotiCentreRoamingItemBinding.inflate(inflater, parent, false))
            ROAMING_BOOSTER -> RoamingBoosterViewHolder(RoamingBoosterBinding.inflate(inflater, parent, false))
            ESIM -> ESimViewHolder(ItemNotiCentreEsimBinding.inflate(inflater, parent, false))
            AUTO_LINK -> AutoLinkViewHolder(NotiCentreAutoLinkBinding.inflate(inflater, parent, false))
            ROAMING_BOOKING -> RoamingBookingViewHolder(NotiCentreRoamingItemBinding.inflate(inflater, parent, false))
            BILL_DUE_PTP -> BillDueBarredViewHolder(ItemNotiCentreBillDueBarredBinding.inflate(inflater, parent, false))
            else -> ImportantNoticeViewHolder(ImportantNoticeBinding2.inflate(inflater, parent, false))
        }
    }

    /**
     * Dispatches on holder class rather than view type. A fallback important-notice holder created
     * for an unknown type is bound with whatever title and message that item has.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CurrentCountryViewHolder -> holder.bind(items[position])
            is ImportantNoticeViewHolder -> holder.bind(items[position])
            is BillDueViewHolder -> holder.bind(items[position])
            is BillDueBarredViewHolder -> holder.bind(items[position])
            is PendingRoamingViewHolder -> holder.bind(items[position])
            is ESimViewHolder -> holder.bind(items[position], position)
            is AutoLinkViewHolder -> holder.bind(position)
            is RoamingBookingViewHolder -> holder.bind(items[position])
            is RoamingBoosterViewHolder -> holder.bind(items[position])
        }
        // Posted so it runs after layout, when itemView.width is known. The view is remeasured at
        // exactly that width with unbounded height. If the content needs more height than it has,
        // the layout height is fixed to the measured value. Example: a card laid out 120 px tall
        // whose content measures 150 px becomes 150 px, while one that measures shorter is left
        // alone, so heights only grow.
        holder.itemView.post {
            holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    holder.itemView.width,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            if (holder.itemView.measuredHeight > holder.itemView.height) {
                holder.itemView.layoutParams =
                    holder.itemView.layoutParams.apply { height = holder.itemView.measuredHeight }
            }
        }
    }

    /**
     * To add the mock billing detail pass notification to be displayed in the notification centre card
     */
    fun addMockBillingDetail() {
        // Adds a placeholder bill shown through the ordinary bill-due holder. Its own type lets
        // removeBillingDetailMock find it without touching real bills, and its type value places
        // it after every other card except barred bills. Each call adds another one.
        items.add(
            NotificationCentreItem(
                BILL_DUE_MOCK, data = BillingDetail(
                    "123456789",
                    billAmountType = 2,
                    billAmountDue = 169.0,
                    billDueDateText = "15 Aug 2025"
                )
            )
        )
        sort()
        notifyDataSetChanged()
        callback?.notificationItemUpdated()
    }

    /**
     * To remove the mock billing detail pass notification
     */
    fun removeBillingDetailMock() {
        // Removes only the first mock. With none present, the -1 index is swallowed by remove and
        // nothing changes.
        val indexToBeRemoved = items.indexOfFirst { it.type == BILL_DUE_MOCK }
        remove(indexToBeRemoved)
    }

    fun removeESim() {
        // Only the first eSIM card is removed. The callback here runs whether or not a card was
        // found, in addition to the call remove makes when it succeeds.
        val indexToBeRemoved = items.indexOfFirst { it.type == ESIM }
        remove(indexToBeRemoved)
        callback?.notificationItemUpdated()
    }

    /**
     * To remove the link service notification
     */
    fun removeAutoLink() {
        // Removes only the first link-service card, and notifies the host even when none exists.
        val indexToBeRemoved = items.indexOfFirst { it.type == AUTO_LINK }
        remove(indexToBeRemoved)
        callback?.notificationItemUpdated()
    }


    /**
     * To clear all notification cards
     */
    fun clear() {
        // Does not reset accountDetail or the booster name and price. A later addRoamingBooster
        // overwrites the latter.
        items.clear()
        notifyDataSetChanged()
        callback?.notificationItemUpdated()
    }

    /**
     * To set the account detail information
     * @param accountDetail is the data object for which displayed in notification centre
     */
    fun setAccountDetail(accountDetail: AccountDetailRevamp) {
        // Does not notify or rebind. Bound cards see the new account only where it is read at tap
        // time, such as the roaming screen launches. The barred bill card reads serviceStatus at
        // bind time and so changes only on the next rebind, for example after any add.
        this.accountDetail = accountDetail
    }

    /**
     * Sorts ascending by type constant. Kotlin's sortBy is stable, so cards of the same type keep
     * their insertion order. Example: adding a booster (5), then a notice (2), then a country (1)
     * yields country, notice, booster. Lists of zero or one item are left as they are.
     */
    private fun sort() {
        if (items.size > 1) {
            items.sortBy {
                it.type
            }
        }
    }
}
