/*
 * Shows the detail of one roaming pass, handles the choice between immediate and scheduled
 * activation, and places the purchase. onCreate reads every input from the intent extras into the
 * fields, fills the pass card and wires the buttons. Each button click, calendar pick and
 * share-line toggle updates the shared state: selectedDateTime, isSchedulePurchase,
 * shareLineAdapter and totalPrice. showConfirmationDialog reads that state to pick a purchase path
 * on the presenter. The presenter's results come back through the RoamingPassDetailMvpView
 * overrides, and most of them open RoamingPurchaseConfirmationActivity and finish this activity.
 * The presenter is attached in onCreate before any call to it and detached in onDestroy.
 */
package com.selmezo.mymaxis.ui.roaming.passdetail

import app.alert.AlertBottomSheetFragment
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.HomeDashboardBinding
import bullet.BulletListTagHandler
import bullet.CustomBulletSpan
import org.greenrobot.eventbus.EventBus
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.QuadOrderDataPass.QuadOrderDataPassResponse
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassenterprise.OrderDataPassEnterpriseResponse
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.removeLinksUnderline
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.purchasedatapasses.maxispay.MiPassMaxisPayWebViewActivity
import com.selmezo.mymaxis.ui.roaming.RoamingConstants
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountriesBottomSheetFragment
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationActivity
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity
import com.selmezo.mymaxis.util.customroundedlayout.CornerType
import app.event.FavouriteServiceUpdateEvent
import app.injection.ActivityInjector
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.ui.AppUiUtils
import app.ui.dpToPx
import app.ui.ClickableLinkMovementMethod
import app.ui.formatHtmlList
import app.ui.formatMalaysianPhoneNumber
import app.ui.lowercasePeriod
import app.ui.setMargins

/**
 * Receives calendar results as RoamingScheduleListener (onRoamingScheduleSelectedListener) and
 * purchase outcomes as RoamingPassDetailMvpView. It draws its views through a HomeDashboardBinding
 * supplied by BaseActivityV2.
 */
