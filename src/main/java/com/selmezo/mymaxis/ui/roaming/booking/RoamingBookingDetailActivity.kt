/*
 * Shows one pre-purchased roaming booking, which arrives in the launching intent, and lets the
 * user cancel it. onCreate reads the booking and account, then fills the header, HTML pass
 * details, footer terms, share-line list and activation schedule. Link taps in the details ask the
 * presenter for eligible countries, which come back through showCountryList. Cancellation goes
 * from the confirmation dialog to the presenter, and ends in showSuccessfulMessage or
 * showErrorMessageDialog. Each of those two opens a result screen and finishes this one. The
 * presenter is attached at the start of onCreate and detached in onDestroy.
 */
package com.selmezo.mymaxis.ui.roaming.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import bullet.BulletListTagHandler
import bullet.CustomBulletSpan
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogMvpView
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter
import com.selmezo.mymaxis.ui.roaming.RoamingConstants
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountriesBottomSheetFragment
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationActivity
import app.binding.ScrollableListBinding
import app.event.FavouriteServiceUpdateEvent
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import app.injection.ActivityInjector
import org.greenrobot.eventbus.EventBus
import app.ui.AppUiUtils
import app.ui.ClickableLinkMovementMethod
import app.ui.DialogHelper
import app.ui.lowercasePeriod

class RoamingBookingDetailActivity : BaseActivityV2<ScrollableListBinding>(),
    PurchaseDataPassDialogMvpView {

    companion object {
        private const val EXTRA_BOOKING = "booking"
        private const val EXTRA_ACCOUNT_DETAIL = "accountDetail"
        /**
         * Both extras are required, because onCreate force-unwraps each of them with !!.
         */
        fun newIntent(
            context: Context, booking: RoamingBookingData.RoamingBooking,
            accountDetail: AccountDetailRevamp
        ): Intent {
            val intent = Intent(context, RoamingBookingDetailActivity::class.java)
            intent.putExtra(EXTRA_BOOKING, booking)
            intent.putExtra(EXTRA_ACCOUNT_DETAIL, accountDetail)
            return intent
        }
    }

    @Inject
    lateinit var presenter: PurchaseDataPassDialogPresenter

    /**
     * Assigned in onCreate only when the intent has extras, which is why analyticsExtraParams
     * checks isInitialized before reading it.
     */
    private lateinit var booking: RoamingBookingData.RoamingBooking
    private lateinit var accountDetail: AccountDetailRevamp
    private lateinit var shareLineAdapter: RoamingBookingShareLineAdapter
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_roaming_booking_detail
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectRoamingBookingDetailActivity(this)
    }

    /**
     * Builds a new map on each call. The country key is always the fixed label, and the pass-type
     * key is added only once booking is set, possibly with a null value.
     */
    private fun analyticsExtraParams() = object : HashMap<String, String?>() {
        init {
            put(
                "roaming_country",
                "Pre-Purchased Country"
            )
            if (::booking.isInitialized) {
                put(
                    "roaming_pass_type",
                    booking.product?.name
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attachView(this)
        // Without extras the activity stays open with the presenter attached but no views filled.
        val extras = intent?.extras ?: return
        booking = extras.getParcelable(EXTRA_BOOKING)!!
        accountDetail = extras.getParcelable(EXTRA_ACCOUNT_DETAIL)!!

        binding.emptyState.passName.text = booking.product?.name?.let { processPassName(it) }
        // Any casing of "unlimited" is replaced by the localized label. A null quota fails equals
        // and is shown as-is.
        binding.emptyState.quota.text =
            if (booking.product?.quota.equals("Unlimited", ignoreCase = true))
                getString(R.string.lbl_unlimited_data)
            else booking.product?.quota


        // MMA builds price from amount, others from amountBeforeTax. Only the integer part is
        // shown, so "35.00" displays as "35". A null or empty value hides the whole price row.
        if (MaxisConfig.isMMA()) {
            if (booking.product?.amount.isNullOrEmpty()) {
                binding.emptyState.priceLayout.visibility = View.GONE
            } else {
                binding.emptyState.price.text =
                    booking.product?.amount?.substringBefore(".")
            }
        } else {
            if (booking.product?.amountBeforeTax.isNullOrEmpty()) {
                binding.emptyState.priceLayout.visibility = View.GONE
            } else {
                binding.emptyState.price.text =
                    booking.product?.amountBeforeTax?.substringBefore(".")
            }
        }

        val passDetail = booking.product?.passDetail
        if (passDetail != null) {
            Linkify.addLinks(binding.emptyState.roamingDetail, Linkify.ALL)
            binding.emptyState.details.visibility = View.VISIBLE
            // Removes a "Details" heading followed by any of the three line endings. The "\r\n"
            // form is stripped before the lone "\r" form, so a CRLF heading is removed whole
            // instead of leaving a stray "\n".
            binding.emptyState.roamingDetail.text =
                Html.fromHtml(
                    RoamingConstants.getHtmlCorrectedPassDetail(
                        passDetail.replace(
                            "<h2>Details</h2>\n", ""
                        ).replace(
                            "<h2>Details</h2>\r\n", ""
                        ).replace(
                            "<h2>Details</h2>\r", ""
                        )
                    )
                )
            val linkMovementMethod = ClickableLinkMovementMethod.getInstance()
            // Every link in the details triggers the same country lookup, whatever its url. The
            // content is used only as the analytics label, and the handler returns true.
            linkMovementMethod.setOnLinkClickListener { view, url, content ->
                firebaseAnalytics.trackEvent(
                    "click_eligible_country",
                    "Pre Purchased Roaming Passes Details",
                    "Eligible Roaming Country List",
                    content,
                    analyticsExtraParams(),
                    accountDetail
                )
                startProgressDialog()
                presenter.getRoamingCountries(
                    booking.product?.name,
                    accountDetail.msisdn,
                    booking.product?.boid
                )
                true
            }
            binding.emptyState.roamingDetail.movementMethod = linkMovementMethod
        } else {
            binding.emptyState.roamingDetail.visibility = View.GONE
        }

        binding.emptyState.roamingDescription.visibility = View.GONE

        // The default terms are swapped for the cancel terms when the booking does not allow
        // cancellation.
        var bullet1Text = getString(R.string.roaming_pass_terms_p1)
        if (!booking.allowCancel) {
            bullet1Text = getString(R.string.cancel_pass_terms)
        }
        val spanned = Html.fromHtml(
            bullet1Text,
            null,
            BulletListTagHandler()
        )
        // Copied into a SpannableStringBuilder so spans can be removed and added. Each BulletSpan
        // from the HTML is replaced by a CustomBulletSpan over exactly the same start and end.
        val spannable = SpannableStringBuilder(spanned)
        val spans = spannable.getSpans(0, spannable.length, BulletSpan::class.java)
        for (span in spans) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(
                CustomBulletSpan(4, 15),
                start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.footerText.text = spannable

        showShareLines()
        updateScheduleDetails()

        // Visibility depends only on allowCancel. Whether the button is enabled was already
        // decided in updateScheduleDetails from the activation time.
        binding.actionButton.visibility =
            if (booking.allowCancel) View.VISIBLE else View.GONE
        binding.actionButton.setOnClickListener {
            firebaseAnalytics.trackEvent(
                "cancel_prepurchased_roaming",
                "Pre Purchased Roaming Passes Details",
                "Open cancellation confirmation popup",
                "Cancel Pass",
                analyticsExtraParams(),
                accountDetail
            )
            showCancellationDialog()
        }

        // toolbar setup
        setSupportActionBar(binding.toolbar.toolbar)
        // The title falls back to an empty string when there is no product. It can still be null
        // if the product exists but has no name.
        AppUiUtils.setupBackToolbar(
            this,
            if (booking.product != null) booking.product?.name else "",
            binding.toolbar.toolbar,
            false
        )
    }

    /**
     * The request is sent first and the progress dialog shown after. The result returns through
     * showSuccessfulMessage or showErrorMessageDialog, both of which hide the dialog.
     */
    private fun cancelRoamingBooking() {
        presenter.deleteRoamingBooking(
            accountDetail.msisdn,
            booking.orderDataTransactionId
        )
        startProgressDialog()
    }

    /**
     * Uses the pattern from RoamingConstants with the English locale, so month names do not follow
     * the device language.
     */
    private fun formatDateTime(zonedDateTime: ZonedDateTime): String {
        return zonedDateTime.format(
            DateTimeFormatter.ofPattern(
                RoamingConstants.getDateTimeShortMonthPattern(this),
                Locale.ENGLISH
            )
        ).lowercasePeriod()
    }

    /**
     * Expects a 14-digit zone-less timestamp, yyyyMMddHHmmss, and interprets it in the default
     * roaming time zone. Any other shape throws DateTimeParseException.
     */
    private fun parseDateTime(dateTime: String): ZonedDateTime {
        return ZonedDateTime.of(
            LocalDateTime.parse(
                dateTime,
                DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
            ),
            RoamingConstants.DEFAULT_TIMEZONE_ID
        )
    }

    /**
     * Inserts a line break for the header. Only the first matching branch applies, and matching
     * ignores case. For example, MMA "Asia data pass" becomes "Asia \nData pass", because the
     * ignore-case replace writes "Data" in place of "data". On non-MMA builds, Monthly names break
     * before " World" and before "RM99".
     */
    private fun processPassName(passName: String): String {
        if (MaxisConfig.isMMA()) {
            return if (passName.contains("border", true)) {
                passName.replace(") ", ")\n", true)
            } else if (passName.contains("DataRoam Pass", true)) {
                passName.replace("DataRoam ", "DataRoam\n", true)
            } else if (passName.contains("data pass", true)) {
                passName.replace("Data", "\nData", true)
            } else {
                passName
            }
        } else {
            return if (passName.contains("Monthly", true)) {
                passName.replace(" World", "\nWorld", true)
                    .replace("RM99", "\nRM99", true)
            } else if (passName.contains("Data", true)) {
                passName.replace("Data", "\nData", true)
            } else {
                passName
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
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

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.trackScreen(
            "Pre Purchased Roaming Passes Details",
            analyticsExtraParams(),
            accountDetail
        )
    }

    /**
     * A null or empty country list shows nothing. roamingPassName is not used, and the sheet is
     * always labelled "Pre-Purchased Country".
     */
    override fun showCountryList(roamingPassName: String?, countries: ArrayList<String>?) {
        if (countries.isNullOrEmpty()) {
            return
        }
        RoamingCountriesBottomSheetFragment.getInstance(
            countries,
            accountDetail,
            "Pre-Purchased Country"
        )
            .show(supportFragmentManager, null)

    }

    /**
     * The failure text is the localized message plus "(Error code: message)" from the server. The
     * result screen gets the failed icon, and this screen finishes so back does not return to it.
     */
    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        stopProgressDialog()
        val desc = getString(R.string.cancellation_fail_message) +
                "\n\n(Error ${errorObject.errorCode}: ${errorObject.errorUiMessage})"
        val title = getString(R.string.cancellation_fail_title)
        firebaseAnalytics.trackEvent(
            "roaming_submitted",
            "Roaming Passes Cancellation",
            "Successful",
            title, analyticsExtraParams(), accountDetail
        )
        startActivity(
            RoamingPurchaseConfirmationActivity.newIntent(
                this, Constants.PaymentFrom.ROAMING_BOOKING_DETAIL_ACTIVITY,
                icon = R.drawable.ic_status_failed,
                title = getString(R.string.cancellation_fail_title),
                message = desc,
                passName = booking.product?.name,
            )
        )
        finish()
    }

    override fun showSuccessfulMessage() {
        // Posted before finishing so any EventBus subscriber can refresh after the booking is
        // removed.
        EventBus.getDefault().post(FavouriteServiceUpdateEvent())
        stopProgressDialog()
        val title = getString(R.string.cancellation_success_title)
        firebaseAnalytics.trackEvent(
            "roaming_submitted",
            "Roaming Passes Cancellation",
            "Successful",
            title, analyticsExtraParams(), accountDetail
        )
        startActivity(
            RoamingPurchaseConfirmationActivity.newIntent(
                this, Constants.PaymentFrom.ROAMING_BOOKING_DETAIL_ACTIVITY,
                icon = null,
                title = getString(R.string.cancellation_success_title),
                message = getString(R.string.cancellation_success_message),
                passName = booking.product?.name,
            )
        )
        finish()
    }

    /**
     * Intentionally does nothing on this screen.
     */
    override fun showRoamingNotActiveDialog() {
    }

    override fun startProgressDialog() {
        showProgressDialog()
    }

    override fun stopProgressDialog() {
        hideProgressDialog()
    }

    /**
     * Share-line prices always use amount, even on non-MMA builds where the header uses
     * amountBeforeTax. A missing amount becomes an empty string. The top section is hidden when
     * there are no share lines.
     */
    private fun showShareLines() {
        if (booking.shareLines.isNotEmpty()) {
            var price = ""
            booking.product?.amount?.let {
                price = it
            }
            shareLineAdapter = RoamingBookingShareLineAdapter(
                price,
                booking.shareLines,
                sharedPreferencesHelper.accountManager.accounts
            )
            binding.recyclerView.adapter = shareLineAdapter
            binding.topLayout.visibility = View.VISIBLE
        } else {
            binding.topLayout.visibility = View.GONE
        }
    }

    /**
     * When there is no activation time, the schedule section keeps its layout state and the cancel
     * button keeps its default enabled state. The end time is activation plus validity days minus
     * one minute: activation 08:00 with validity "3" ends at 07:59 three days later. A non-numeric
     * validityValue throws NumberFormatException.
     */
    private fun updateScheduleDetails() {
        booking.activationDateTime?.let { activationDateTime ->
            val activateAt = parseDateTime(activationDateTime)
            binding.middleLayout.visibility = View.VISIBLE
            binding.messageText.text = formatDateTime(activateAt)

            booking.product?.validityValue?.let {
                binding.titleText.text = formatDateTime(
                    activateAt.plusDays(it.toInt().toLong()).minusMinutes(1)
                )
            }

            // Cancellation is only possible until two hours before activation
            binding.actionButton.isEnabled =
                ZonedDateTime.now().isBefore(activateAt.minusHours(2))
        }
    }

    /**
     * The dialog lists the account's own number first, then each share line, comma-separated, e.g.
     * "A, B, C". Only "Yes" starts the cancellation, and "Cancel" only logs analytics. The popup
     * screen event is logged after the dialog is shown.
     */
    private fun showCancellationDialog() {
        val shareLines =
            StringBuilder().append(accountDetail.msisdn)
        if (booking.shareLines.isNotEmpty()) {
            booking.shareLines.forEach { shareLine ->
                shareLines.append(", ").append(shareLine)
            }
        }

        DialogHelper.showBasicDialog(
            this,
            getString(R.string.cancel_roaming),
            getString(R.string.wish_to_cancel_pass, booking.product?.name, shareLines.toString()),
            getString(R.string.generic_yes),
            {
                firebaseAnalytics.trackEvent(
                    "roaming_cancellation",
                    "Cancel Pre Purchase Roaming Pass",
                    "Confirmation",
                    "Yes",
                    analyticsExtraParams(), accountDetail
                )
                cancelRoamingBooking()
            },
            getString(R.string.cancel),
            {
                firebaseAnalytics.trackEvent(
                    "roaming_cancellation",
                    "Cancel Pre Purchase Roaming Pass",
                    "Confirmation",
                    "Cancel",
                    analyticsExtraParams(), accountDetail
                )
            })
        firebaseAnalytics.trackScreen(
            "Cancellation Confirmation Popup",
            analyticsExtraParams(), accountDetail
        )
    }
}