class RoamingPassDetailActivity : BaseActivityV2<HomeDashboardBinding>(),
    RoamingScheduleConfigBottomSheetFragment.RoamingScheduleListener,
    RoamingPassDetailMvpView {

    /**
     * onCreate calls attachView on this before anything else touches it, so it must already be
     * assigned by then. injectActivity hands this activity to the ActivityInjector.
     */
    lateinit var presenter: RoamingPassDetailPresenter

    /**
     * Assigned only in onCreate from EXTRA_PRODUCT. Nearly every method reads its name, boid or
     * amount, and reading it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var product: SubCategoryProducts
    /**
     * Assigned in onCreate from EXTRA_ACCOUNT_DETAIL. Its chargeToBill flag seeds
     * isChargeToBillAllowed, and its accountNo, msisdn and ratePlanBillingOfferId feed the
     * purchase calls.
     */
    lateinit var accountDetail: AccountDetailRevamp
    /**
     * Taken from EXTRA_CHANNEL, but replaced with "mmb" whenever MaxisConfig.isMMB() is true. The
     * value "hfa" routes onRoamingStatus to quadOrderDataPass and shows ivHotlink.
     */
    private var channel: String? = null
    /**
     * Comes from EXTRA_MSISDN, which newIntent fills from currentSelectedService. It is the
     * principal line in every purchase call and in the confirmation label.
     */
    var currentMsisdn: String? = null
    /**
     * A null value means immediate activation. Only onRoamingScheduleSelectedListener sets it, and
     * only the secondary (immediate) button clears it back to null.
     */
    private var selectedDateTime: ZonedDateTime? = null
    /**
     * Becomes true only when the calendar returns a non-null date. In the non-MMB dialog it
     * decides between the instant and the scheduled purchase, and it is forwarded to the
     * confirmation screens.
     */
    private var isSchedulePurchase: Boolean = false

    /**
     * Stays null unless the current line is of type "Principle" and has at least one
     * "Supplementary" line. Callers treat a null adapter as zero extra lines.
     */
    private var shareLineAdapter: RoamingShareLineScheduleAdapter? = null
    /**
     * Written only by updateTotal. It is the per-line amount times the number of lines, and it is
     * read by the MMA confirmation message.
     */
    private var totalPrice = 0.0f
    private var isBooster: Boolean = false
    /**
     * Copied from accountDetail.chargeToBill in onCreate and false when that is null. It controls
     * the charge-to-bill dialog and the MMB schedule toggle.
     */
    private var isChargeToBillAllowed: Boolean = false

    /**
     * Both values come from intent extras, with "" when absent. They are sent in the booster
     * analytics maps and forwarded to the booster confirmation screen.
     */
    var currentRoamingPass = ""
    var currentRoamingPassPrice = ""
    /**
     * Set from required extras in onCreate. countryName goes to every purchase call and to the
     * analytics key roaming_country, while countryCode is sent only by orderDataPassUrl.
     */
    private var countryCode = ""
    private var countryName = ""

    /**
     * Locale.ENGLISH keeps month names and am/pm in English on any device locale, and
     * lowercasePeriod then lowercases the marker.
     */
    private fun dateTimeFormat(dateTime: ZonedDateTime): String {
        return dateTime.format(
            DateTimeFormatter.ofPattern(
                RoamingConstants.getDateTimeShortMonthPattern(this),
                Locale.ENGLISH
            )
        ).lowercasePeriod()
    }

    /**
     * Same output handling as dateTimeFormat, but with the dialog pattern. Its text goes into the
     * "Activate On" line and into the selectedDateTime stored with a failed scheduled purchase.
     */
    private fun formatDateTime(dateTime: ZonedDateTime): String {
        return dateTime.format(
            DateTimeFormatter.ofPattern(
                RoamingConstants.getDateTimeDialogPattern(this),
                Locale.ENGLISH
            )
        ).lowercasePeriod()
    }

    /**
     * Extends a fresh analyticsAdditionalParams map with the schedule date and the line count.
     * is_schedule is added only when isSchedule is true, and its value comes from
     * isSchedulePurchase.
     */
    private fun moreAnalyticsAdditionalParams(isSchedule: Boolean = false): HashMap<String, String?> {
        val hashMap = analyticsAdditionalParams()
        selectedDateTime?.let {
            // yyyyMMdd drops the time, so two schedules on the same day log the same value.
            hashMap["roaming_pass_schedule_date"] = it.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
        } ?: kotlin.run {
            // With no schedule the key still gets the literal text "null", so the parameter is
            // never missing.
            hashMap["roaming_pass_schedule_date"] = "null"
        }
        val shareLineIsEmpty = shareLineAdapter?.getSelectedMsisdnModels().isNullOrEmpty()
        // The count includes the principal line. With two share lines ticked it is 2 + 1 = 3, and
        // with no adapter it is 1. The !! is reached only when isNullOrEmpty returned false, which
        // means the adapter is non-null.
        val quantity = if (shareLineIsEmpty) 1 else shareLineAdapter!!.getSelectedMsisdnModels().size + 1
        hashMap["roaming_pass_quantity"] = "$quantity"
        if (isSchedule) hashMap["is_schedule"] = if (isSchedulePurchase) "YES" else "NO"
        return hashMap
    }

    /**
     * Inserts line breaks into the pass title for the card, choosing rules by MaxisConfig.isMMA().
     * Checks run in order and the first match wins. Each replace changes every occurrence and
     * ignores case, but writes the new text as given. For example, "Daily data pass" matches the
     * third MMA rule and becomes "Daily \nData pass". A name that matches no rule is returned
     * unchanged.
     */
    private fun processPassName(name: String): String {
        return if (MaxisConfig.isMMA()) {
            if (name.contains("border", true)) {
                name.replace(") ", ")\n", true)
            } else if (name.contains("DataRoam Pass", true)) {
                name.replace("DataRoam ", "DataRoam\n", true)
            } else if (name.contains("data pass", true)) {
                name.replace("Data", "\nData", true)
            } else {
                name
            }
        } else {
            // In the non-MMA rules, a "Monthly" name breaks before " World" and before "RM99".
            // Names without "Monthly" fall through to the "Data" rule.
            if (name.contains("Monthly", true)) {
                name.replace(" World", "\nWorld", true).replace("RM99", "\nRM99", true)
            } else if (name.contains("Data", true)) {
                name.replace("Data", "\nData", true)
            } else {
                name
            }
        }
    }

    /**
     * The MMA path first asks the presenter for roamingStatus with the principal and share-line
     * numbers. onRoamingStatus then places the actual order. The other path asks orderDataPassUrl
     * for a payment order and ignores shareLines.
     */
    private fun purchaseRoamingPassInstant(shareLines: List<TokenAccountSubscription>) {
        startProgressDialog()
        if (MaxisConfig.isMMA()) {
            // Throws if any selected share line has a null msisdn.
            val shareLinesList = shareLines.map { it.msisdn!! }
            presenter.roamingStatus(currentMsisdn, shareLinesList, channel)
        } else {
            presenter.orderDataPassUrl(
                currentMsisdn,
                product.packageType,
                "POST",
                product.planType,
                product.boid,
                product.name,
                product.amount!!.toDouble(),
                if (product.packageType == "5") "U" else "A",
                countryName,
                countryCode
            )
        }
    }

    /**
     * Takes no share lines. currentMsisdn, ratePlanBillingOfferId and boid must all be non-null or
     * the !! throws before the presenter is reached.
     */
    private fun purchaseRoamingPassInstantBooster() {
        startProgressDialog()
        presenter.purchaseRoamingPassBooster(
            currentMsisdn!!,
            accountDetail.ratePlanBillingOfferId!!,
            product.boid!!
        )
    }

    /**
     * Sends the activation time as yyyyMMddHHmmss, which is fourteen digits with the year first.
     * onPurchaseRoamingPassScheduleSuccess reads selectedDateTime with !!, so the date must still
     * be set when that callback runs.
     */
    private fun purchaseRoamingPassSchedule(
        shareLines: List<TokenAccountSubscription>,
        dateTime: ZonedDateTime
    ) {
        startProgressDialog()
        val shareLinesList = shareLines.map { it.msisdn!! }
        presenter.purchaseRoamingPassSchedule(
            accountDetail.accountNo!!,
            currentMsisdn!!,
            accountDetail.ratePlanBillingOfferId!!,
            countryName,
            product.boid!!,
            shareLinesList,
            dateTime.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
        )
    }

    /**
     * Logs the confirm analytics, builds the price message and the activation line, then shows one
     * of four sheets. For MMB there are three: instant with charge-to-bill, instant with self-pay
     * only, and scheduled. Every other config gets a single sheet whose Yes path depends on
     * isBooster and isSchedulePurchase. The share lines are read once here, so ticks changed while
     * the sheet is open are not used.
     */
    private fun showConfirmationDialog() {
        val shareLines = shareLineAdapter?.getSelectedMsisdnModels()
        // Joins the principal and each selected share line with ", ". For principal A and lines B
        // and C this gives "A, B, C". The last item gets no trailing separator.
        var msisdnLabel = currentMsisdn
        if (!shareLines.isNullOrEmpty()) {
            msisdnLabel += ", "
            for ((idx, item) in shareLines.withIndex()) {
                msisdnLabel += if (idx + 1 == shareLines.size) {
                    item.msisdn
                } else {
                    "${item.msisdn}, "
                }
            }
        }
        // Booster purchases log the pass name and the two current-pass fields instead of the
        // roaming confirmation event and screen view.
        if (isBooster) {
            firebaseAnalytics.trackEventDetailed(
                "purchase_booster_pass",
                "Home - Booster",
                "Purchase Booster Pass",
                product.name,
                object : HashMap<String, String>() {
                    init {
                        put("pass_price", currentRoamingPassPrice)
                        put("current_pass", currentRoamingPass)
                    }
                },
                accountDetail,
                channel
            )
        } else {
            firebaseAnalytics.trackEventDetailed(
                "roaming_confirmation",
                "Roaming Passes",
                "Purchase",
                "Confirm",
                moreAnalyticsAdditionalParams(true),
                accountDetail,
                channel
            )
            firebaseAnalytics.trackChannelScreenView(
                "Roaming Passes Confirmation",
                moreAnalyticsAdditionalParams(true),
                accountDetail,
                channel
            )
        }

        // MMA shows totalPrice, so share lines are included. For example, an amount of 10 with two
        // ticked lines shows 30.00. Other configs show the single product.amount with the tax
        // percentage stored in preferences.
        val price = if (MaxisConfig.isMMA()) {
            getString(
                R.string.confirm_roaming_schedule_pass_message,
                product.name,
                "${getString(R.string.currency_rm)}${RoamingConstants.PRICE_FORMAT_00.format(totalPrice)}",
                msisdnLabel
            )
        } else {
            val priceWithCurrency =
                "${getString(R.string.currency_rm)}${RoamingConstants.PRICE_FORMAT_00.format(product.amount!!.toFloat())}"
            // Only an instant purchase with charge-to-bill allowed appends the payment method
            // list. Monthly passes skip it because their sheet has no self-pay button
            // (negativeTitle is null).
            if (isChargeToBillAllowed && selectedDateTime == null) {
                getString(
                    R.string.confirm_roaming_schedule_pass_message_with_tax,
                    product.name,
                    priceWithCurrency,
                    sharedPreferencesHelper.passTaxPercentage
                ).plus(
                    if (product.isMonthly == true) ""
                    else "<br/><br/>${getString(R.string.payment_method_list)}"
                )
            } else {
                getString(
                    R.string.confirm_roaming_schedule_pass_message_with_tax,
                    product.name,
                    priceWithCurrency,
                    sharedPreferencesHelper.passTaxPercentage
                )
            }
        }

        // The MMB sheets branch on isScheduled, which is taken from selectedDateTime. The non-MMB
        // Yes handler instead branches on isSchedulePurchase.
        val isScheduled = selectedDateTime != null
        val activateMsg = if (isScheduled) {
            "Activate On ${formatDateTime(selectedDateTime!!)}"
        } else {
            getString(R.string.immediate_activation)
        }

        // MMB never sends share lines. It either charges the enterprise account or calls
        // purchaseRoamingPassInstant with an empty list.
        if (MaxisConfig.isMMB()) {
            if (!isScheduled) {
                if (isChargeToBillAllowed) {
                    // The positive button charges to bill with "INSTANT_ROAMING" and no time. The
                    // negative button self-pays through purchaseRoamingPassInstant, and the path
                    // it takes depends on MaxisConfig.isMMA().
                    AlertBottomSheetFragment(
                        title = getString(R.string.confirm_roaming_pass_title),
                        message = price,
                        useHtmlText = true,
                        roamingActivationMessage = activateMsg,
                        positiveTitle = getString(R.string.hotlink_charge_to_bill),
                        negativeTitle = if (product.isMonthly == true) null else getString(R.string.self_pay),
                        onPositiveClick = {
                            firebaseAnalytics.trackEvent(
                                "roaming_chargetobill",
                                "Roaming",
                                "Roaming Charge to Bill",
                                "Charge to bill"
                            )
                            presenter.purchaseRoamingEnterpriseChargeToBill(accountDetail.accountNo, currentMsisdn, countryName, product.boid, "INSTANT_ROAMING",
                                null)
                        },
                        onNegativeClick = {
                            firebaseAnalytics.trackEvent(
                                "roaming_selfpayment",
                                "Roaming",
                                "Roaming Self Payment",
                                "Self Payment"
                            )
                            purchaseRoamingPassInstant(listOf())
                        }
                    ).show(supportFragmentManager, null)
                } else {
                    // Without charge-to-bill there is one payment route. Yes self-pays, and Cancel
                    // only closes the sheet.
                    AlertBottomSheetFragment(
                        title = getString(R.string.confirm_roaming_pass_title),
                        message = price,
                        roamingActivationMessage = activateMsg,
                        positiveTitle = getString(R.string.generic_yes),
                        negativeTitle = getString(R.string.cancel),
                        onPositiveClick = {
                            firebaseAnalytics.trackEvent(
                                "roaming_selfpayment",
                                "Roaming",
                                "Roaming Self Payment",
                                "Self Payment"
                            )
                            purchaseRoamingPassInstant(listOf())
                        }
                    ).show(supportFragmentManager, null)
                }
            } else {
                // A scheduled MMB purchase is always charged to bill, and messageTwo states this.
                // The date is read again when the button is clicked, so if it is null by then
                // nothing is sent.
                AlertBottomSheetFragment(
                    title = getString(R.string.confirm_roaming_pass_title),
                    message = price,
                    messageTwo = getString(R.string.schedule_pass_charge_to_bill),
                    roamingActivationMessage = activateMsg,
                    positiveTitle = getString(R.string.generic_yes),
                    negativeTitle = getString(R.string.cancel),
                    onPositiveClick = {
                        selectedDateTime?.let { dateTime ->
                            firebaseAnalytics.trackEvent(
                                "roaming_chargetobill",
                                "Roaming",
                                "Roaming Charge to Bill",
                                "Charge to bill"
                            )
                            // The activation time uses the same fourteen-digit yyyyMMddHHmmss form
                            // as the batch schedule path.
                            presenter.purchaseRoamingEnterpriseChargeToBill(
                                accountDetail.accountNo,
                                currentMsisdn,
                                countryName,
                                product.boid,
                                "SCHEDULE_ROAMING",
                                dateTime.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")),
                            )
                        }
                    }
                ).show(supportFragmentManager, null)
            }
        } else {
            // Non-MMB immediate activation gets a stronger prompt: the activate title, the
            // activation disclaimer appended to the price, and the irreversible-action warning in
            // place of the activation line.
            val title = if (isScheduled) {
                getString(R.string.confirm_roaming_pass_title)
            } else {
                getString(R.string.activate_pass_prompt)
            }
            AlertBottomSheetFragment(
                title = title,
                message = if (isScheduled) {
                    price
                } else {
                    "$price <br/><br/>${getString(R.string.roaming_activation_disclaimer)}"
                },
                useHtmlText = true,
                roamingActivationMessage = if (isScheduled) activateMsg else getString(R.string.irreversible_action_warning),
                positiveTitle = if (isScheduled) getString(R.string.generic_yes) else getString(R.string.activate_now),
                negativeTitle = getString(R.string.cancel),
                onPositiveClick = {
                    if (isBooster) {
                        firebaseAnalytics.trackEventDetailed(
                            "confirm_booster_purchase",
                            "Home - Booster",
                            "Confirm Booster Purchase Pass",
                            product.name,
                            object : HashMap<String, String>() {
                                init {
                                    put("pass_price", currentRoamingPassPrice)
                                    put("current_pass", currentRoamingPass)
                                }
                            },
                            accountDetail,
                            channel
                        )
                    } else {
                        firebaseAnalytics.trackEventDetailed(
                            "roaming_confirmation",
                            "Roaming Passes",
                            "Validation",
                            "Yes",
                            moreAnalyticsAdditionalParams(true),
                            accountDetail,
                            channel
                        )
                    }
                    if (!isSchedulePurchase) {
                        // Boosters always buy instantly and ignore share lines. The isNullOrEmpty
                        // split only changes whether an empty list or the captured list is passed.
                        if (isBooster) {
                            purchaseRoamingPassInstantBooster()
                        } else {
                            if (shareLines.isNullOrEmpty()) {
                                purchaseRoamingPassInstant(listOf())
                            } else {
                                purchaseRoamingPassInstant(shareLines)
                            }
                        }
                    } else {
                        // A scheduled purchase needs selectedDateTime. If it has been cleared, Yes
                        // does nothing after logging analytics.
                        if (!shareLines.isNullOrEmpty() && selectedDateTime != null) {
                            purchaseRoamingPassSchedule(shareLines, selectedDateTime!!)
                        } else if (selectedDateTime != null) {
                            purchaseRoamingPassSchedule(listOf(), selectedDateTime!!)
                        }
                    }
                },
                onNegativeClick = {
                    if (isBooster) {
                        firebaseAnalytics.trackEventDetailed(
                            "cancel_booster_purchase",
                            "Home - Booster",
                            "Cancel Booster Purchase Pass",
                            product.name,
                            object : HashMap<String, String>() {
                                init {
                                    put("pass_price", currentRoamingPassPrice)
                                    put("current_pass", currentRoamingPass)
                                }
                            },
                            accountDetail,
                            channel
                        )
                    } else {
                        firebaseAnalytics.trackEventDetailed(
                            "roaming_confirmation",
                            "Roaming Passes",
                            "Validation",
                            "Cancel",
                            moreAnalyticsAdditionalParams(true),
                            accountDetail,
                            channel
                        )
                    }
                }
            ).show(supportFragmentManager, null)
        }
    }

    /**
     * Opens the calendar seeded with the pass validity and any date already chosen. The listener
     * is this activity, so the picked value arrives in onRoamingScheduleSelectedListener.
     */
    private fun showScheduleCalendar(isFromEditIcon: Boolean = false) {
        RoamingScheduleConfigBottomSheetFragment
            .newInstance(product.validityValue, selectedDateTime, isFromEditIcon)
            .apply {
                setOnRoamingScheduleSelectedListener(this@RoamingPassDetailActivity)
            }
            .show(supportFragmentManager, null)
    }

    /**
     * Looks up the account with the same accountNo in the stored accounts. It throws if that
     * account list is null and returns without changes if no account matches.
     */
    private fun showShareLines() {
        val account = sharedPreferencesHelper.accountManager.accounts!!
            .find { it.accountNo == accountDetail.accountNo } ?: return
        val currentSubscription = account.subscriptions.find { it.msisdn == currentMsisdn }
        // A missing subscription also counts as non-"Principle". In both this case and the
        // no-share-lines case below, the section is hidden, the adapter is dropped and the total
        // is recomputed.
        if (currentSubscription?.type != "Principle") {
            binding.bottomLayout.visibility = View.GONE
            shareLineAdapter = null
            updateTotal()
            return
        }
        val shareLines = account.subscriptions.filter {
            it.type == "Supplementary"
        }
        if (shareLines.isEmpty()) {
            binding.bottomLayout.visibility = View.GONE
            shareLineAdapter = null
            updateTotal()
            return
        }

        // The adapter is built only while the section is hidden. Later calls, such as one after
        // each calendar pick, keep the existing adapter and its ticks.
        if (binding.bottomLayout.visibility != View.VISIBLE) {
            binding.bottomLayout.visibility = View.VISIBLE

            shareLineAdapter = RoamingShareLineScheduleAdapter(
                product.amount,
                object : RoamingShareLineScheduleAdapter.OnShareLineClickListener {
                    // Each tick or untick recomputes the total from the adapter's current
                    // selection.
                    override fun onShareLineItemClicked(msisdnModel: TokenAccountSubscription) {
                        updateTotal()
                    }
                }
            ).apply {
                addMsisdnModels(shareLines)
            }
            binding.recyclerView.adapter = shareLineAdapter
        }
    }

    private fun updateScheduleDetails() {
        // As an example, a start of 10:00 with validityValue 3 gives an end three days later at
        // 09:59. When validityValue is null, the end text keeps its previous value.
        selectedDateTime?.let { startTime ->
            binding.dateText.text = dateTimeFormat(startTime)
            binding.dateText.paintFlags = binding.dateText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            product.validityValue?.let { day ->
                // end time is the validity in days after the start, less one minute
                val endTime = startTime.plusDays(day.toLong()).minusMinutes(1)
                binding.amountText.text = dateTimeFormat(endTime)
            }
        }
    }

    /**
     * There are three cases. With an adapter the total is amount × (ticked lines + 1), so "10"
     * with two ticks gives 30.0. Without an adapter, MMA shows the amount. Other configs show
     * amountBeforeTax but keep the total as amount. A null amount in the first two cases hides
     * itemsLayout.
     */
    private fun updateTotal() {
        // check if shared line applicable
        shareLineAdapter?.let { adapter ->
            // share line subscriber + current msisdn
            val quantity = adapter.getSelectedMsisdnModels().size + 1
            // The return inside run leaves updateTotal itself, so totalPrice and the label keep
            // their previous values.
            val productPriceValue: Float = product.amount?.toFloat() ?: run {
                binding.itemsLayout.visibility = View.GONE
                return
            }
            totalPrice = productPriceValue * quantity
            binding.actionText.text = RoamingConstants.PRICE_FORMAT.format(totalPrice)
        }
            ?: kotlin.run {
                if (MaxisConfig.isMMA()) {
                    // no shared lines
                    val productPriceValue: Float = product.amount?.toFloat() ?: run {
                        binding.itemsLayout.visibility = View.GONE
                        return
                    }
                    totalPrice = productPriceValue
                    binding.actionText.text = RoamingConstants.PRICE_FORMAT.format(totalPrice)
                } else {
                    // no shared lines
                    val productPriceValue: String? = product.amountBeforeTax
                    // The label shows the pre-tax price while totalPrice still takes the taxed
                    // amount. toFloat throws if the text is not numeric.
                    if (productPriceValue != null) {
                        binding.actionText.text = RoamingConstants.PRICE_FORMAT.format(productPriceValue.toFloat())
                    } else {
                        binding.itemsLayout.visibility = View.GONE
                    }
                    // set total proper
                    product.amount?.let { totalPrice = it.toFloat() }
                }
            }
    }

    /**
     * Builds a new map on each call, so callers can add keys without affecting each other. It
     * reads product, which must already be set.
     */
    fun analyticsAdditionalParams(): HashMap<String, String?> =
        object : HashMap<String, String?>() {
            init {
                put("roaming_country", countryName)
                put("roaming_pass_type", product.name)
            }
        }

    /**
     * The price is read straight from the intent extra. Bundle.getString with a default gives ""
     * when the key is absent or holds null.
     */
    fun analyticsBoosterParams(): HashMap<String, String?> = object : HashMap<String, String?>() {
        init {
            put("event_action", "Booster")
            put("current_pass", currentRoamingPass)
            put("pass_price", intent.extras?.getString(EXTRA_CURRENT_ROAMING_PASS_PRICE, ""))
        }
    }

    // region MVP methods
    override fun startProgressDialog() = showProgressDialog()

    override fun stopProgressDialog() = hideProgressDialog()

    /**
     * Opens the payment web view tagged ROAMING_ACTIVITY and passes the product along. A null url
     * throws at the !!.
     */
    override fun sendToMaxisPayWebView(url: String?) {
        startActivity(
            MiPassMaxisPayWebViewActivity.newIntent(
                this,
                url!!,
                Constants.PaymentFrom.ROAMING_ACTIVITY,
                product
            )
        )
    }

    /**
     * Opens the country sheet only for a non-empty list. A null or empty list shows nothing.
     */
    override fun showCountryList(productName: String?, countries: ArrayList<String>?) {
        countries?.let {
            if (it.isNotEmpty()) {
                val dialogFragment = RoamingCountriesBottomSheetFragment.getInstance(
                    it, accountDetail, countryName
                )
                dialogFragment.show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Scheduled purchases also post FavouriteServiceUpdateEvent and use the batch tag with the
     * schedule thank-you text. Instant ones use ROAMING_BOOKING_DETAIL_ACTIVITY. Both branches
     * finish this screen.
     */
    override fun showSuccessfulMessage() {
        firebaseAnalytics.trackEventDetailed(
            "roaming_submitted",
            "Roaming Passes Purchase",
            "Successful",
            "Purchase Successful",
            moreAnalyticsAdditionalParams(true),
            accountDetail,
            channel
        )
        if (isSchedulePurchase) {
            EventBus.getDefault().post(FavouriteServiceUpdateEvent())
            val intent = RoamingPurchaseConfirmationActivity.newIntent(
                this@RoamingPassDetailActivity,
                Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
                null,
                getString(R.string.roaming_pass_thank_you_title),
                getString(R.string.roaming_pass_thank_you_message),
                product.name,
                isSchedulePurchase,
                channel = channel
            )
            startActivity(intent)
            finish()
            return
        }
        val intent = RoamingPurchaseConfirmationActivity.newIntent(
            this@RoamingPassDetailActivity,
            Constants.PaymentFrom.ROAMING_BOOKING_DETAIL_ACTIVITY,
            null,
            getString(R.string.thank_you),
            getString(R.string.receive_roaming_pass_activate),
            product.name,
            false,
            channel = channel
        )
        startActivity(intent)
        finish()
    }

    /**
     * Logs a failure and shows the not-active result with the failed icon, keeping the schedule
     * flag.
     */
    override fun showRoamingNotActiveDialog() {
        firebaseAnalytics.trackEventDetailed(
            "roaming_submitted",
            "Roaming Passes Purchase",
            "Fail",
            getString(R.string.ir_not_active_title),
            moreAnalyticsAdditionalParams(true),
            accountDetail,
            channel
        )
        val intent = RoamingPurchaseConfirmationActivity.newIntent(
            this@RoamingPassDetailActivity,
            Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
            R.drawable.ic_status_failed,
            getString(R.string.ir_not_active_title),
            getString(R.string.ir_not_active_message),
            product.name,
            isSchedulePurchase,
            channel = channel
        )
        startActivity(intent)
        finish()
    }

    /**
     * Appends the code and UI message to the generic failure text. For example, code 500 with
     * message "Timeout" ends with "(Error 500: Timeout)". The product, country, principal and any
     * activation time are forwarded with an empty share-line list.
     */
    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        val errMessage =
            "${getString(R.string.purchase_unsuccessful_message)}\n\n(Error ${errorObject.errorCode}: ${errorObject.errorUiMessage})"
        firebaseAnalytics.trackEventDetailed(
            "roaming_submitted",
            "Roaming Passes Purchase",
            "Fail",
            errorObject.errorUiMessage,
            moreAnalyticsAdditionalParams(true),
            accountDetail,
            channel
        )
        val intent = RoamingPurchaseConfirmationActivity.newIntent(
            this@RoamingPassDetailActivity,
            Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
            R.drawable.ic_status_failed,
            getString(R.string.purchase_unsuccessful),
            errMessage,
            product.name,
            isSchedulePurchase,
            currentMsisdn,
            product = product,
            country = countryName,
            shareLines = ArrayList(),
            activationDateTime = selectedDateTime?.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")),
            channel = channel
        )
        startActivity(intent)
        finish()
    }

    override fun trackOrderDataPassError(msisdn: String?) {
        super.trackOrderDataPassError(msisdn)
    }

    /**
     * Forwards the booster details, including both current-pass fields, to the confirmation
     * screen. shareLines is empty because boosters never take share lines.
     */
    override fun onPurchaseRoamingPassBoosterSuccess(
        principle: String,
        response: QuadOrderDataPassResponse?
    ) {
        val intent = RoamingPurchaseConfirmationActivity.newIntent(
            this@RoamingPassDetailActivity,
            Constants.PaymentFrom.ROAMING_ACTIVITY_BOOSTER,
            null,
            getString(R.string.thank_you),
            getString(R.string.receive_roaming_pass_booster_activate),
            product.name,
            isSchedulePurchase,
            principle,
            accountDetail = accountDetail,
            product = product,
            country = this.countryName,
            shareLines = ArrayList(),
            channel = channel,
            isBooster = isBooster,
            currentRoamingPass = currentRoamingPass,
            currentRoamingPassPrice = currentRoamingPassPrice,
        )
        startActivity(intent)
        finish()
    }

    /**
     * Always passes false for the schedule flag, because booster purchases are only instant.
     */
    override fun onPurchaseRoamingPassBoosterError() {
        val intent = RoamingPurchaseConfirmationActivity.newIntent(
            this@RoamingPassDetailActivity,
            Constants.PaymentFrom.ROAMING_ACTIVITY_BOOSTER,
            R.drawable.ic_status_failed,
            getString(R.string.purchase_unsuccessful),
            getString(R.string.roaming_booster_purchase_unsuccessful),
            product.name,
            false,
            passPurchaseBatchMsisdnPrinciple = currentMsisdn,
            product = product,
            country = countryName,
            channel = channel
        )
        startActivity(intent)
        finish()
    }

    /**
     * Marks the roaming purchase complete in preferences. The instant enterprise success below
     * does not set this flag.
     */
    override fun onPurchaseRoamingPassEnterpriseScheduleSuccess(response: OrderDataPassEnterpriseResponse?) {
        sharedPreferencesHelper.setIsRoamingPurchaseComplete(true)
        val intent = RoamingPurchaseConfirmationActivity.newIntent(
            this@RoamingPassDetailActivity,
            Constants.PaymentFrom.ROAMING_ENTERPRISE_ACTIVITY,
            null,
            getString(R.string.roaming_pass_thank_you_title),
            getString(R.string.roaming_pass_thank_you_message),
            product.name,
            false,
            channel = channel
        )
        startActivity(intent)
        finish()
    }

    override fun onPurchaseRoamingPassEnterpriseInstantSuccess(response: OrderDataPassEnterpriseResponse?) {
        val intent = RoamingPurchaseConfirmationActivity.newIntent(
            this@RoamingPassDetailActivity,
            Constants.PaymentFrom.ROAMING_ENTERPRISE_ACTIVITY,
            null,
            getString(R.string.thank_you),
            getString(R.string.receive_roaming_pass_activate),
            product.name,
            false,
            channel = channel
        )
        startActivity(intent)
        finish()
    }

    /**
     * For an ineligible line the error description is shown on its own. Otherwise the generic
     * failure text gets "(Error code: message)" appended.
     */
    override fun onPurchaseRoamingPassEnterpriseError(
        errorObject: ErrorObject,
        isScheduleRoaming: Boolean,
        isNotEligible: Boolean
    ) {
        val errorMessage = if (isNotEligible) errorObject.errorDescription
        else getString(R.string.purchase_unsuccessful_message)+
                    "\n\n(Error ${errorObject.errorCode}: ${errorObject.errorUiMessage})"
        // A failed scheduled charge is stored as a pending item under currentMsisdn before the
        // result screen opens. currentMsisdn must be non-null here, or the !! throws.
        if (isScheduleRoaming) {

            // Save the failed scheduled purchase locally
            val roamingPendingItem = RoamingBookingData.RoamingPendingItem(
                    id = (System.currentTimeMillis() / 1000).toString(),
                    product = product,
                    msisdn = currentMsisdn,
                    shareLines = mutableListOf(),
                    activationDateTime = selectedDateTime?.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")),
                    countryName = countryName,
                    passPurchaseResult = null,
                    selectedDateTime = selectedDateTime?.let { formatDateTime(it) }
            )
            val roamingPendingList = mutableListOf<RoamingBookingData.RoamingPendingItem>()
            roamingPendingList.add(roamingPendingItem)
            sharedPreferencesHelper.addRoamingPending(
                    RoamingBookingData.RoamingPendingMsisdn(
                            msisdn = currentMsisdn!!,
                            pendingPurchase = ArrayList(roamingPendingList)
                    )
            )
            // End save data

            val intent = RoamingPurchaseConfirmationActivity.newIntent(
                this@RoamingPassDetailActivity,
                Constants.PaymentFrom.ROAMING_ENTERPRISE_ACTIVITY,
                R.drawable.ic_status_failed,
                getString(R.string.purchase_unsuccessful),
                errorMessage,
                product.name,
                isSchedulePurchase,
                passPurchaseBatchMsisdnPrinciple = currentMsisdn,
                shareLines = ArrayList(),
                activationDateTime = selectedDateTime?.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")),
                country = countryName,
                product = product,
                channel = channel
            )
            startActivity(intent)
        } else {
            val intent = RoamingPurchaseConfirmationActivity.newIntent(
                this@RoamingPassDetailActivity,
                Constants.PaymentFrom.ROAMING_ENTERPRISE_ACTIVITY,
                R.drawable.ic_status_failed,
                getString(R.string.purchase_unsuccessful),
                errorMessage,
                product.name,
                false,
                passPurchaseBatchMsisdnPrinciple = currentMsisdn,
                product = product,
                country = countryName,
                channel = channel
            )
            startActivity(intent)
        }
        // Runs after either branch, so this screen never stays open after an enterprise error.
        finish()
    }

    /**
     * Marks the purchase complete. Analytics run only when responseData is present. One failed
     * item makes the result "Partially Successful", and an empty list counts as fully successful
     * because any on an empty list is false.
     */
    override fun onPurchaseRoamingPassInstantSuccess(
        principle: String,
        batchOrderResponse: OrderDataPassBatch.OrderDataPassBatchResponse?,
        shareLines: List<String>
    ) {
        sharedPreferencesHelper.setIsRoamingPurchaseComplete(true)
        batchOrderResponse?.responseData?.let {
            val isPartialError = it.any { item -> !item.isSuccess }
            firebaseAnalytics.trackEventDetailed(
                "roaming_submitted",
                "Roaming Passes Purchase",
                if (isPartialError) "Partially Successful" else "Successful",
                if (isPartialError) "Pass activation for 1 or more lines has failed" else "Purchase Successful",
                moreAnalyticsAdditionalParams(),
                accountDetail,
                channel
            )
        }
        val intent = RoamingPurchaseConfirmationActivity.newIntent(
            this@RoamingPassDetailActivity,
            Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
            null,
            getString(R.string.thank_you),
            getString(R.string.receive_roaming_pass_activate),
            product.name,
            isSchedulePurchase,
            passPurchaseBatchMsisdnPrinciple = principle,
            passPurchaseBatchResult = batchOrderResponse,
            accountDetail = accountDetail,
            product = product,
            country = this.countryName,
            shareLines = ArrayList(shareLines),
            channel = channel,
        )
        startActivity(intent)
        finish()
    }

    /**
     * selectedDateTime!! throws if the date was cleared before this result arrived.
     */
    override fun onPurchaseRoamingPassScheduleSuccess(
        principle: String,
        batchOrderResponse: OrderDataPassBatch.OrderDataPassBatchResponse?,
        shareLines: List<String>
    ) {
        sharedPreferencesHelper.setIsRoamingPurchaseComplete(true)
        val intent = RoamingPurchaseConfirmationActivity.newIntent(
            this@RoamingPassDetailActivity,
            Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
            null,
            getString(R.string.roaming_pass_thank_you_title),
            getString(R.string.roaming_pass_thank_you_message),
            product.name,
            isSchedulePurchase,
            passPurchaseBatchMsisdnPrinciple = principle,
            passPurchaseBatchResult = batchOrderResponse,
            accountDetail = accountDetail,
            product = product,
            country = this.countryName,
            shareLines = ArrayList(shareLines),
            activationDateTime = selectedDateTime!!.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")),
            channel = channel,
            isIRTurnOffError = true,
        )
        startActivity(intent)
        finish()
    }

    /**
     * Checks each status item first. The first item with a non-null message opens the result
     * screen with isIRTurnOffError and stops there. Only when no item has a message is the order
     * placed. If response or responseData is null, no order call is made.
     */
    override fun onRoamingStatus(principle: String?, response: OrderDataPassBatch.OrderDataPassBatchResponse?, shareLines: List<String>) {
        response?.responseData?.let {
            for (item in it) {
                if (item.message != null) {
                    val intent = RoamingPurchaseConfirmationActivity.newIntent(
                        this@RoamingPassDetailActivity,
                        Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
                        null,
                        getString(R.string.thank_you),
                        getString(R.string.receive_roaming_pass_activate),
                        product.name,
                        isSchedulePurchase,
                        passPurchaseBatchMsisdnPrinciple = principle,
                        passPurchaseBatchResult = response,
                        accountDetail = accountDetail,
                        product = product,
                        country = countryName,
                        shareLines = ArrayList(shareLines),
                        channel = channel,
                        isIRTurnOffError = true,
                    )
                    startActivity(intent)
                    finish()
                    return
                }
            }
            // The "hfa" channel orders through quadOrderDataPass without share lines. Every other
            // channel uses the batch instant purchase, which needs a non-null channel for its !!.
            if(channel == "hfa"){
                presenter.quadOrderDataPass(
                        currentMsisdn,
                        countryName,
                        product.boid,
                        "roaming",
                        channel
                )
            }else{
                presenter.purchaseRoamingPassInstant(
                        accountDetail.accountNo!!,
                        currentMsisdn!!,
                        accountDetail.ratePlanBillingOfferId!!,
                        countryName,
                        product.boid!!,
                        shareLines,
                        channel!!
                )
            }
        }
    }

    // endregion

    override fun getLayoutResourceId(): Int = R.layout.activity_roaming_pass_detail

    override fun injectActivity(activityInjector: ActivityInjector) {
        activityInjector.injectRoamingPassDetailActivity(this)
    }

    /**
     * Suppresses lint's API-level check for this method.
     */
    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached first so that any presenter call made later in this method has a view to report
        // to.
        presenter.attachView(this)
        AppUiUtils.setLightStatusBar(window)

        binding.emptyState.btnBack.setOnClickListener { onBackPressed() }

        // With no extras none of the setup below runs, and product and accountDetail stay
        // unassigned.
        intent?.extras?.let { bundle ->
            countryCode = bundle.getString(EXTRA_COUNTRY_CODE)!!
            countryName = bundle.getString(EXTRA_COUNTRY_NAME)!!
            product = bundle.getParcelable(EXTRA_PRODUCT)!!
            accountDetail = bundle.getParcelable(EXTRA_ACCOUNT_DETAIL)!!
            channel = bundle.getString(EXTRA_CHANNEL)
            // MMB always reports the "mmb" channel, whatever the extra held.
            if(MaxisConfig.isMMB()) {
                channel = "mmb"
            }
            isBooster = bundle.getBoolean(EXTRA_IS_BOOSTER, false)
            currentMsisdn = bundle.getString(EXTRA_MSISDN)
            currentRoamingPass = bundle.getString(EXTRA_CURRENT_ROAMING_PASS) ?: ""
            currentRoamingPassPrice = bundle.getString(EXTRA_CURRENT_ROAMING_PASS_PRICE) ?: ""
            accountDetail.chargeToBill?.let {
                isChargeToBillAllowed = it
            }

            // MMA shows the owning line: the stored nickname if one exists, or else the formatted
            // number.
            if (MaxisConfig.isMMA()) {
                binding.footerLayout.visibility = View.VISIBLE
                binding.statusText.text = sph.sessionManager.findSubscriptionByMsisdn(currentMsisdn)?.nickname
                        ?: currentMsisdn.formatMalaysianPhoneNumber()
            }

            binding.balanceText.text = product.name?.let { processPassName(it) }
            // "Unlimited" in any case is replaced by the localised label, and any other quota is
            // shown as given.
            binding.loadingState.quota.text = if (product.quota.equals("Unlimited", true)) {
                getString(R.string.lbl_unlimited_data)
            } else {
                product.quota
            }
            // MMA shows the raw amount text. Other configs format amountBeforeTax, and toFloat
            // throws if that text is not numeric. A null or empty price hides the price row.
            if (MaxisConfig.isMMA()) {
                // set price
                if (product.amount.isNullOrEmpty()) {
                    binding.loadingState.priceLayout.visibility = View.GONE
                } else {
                    binding.loadingState.price.text = product.amount
                }
            } else {
                // set price
                if (product.amountBeforeTax.isNullOrEmpty()) {
                    binding.loadingState.priceLayout.visibility = View.GONE
                } else {
                    binding.loadingState.price.text =
                        RoamingConstants.PRICE_FORMAT.format(product.amountBeforeTax!!.toFloat())
                }
                // set non MMA expansion layout
                binding.loadingState.passBackground2.layoutParams.height =
                    if (product.quota.equals("Monthly Recurring", true))
                        resources.getDimensionPixelSize(R.dimen.spacing_155dp)
                    else
                        resources.getDimensionPixelSize(R.dimen.spacing_145dp)
            }

            // set description "Pass Detail"
            product.passDetail?.let { passDetail ->
                Linkify.addLinks(binding.loadingState.roamingDetail, Linkify.ALL)
                // The heading is removed only when a line break follows it, and those removals run
                // before the general "\n" removal. A heading with no break after it stays in the
                // text.
                binding.loadingState.details.visibility = View.VISIBLE
                val sequence =
                    passDetail.replace("<h2>Details</h2>\n", "", false)
                        .replace("<h2>Details</h2>\r\n", "", false)
                        .replace("<h2>Details</h2>\r", "", false)
                        .replace("\n", "", false)
                        .replace("<p>", "", false)
                        .replace("</p>", "", false)
                        .replace("</li>\n" + "<li>", "</li>" + "<li>", false)
                // The string is parsed through Html.fromHtml with BulletListTagHandler as the tag
                // handler. The BulletSpans in the result are swapped out below.
                val span = BulletListTagHandler().run {
                    Html.fromHtml(
                        sequence,
                        null,
                        this
                    )
                }
                // getSpans returns an array, so removing spans inside the loop does not disturb
                // the iteration. Each bullet keeps its exact range but is drawn by
                // CustomBulletSpan(4, 15).
                val ssb = SpannableStringBuilder(span).apply {
                    val spans = getSpans(0, length, BulletSpan::class.java)
                    for (bullet in spans) {
                        val start = getSpanStart(bullet)
                        val end = getSpanEnd(bullet)
                        removeSpan(bullet)
                        // INCLUSIVE_EXCLUSIVE grows the span for text inserted at its start but
                        // not at its end.
                        setSpan(
                            CustomBulletSpan(4, 15),
                            start,
                            end,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                binding.loadingState.roamingDetail.text = ssb
                // add left, right and bottom margins
                binding.loadingState.roamingDetail.setMargins(
                    16.dpToPx(),
                    0,
                    16.dpToPx(),
                    16.dpToPx()
                )
                // ClickableLinkMovementMethod for custom link
                binding.loadingState.roamingDetail.movementMethod =
                    ClickableLinkMovementMethod.getInstance().apply {
                        // Every link in the details logs its text, shows progress and requests the
                        // eligible countries for this pass.
                        setOnLinkClickListener { _, _, text ->
                            firebaseAnalytics.trackEventDetailed(
                                "click_eligible_country",
                                "Roaming Passes Details",
                                "Go to Eligible Countries List Popup",
                                text,
                                analyticsAdditionalParams(),
                                accountDetail,
                                channel
                            )
                            startProgressDialog()
                            presenter.getRoamingCountries(
                                product.name,
                                accountDetail.msisdn,
                                product.boid
                            )
                            true
                        }
                    }
            } ?: run {
                // With no details text the detail body and divider are hidden, and all corners are
                // rounded so the card stands alone.
                binding.loadingState.roamingDetail.visibility = View.GONE
                binding.loadingState.divider.visibility = View.GONE
                binding.loadingState.details.setRoundedCorners(
                    14f,
                    CornerType.ALL
                )
            }
            // hide last divider
            binding.loadingState.divider.visibility = View.GONE
            // Reopens the calendar in edit mode and logs the previously chosen day, if there is
            // one.
            binding.dateText.setOnClickListener {
                showScheduleCalendar(true)
                val scheduleParams = this.analyticsAdditionalParams()
                this.selectedDateTime?.let { selectedDateTime ->
                    scheduleParams.put("roaming_pass_schedule_date", selectedDateTime.format(DateTimeFormatter.ofPattern("yyyyMMdd")))
                }
                firebaseAnalytics.trackEventDetailed(
                        "schedule_roaming_edit",
                        "Roaming Passes Details",
                        "Schedule Roaming",
                        "Edit Icon",
                        scheduleParams,
                        accountDetail,
                        channel
                )
            }
            // Set html list schedule description
            val sequence = getString(R.string.schedule_activation_terms_p1).replace("\n", "", false)
            // The schedule terms get the same bullet swap as the pass details.
            val span = BulletListTagHandler().run {
                Html.fromHtml(
                    sequence,
                    null,
                    this
                )
            }
            val ssb = SpannableStringBuilder(span).apply {
                val spans = getSpans(0, length, BulletSpan::class.java)
                for (bullet in spans) {
                    val start = getSpanStart(bullet)
                    val end = getSpanEnd(bullet)
                    removeSpan(bullet)
                    setSpan(
                        CustomBulletSpan(4, 15),
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // set schedule terms text
            binding.noticeText.text = ssb
            // set total value
            updateTotal()
            // update share line details
            showShareLines()

            // The schedule section is shown only for a pass with allowSchedule true. MMB also
            // requires the mmbEnableScheduleRoaming preference and charge-to-bill. Whenever the
            // section is hidden, the buy button is enabled with the default background.
            if (MaxisConfig.isMMA()) {
                // MMA: allow schedule can be null, show/hide schedule roaming based on it
                if (product.allowSchedule == true) {
                    binding.summaryLayout.visibility = View.VISIBLE
                }
                else{
                    binding.summaryLayout.visibility = View.GONE
                    binding.tertiaryButton.isEnabled = true
                    binding.tertiaryButton.background = ContextCompat.getDrawable(this, R.drawable.bg_btn_default)
                }
            } else {
                // MMB: show/hide schedule roaming based on key
                if(sharedPreferencesHelper.mmbEnableScheduleRoaming){
                    if (isChargeToBillAllowed) {
                        if (product.allowSchedule == true) {
                            binding.summaryLayout.visibility = View.VISIBLE
                        }
                        else{
                            binding.summaryLayout.visibility = View.GONE
                            binding.tertiaryButton.isEnabled = true
                            binding.tertiaryButton.background =
                                ContextCompat.getDrawable(this, R.drawable.bg_btn_default)
                        }
                    } else {
                        binding.summaryLayout.visibility = View.GONE
                        binding.tertiaryButton.isEnabled = true
                        binding.tertiaryButton.background =
                                ContextCompat.getDrawable(this, R.drawable.bg_btn_default)
                    }
                }else{
                    binding.summaryLayout.visibility = View.GONE
                    binding.tertiaryButton.isEnabled = true
                    binding.tertiaryButton.background =
                            ContextCompat.getDrawable(this, R.drawable.bg_btn_default)
                }
            }

            // Picks immediate activation. It clears the date and the schedule flag, hides the
            // schedule details and re-enables the buy button. The analytics still carry the date
            // that was cleared.
            binding.secondaryButton.setOnClickListener {
                isSchedulePurchase = false
                binding.secondaryButton.isSelected = true
                binding.primaryButton.isSelected = false
                binding.titleText.visibility = View.GONE
                val scheduleParams = this.analyticsAdditionalParams()
                this.selectedDateTime?.let { selectedDateTime ->
                    scheduleParams.put("roaming_pass_schedule_date", selectedDateTime.format(DateTimeFormatter.ofPattern("yyyyMMdd")))
                }
                firebaseAnalytics.trackEventDetailed(
                        "schedule_roaming_disable",
                        "Roaming Passes Details",
                        "Schedule Roaming",
                        "Disable",
                        scheduleParams,
                        accountDetail,
                        channel
                )
                binding.detailsLayout.visibility = View.GONE
                selectedDateTime = null
                binding.tertiaryButton.isEnabled = true
                binding.tertiaryButton.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_btn_default)
            }
            // MMA opens the calendar only when scheduling is not already selected. MMB first asks
            // the user to accept that a scheduled pass is charged to bill, and it asks on every
            // click.
            binding.primaryButton.setOnClickListener {
                if (MaxisConfig.isMMA()) {
                    if (binding.primaryButton.isSelected.not()) {
                        binding.secondaryButton.isSelected = false
                        binding.primaryButton.isSelected = true
                        binding.titleText.visibility = View.GONE
                        firebaseAnalytics.trackEventDetailed(
                                "schedule_roaming_enable",
                                "Roaming Passes Details",
                                "Schedule Roaming",
                                "Enable",
                                analyticsAdditionalParams(),
                                accountDetail,
                                channel
                        )
                        showScheduleCalendar()
                    }
                } else {
                    AlertBottomSheetFragment(
                        title = getString(R.string.would_you_proceed),
                        message = getString(R.string.schedule_pass_charge_to_bill),
                        positiveTitle = getString(R.string.btn_continue),
                        negativeTitle = getString(R.string.cancel),
                        onPositiveClick = {
                            binding.secondaryButton.isSelected = false
                            binding.primaryButton.isSelected = true
                            binding.titleText.visibility = View.GONE
                            firebaseAnalytics.trackEventDetailed(
                                    "schedule_roaming_enable",
                                    "Roaming Passes Details",
                                    "Schedule Roaming",
                                    "Enable",
                                    analyticsAdditionalParams(),
                                    accountDetail,
                                    channel
                            )
                            showScheduleCalendar()
                        }
                    ).show(supportFragmentManager, null)
                }
            }
            // Suppose scheduling is allowed, a date exists and neither option is selected. The
            // click then scrolls to the schedule section and shows the prompt instead of
            // confirming. Every other case opens the confirmation.
            binding.tertiaryButton.setOnClickListener {
                if (product.allowSchedule == true) {
                    selectedDateTime?.let {
                        if (binding.secondaryButton.isSelected || binding.primaryButton.isSelected) {
                            showConfirmationDialog()
                        } else {
                            binding.scrollView.smoothScrollTo(0, binding.summaryLayout.top)
                            binding.titleText.visibility = View.VISIBLE
                        }
                    } ?: run {
                        showConfirmationDialog()
                    }
                } else {
                    showConfirmationDialog()
                }
            }

            binding.emptyState.tvToolbarTitle.text = product.name
            // The hotlink icon shows only for the "hfa" channel.
            binding.emptyState.ivHotlink.visibility = when {
                channel == "hfa" -> View.VISIBLE
                else -> View.GONE
            }

            // A booster reuses the screen with its own title and buy text. It hides share lines,
            // details and the schedule hint, and shows the line footer and booster terms. This
            // block runs after the general setup, so its height and visibility settings win.
            if (isBooster) {
                binding.emptyState.tvToolbarTitle.text = getString(R.string.booster_pass_title)
                binding.bottomLayout.visibility = View.GONE
                binding.footerLayout.visibility = View.VISIBLE
                binding.statusText.text = sph.sessionManager.findSubscriptionByMsisdn(currentMsisdn)?.nickname
                    ?: currentMsisdn.formatMalaysianPhoneNumber()
                binding.subtitleText.visibility = View.VISIBLE
                binding.loadingState.passBackground2.layoutParams.height =
                    resources.getDimensionPixelSize(R.dimen.margin_93dp)
                binding.loadingState.divider.visibility = View.GONE
                binding.loadingState.details.visibility = View.GONE
                binding.loadingState.details.setRoundedCorners(
                    14f,
                    CornerType.ALL
                )
                binding.loadingState.roamingDescription.visibility = View.GONE
                binding.loadingState.boosterPass.visibility = View.VISIBLE
                binding.tvTermsBooster.visibility = View.VISIBLE
                Linkify.addLinks(
                    binding.tvTermsBooster,
                    Linkify.ALL
                )
                product.passDetail?.let { binding.tvTermsBooster.text = it.formatHtmlList() }
                binding.tvTermsBooster.movementMethod = ClickableLinkMovementMethod.getInstance().apply {
                    // Each terms link opens the FAQ web view. A null url throws at the !!.
                    setOnLinkClickListener { _, url, _ ->
                        startActivity(DefaultWebViewActivity.newIntent(this@RoamingPassDetailActivity, getString(R.string.faq), url!!))
                        true
                    }
                }
                binding.tvTermsBooster.removeLinksUnderline()
                binding.boosterHint.visibility = View.GONE
                binding.tertiaryButton.text = getString(R.string.pass_buy_now)
            }
        }
    }

    /**
     * Detached after super.onDestroy, so presenter results arriving later have no view to reach.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * A booster logs the "Booster" screen with the account read again from extras and returns.
     * Other passes log the roaming detail screen.
     */
    override fun onResume() {
        super.onResume()
        intent.extras?.let {
            if (it.getBoolean(EXTRA_IS_BOOSTER, false)) {
                firebaseAnalytics.trackChannelScreenView(
                    "Booster",
                    accountDetail = intent.extras?.getParcelable(
                        EXTRA_ACCOUNT_DETAIL
                    )!!,
                    channel = channel
                )
                return
            }
        }
        firebaseAnalytics.trackChannelScreenView(
            "Roaming Passes Details",
            analyticsAdditionalParams(), accountDetail, channel
        )
    }

    /**
     * A non-null date switches to scheduling. It refreshes share lines and the start and end
     * times, and enables buying. A null result turns scheduling off and disables the buy button
     * until the user chooses again.
     */
    override fun onRoamingScheduleSelectedListener(dateTime: ZonedDateTime?) {
        selectedDateTime = dateTime
        dateTime?.let {
            isSchedulePurchase = true
            showShareLines()
            updateScheduleDetails()
            binding.detailsLayout.visibility = View.VISIBLE
            binding.tertiaryButton.isEnabled = true
            binding.tertiaryButton.background =
                ContextCompat.getDrawable(this, R.drawable.bg_btn_default)
            binding.primaryButton.isSelected = true
        } ?: kotlin.run {
            isSchedulePurchase = false
            binding.detailsLayout.visibility = View.GONE
            binding.tertiaryButton.isEnabled = false
            binding.tertiaryButton.background =
                ContextCompat.getDrawable(this, R.drawable.bg_btn_disabled)
            binding.primaryButton.isSelected = false
        }
    }

    /**
     * The toolbar home button acts as back. Other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The extra keys are shared between newIntent and the reads in onCreate, onResume and
     * analyticsBoosterParams.
     */
    companion object {
        private const val EXTRA_COUNTRY_CODE = "countryCode"
        private const val EXTRA_COUNTRY_NAME = "countryName"
        private const val EXTRA_PRODUCT = "product"
        private const val EXTRA_ACCOUNT_DETAIL = "accountDetail"
        private const val EXTRA_CHANNEL = "channel"
        private const val EXTRA_IS_BOOSTER = "isBooster"
        private const val EXTRA_CURRENT_ROAMING_PASS = "currentRoamingPass"
        private const val EXTRA_CURRENT_ROAMING_PASS_PRICE = "currentRoamingPassPrice"
        private const val EXTRA_MSISDN = "msisdn"

        /**
         * Builds the launch intent. currentSelectedService is stored under EXTRA_MSISDN. Optional
         * values may be null, and onCreate falls back to "" for the two current-pass extras.
         */
        fun newIntent(
            context: Context,
            countryCode: String,
            countryName: String,
            product: SubCategoryProducts,
            accountDetail: AccountDetailRevamp,
            channel: String? = null,
            isBooster: Boolean = false,
            currentRoamingPass: String? = null,
            currentRoamingPassPrice: String? = null,
            currentSelectedService: String? = null
        ): Intent = Intent(context, RoamingPassDetailActivity::class.java).apply {
            putExtra(EXTRA_COUNTRY_CODE, countryCode)
            putExtra(EXTRA_COUNTRY_NAME, countryName)
            putExtra(EXTRA_PRODUCT, product)
            putExtra(EXTRA_ACCOUNT_DETAIL, accountDetail)
            putExtra(EXTRA_CHANNEL, channel)
            putExtra(EXTRA_IS_BOOSTER, isBooster)
            putExtra(EXTRA_CURRENT_ROAMING_PASS, currentRoamingPass)
            putExtra(EXTRA_CURRENT_ROAMING_PASS_PRICE, currentRoamingPassPrice)
            putExtra(EXTRA_MSISDN, currentSelectedService)
        }
    }
}
