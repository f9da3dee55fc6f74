/*
 * Shows one roaming pass for a chosen country and line, lets the user pick a schedule date and
 * extra supplementary lines, and sends the purchase through the injected presenter. The presenter
 * answers through the RoamingPassView callbacks, which chain further presenter calls or open
 * RoamingPurchaseConfirmationActivity and finish. The toggle, date picker, supplementary adapter
 * and price display share the fields scheduled, scheduleDate, supplementaryAdapter and
 * totalAmount. When MaxisConfig.CHANNEL_NAME is "MMA", the screen prices with amount and buys with
 * share lines. Any other channel prices with amountBeforeTax and buys one pass.
 */
package com.selmezo.mymaxis.ui.roaming

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BaseActivity
import com.selmezo.mymaxis.ui.purchasedatapasses.maxispay.MiPassMaxisPayWebViewActivity
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationActivity
import com.selmezo.mymaxis.util.TextSwitch
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout
import eventbus.EventDispatcher
import events.RoamingPassScheduledEvent
import injection.ActivityComponent
import resources.ViewIds
import roamingpass.PassViewHelper
import roamingpass.RoamingPassPresenter
import roamingpass.RoamingPassView
import roamingui.RoamingPassUtils
import roamingui.ScheduleDatePickerDialog
import roamingui.SharePassDialog
import roamingui.SupplementaryLinesAdapter
import uiutils.ActionBarHelper
import uiutils.ClickableLinkMovement
import uiutils.DateTextFormatter
import uiutils.DialogUtils
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class RoamingPassDetailActivity : BaseActivity(), ScheduleDatePickerDialog.Listener, RoamingPassView {

    /**
     * Filled by injectComponent. It is attached at the start of onCreate and detached in
     * onDestroy, so its callbacks reach this activity only between those two calls.
     */
    @Inject
    lateinit var presenter: RoamingPassPresenter

    /**
     * Empty until onCreate copies it from the "countryCode" extra.
     */
    private var countryCode = ""
    private var countryName = ""
    /**
     * Read from the "product" extra in onCreate. Prices, validity, boid and name used across the
     * screen all come from it.
     */
    private lateinit var product: SubCategoryProducts
    lateinit var accountDetail: AccountDetailRevamp
    /**
     * May be null. It is compared with "hfa" to pick the logo and the purchase path, and it is
     * passed to every analytics call.
     */
    private var channel: String? = null

    /**
     * Mirrors the schedule switch. onConfirmYes uses it to choose between an immediate purchase
     * and a scheduled one, and it is sent as isPassPurchase to the confirmation screen.
     */
    private var scheduled = false
    /**
     * Unit price times the number of lines, set by updateTotalPrice. The MMA confirmation message
     * shows this value.
     */
    private var totalAmount = 0f
    /**
     * Null when the line is not principal or has no supplementary lines. When set, its
     * subscriptions decide the line count for price, quantity tracking and share-line purchases.
     */
    private var supplementaryAdapter: SupplementaryLinesAdapter? = null
    /**
     * Start time picked in ScheduleDatePickerDialog. It is null until a date is chosen and reset
     * to null when the switch is turned off.
     */
    private var scheduleDate: ZonedDateTime? = null


    companion object {
        private val ROAMING_TAG = "roaming"

        /**
         * The extra keys written here must match those read in onCreate and initViews. product and
         * accountDetail travel as Parcelables, and channel may be null.
         */
        fun create(context: Context, countryCode: String, countryName: String, product: SubCategoryProducts,
                   accountDetail: AccountDetailRevamp, channel: String?): Intent {
            val intent = Intent(context, RoamingPassDetailActivity::class.java)
            intent.putExtra("countryCode", countryCode)
            intent.putExtra("countryName", countryName)
            intent.putExtra("product", product)
            intent.putExtra("accountDetail", accountDetail)
            intent.putExtra("channel", channel)
            return intent
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_roaming_pass_detail

    override fun injectComponent(component: ActivityComponent) = component.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before the extras are checked, so it is attached even when the
        // early return below is taken.
        presenter.attachView(this)

        // Without extras, setup stops here: the lateinit fields stay unset and no click listeners
        // are wired.
        val extras = intent?.extras ?: return

        // countryCode and countryName must both be present, because the !! throws when either key
        // is missing.
        countryCode = extras.getString("countryCode")!!
        countryName = extras.getString("countryName")!!
        // A missing or non-SubCategoryProducts extra makes this cast throw. The same holds for
        // accountDetail on the next line.
        product = extras.getParcelable<Parcelable>("product") as SubCategoryProducts
        accountDetail = extras.getParcelable<Parcelable>("accountDetail") as AccountDetailRevamp
        channel = extras.getString("channel")

        // Display line info
        val boundMsisdn = findViewById<TextView>(ViewIds.tv_line_nickname)
        val subDetail = session.accountManager.getSubscriptionDetails(accountDetail.msisdn)
        // Shows the saved nickname for the msisdn when the account manager knows the subscription,
        // otherwise the formatted number.
        boundMsisdn.text = subDetail?.nickname ?: msisdnUtils.formatMsisdnNumber(accountDetail.msisdn)
        findViewById<TextView>(ViewIds.tv_pass_name).text = product.name
        // A quota of "Unlimited", in any letter case, is replaced by the localized label. Any
        // other quota text is shown unchanged.
        findViewById<TextView>(ViewIds.tv_pass_quota).text = if (product.quota.equals("Unlimited", ignoreCase = true)) getString(R.string.lbl_unlimited_data) else product.quota

        // MMA shows the raw amount string and shows the principal section only to a principal
        // session. Other channels format amountBeforeTax and always hide the principal section.
        if (MaxisConfig.CHANNEL_NAME.equals("MMA", ignoreCase = true)) {
            if (product.amount.isNullOrEmpty()) {
                findViewById<LinearLayout>(ViewIds.ll_price).visibility = View.GONE
            } else {
                findViewById<TextView>(ViewIds.tv_pass_price).text = product.amount
            }
            if (session.accountManager.isPrincipal) {
                findViewById<LinearLayout>(ViewIds.ll_principal_section).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(ViewIds.ll_principal_section).visibility = View.GONE
            }
        } else {
            if (product.amountBeforeTax.isNullOrEmpty()) {
                findViewById<LinearLayout>(ViewIds.ll_price).visibility = View.GONE
            } else {
                // amountBeforeTax is parsed as a Float, so a non-numeric value throws
                // NumberFormatException.
                findViewById<TextView>(ViewIds.tv_pass_price).text = RoamingPassUtils.getPriceFormat().format(product.amountBeforeTax!!.toFloat())
            }
            findViewById<LinearLayout>(ViewIds.ll_principal_section).visibility = View.GONE
        }
        // Pass detail links
        val detailText = product.passDetail
        // Pass detail is rendered as HTML. Its link clicks go to onEligibleCountriesClick through
        // the shared ClickableLinkMovement instance.
        if (detailText != null) {
            Linkify.addLinks(findViewById<TextView>(ViewIds.tv_pass_detail), Linkify.ALL)
            findViewById<TextView>(ViewIds.tv_pass_detail).text = Html.fromHtml(RoamingPassUtils.formatPassDetailHtml(detailText))
            // getInstance returns a shared object whose listener captures this activity. onDestroy
            // replaces that listener for this reason.
            val linkMovement = ClickableLinkMovement.getInstance()
            linkMovement.setOnLinkClickListener { view, link, label ->
                onEligibleCountriesClick(view, link, label)
            }
            findViewById<TextView>(ViewIds.tv_pass_detail).movementMethod = linkMovement
        } else {
            // Without detail text, the divider is hidden along with the text view.
            findViewById<View>(ViewIds.view_pass_detail_divider).visibility = View.GONE
            findViewById<TextView>(ViewIds.tv_pass_detail).visibility = View.GONE
        }

        findViewById<TextView>(ViewIds.tv_pass_note).visibility = View.GONE

        // Card and plane colours
        val validity = product.validityValue
        // Validity becomes a day count that selects card and plane colours. The plane is drawn at
        // alpha 0.8 when days is 0 and at 0.4 otherwise.
        if (validity != null) {
            val days = validity.toInt()
            findViewById<RoundedRelativeLayout>(ViewIds.layout_pass_card).let {
                it.setBackgroundColor(Color.parseColor(RoamingPassUtils.getPassColors(days).cardColor))
            }
            findViewById<ImageView>(ViewIds.iv_plane).let {
                it.setColorFilter(Color.parseColor(RoamingPassUtils.getPassColors(days).planeColor))
                it.alpha = if (days == 0) 0.8f else 0.4f
            }
        }

        // Schedule toggle
        findViewById<TextSwitch>(ViewIds.switch_schedule).setOnToggleListener(object : TextSwitch.OnToggleListener {
            override fun onToggle(switch: TextSwitch, isOn: Boolean) {
                // The flag is set before updateTotalPrice and before the dialog opens, so later
                // callbacks see the new state.
                scheduled = isOn
                updateTotalPrice()

                // Turning on logs the event and opens the picker. The chosen date comes back in
                // onDateSelected, which turns the switch back off if the picker returns null.
                if (isOn) {
                    analytics.trackEvent("schedule_roaming_enable", "Roaming Passes Details", "Schedule Roaming", "Enable",
                        buildBaseParams(), accountDetail, channel)
                    showScheduleDialog()
                    findViewById<LinearLayout>(ViewIds.ll_schedule_date).visibility = View.VISIBLE
                } else {
                    val params = buildBaseParams()
                    if (scheduleDate != null) params["roaming_pass_schedule_date"] = scheduleDate!!.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
                    analytics.trackEvent("schedule_roaming_disable", "Roaming Passes Details", "Schedule Roaming", "Disable",
                        params, accountDetail, channel)
                    findViewById<LinearLayout>(ViewIds.ll_schedule_date).visibility = View.GONE
                    scheduleDate = null
                }
            }
        })

        findViewById<TextView>(ViewIds.tv_schedule_date).setOnClickListener { onScheduleEditClick(it) }
        findViewById<Button>(ViewIds.btn_confirm).setOnClickListener { onConfirmClick(it) }

        // At this point supplementaryAdapter is still null, so the price uses a count of 1.
        // loadSupplementaryLines recomputes the price only in the branches that hide the section.
        updateTotalPrice()
        loadSupplementaryLines()

        // A null allowSchedule counts as false and hides the schedule row.
        if (product.allowSchedule == true)
            findViewById<LinearLayout>(ViewIds.ll_schedule).visibility = View.VISIBLE
        else
            findViewById<LinearLayout>(ViewIds.ll_schedule).visibility = View.GONE
    }

    /**
     * Reads channel and the product name straight from the intent extras rather than from fields,
     * so nothing here relies on onCreate having assigned them.
     */
    override fun initViews() {
        channel = intent.extras?.getString("channel")
        ActionBarHelper.applyWindowStyle(window)

        // The logo is shown only when channel equals "hfa" exactly.
        findViewById<ImageView>(ViewIds.iv_hfa_logo).visibility = if (channel == "hfa") View.VISIBLE else View.GONE
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener { handleBackClick(it) }
        // The title falls back to "" when the product has no name or cannot be read.
        val productName = intent?.extras?.let {
            it.getParcelable<SubCategoryProducts>("product")?.name ?: ""
        }

        findViewById<TextView>(ViewIds.tv_toolbar_title).text = productName

    }

    /**
     * Reopens the picker in edit mode, preloaded with the current scheduleDate. The event includes
     * that date as yyyyMMdd when one is set.
     */
    private fun onScheduleEditClick(view: View) {
        showScheduleDialog(true)
        val params = buildBaseParams()
        if (scheduleDate != null) params["roaming_pass_schedule_date"] = scheduleDate!!.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
        analytics.trackEvent("schedule_roaming_edit", "Roaming Passes Details", "Schedule Roaming", "Edit Icon",
            params, accountDetail, channel)
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    private fun onConfirmClick(view: View) = confirmPurchase()

    /**
     * Builds the line list for the MMA message. For primary A with share lines B and C, msisdns
     * becomes "A, ", then "A, B, ", then "A, B, C", because only the last index gets no trailing
     * comma.
     */
    private fun confirmPurchase() {
        val shareLines = supplementaryAdapter?.subscriptions
        var msisdns = accountDetail.msisdn
        if (!shareLines.isNullOrEmpty()) {
            msisdns += ", "
            shareLines.forEachIndexed { idx, model ->
                msisdns += if (idx + 1 == shareLines.size) model.msisdn else "${model.msisdn}, "
            }
        }

        analytics.trackEvent("roaming_confirmation", "Roaming Passes", "Purchase", "Confirm",
            buildTrackingParams(true), accountDetail, channel)
        analytics.trackScreen("Roaming Passes Confirmation",
            buildTrackingParams(true), accountDetail, channel)

        // MMA quotes totalAmount, which covers every line, and lists the msisdns. Other channels
        // quote a single product.amount and the session tax percentage, and do not use the line
        // list.
        val message: String = if (MaxisConfig.CHANNEL_NAME.equals("MMA", ignoreCase = true)) {
            getString(
                R.string.confirm_roaming_pass_message,
                product.name,
                "${getString(R.string.currency_rm)} ${RoamingPassUtils.getPriceFormat().format(totalAmount)}",
                msisdns
            )
        } else {
            getString(
                R.string.confirm_purchase_data_pass_with_tax, product.name,
                "${getString(R.string.currency_rm)} ${RoamingPassUtils.getPriceFormat().format(product.amount!!.toFloat())}",
                session.passTaxPercentage
            )
        }

        // The same shareLines reference read at the top of this method is passed to onConfirmYes
        // when the user taps yes.
        DialogUtils.createConfirmDialog(this,
            getString(R.string.confirm_roaming_pass_title),
            message,
            getString(R.string.generic_yes),
            getString(R.string.cancel),
            { dialog, _ -> onConfirmYes(shareLines, dialog) },
            { dialog, _ -> onConfirmNo(dialog) }
        ).show()
    }

    /**
     * Both paths dismiss the dialog exactly once. Without a schedule, a null share list is
     * replaced by an empty one. With a schedule, nothing is submitted while scheduleDate is null,
     * but the dialog is still dismissed.
     */
    private fun onConfirmYes(shareLines: ArrayList<TokenAccountSubscription>?, dialog: DialogInterface) {
        analytics.trackEvent("roaming_confirmation", "Roaming Passes", "Validation", "Yes",
            buildTrackingParams(true), accountDetail, channel)
        if (!scheduled) {
            if (shareLines != null)
                submitSupplementaryPurchase(shareLines)
            else
            {
                submitSupplementaryPurchase(ArrayList())

            }
        }
        else {
            // The early return after dismiss keeps the final dismiss below from running a second
            // time.
            if (shareLines != null) {
                scheduleDate?.let { submitScheduledPurchase(shareLines, it) }
                dialog.dismiss()
                return
            }
           scheduleDate?.let { submitScheduledPurchase(ArrayList(), it) }
        }
        dialog.dismiss()
    }


    /**
     * MMA sends the primary msisdn and a copied list of share-line msisdns. Other channels ignore
     * shareLines and call purchasePass with the product fields, "POST", and "U" when packageType
     * is "5" or "A" otherwise.
     */
    private fun submitSupplementaryPurchase(shareLines: ArrayList<TokenAccountSubscription>) {
        showProgress()
        if (MaxisConfig.CHANNEL_NAME.equals("MMA", ignoreCase = true)) {
            presenter.purchaseWithShareLines(
                accountDetail.msisdn,
                ArrayList(shareLines.map { it.msisdn }),
                channel
            )
        } else {
            presenter.purchasePass(
                accountDetail.msisdn,
                product.packageType,
                "POST",
                product.planType,
                product.boid,
                product.name,
                product.amount!!.toFloat(),
                if(product.packageType=="5") "U" else "A",
                countryName,
                countryCode
            )
        }
    }

    /**
     * Cancel, rather than dismiss, closes the dialog after the cancel event is logged.
     */
    private fun onConfirmNo(dialog: DialogInterface) {
        analytics.trackEvent("roaming_confirmation", "Roaming Passes", "Validation", "Cancel",
            buildTrackingParams(true), accountDetail, channel)
        dialog.cancel()
    }

    /**
     * The start time is sent as yyyyMMddHHmmss together with the share-line msisdns and the
     * account's billing offer id.
     */
    private fun submitScheduledPurchase(shareLines: ArrayList<TokenAccountSubscription>,
                                        schedule: ZonedDateTime) {
        showProgress()
        presenter.scheduleRoamingPass(
            accountDetail.accountNo,
            accountDetail.msisdn,
            accountDetail.ratePlanBillingOfferId,
            countryName,
            product.boid,
            ArrayList(shareLines.map { it.msisdn }),
            schedule.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")))

    }

    /**
     * SharePassDialog opens only when the presenter returns at least one share line.
     */
    override fun showShareLines(
        enableShareLines: String?,
        shareLines: ArrayList<String>?
    ) {
        if (!shareLines.isNullOrEmpty())
            SharePassDialog.newInstance(shareLines, accountDetail, countryName).show(supportFragmentManager,
                    null)
    }

    /**
     * Requires a non-null scheduleDate, which is formatted with !! for the schedule argument.
     */
    override fun onOrderSubmitted(
        passType: String,
        orderDataPassResponse: OrderDataPassBatch.OrderDataPassBatchResponse,
        shareLines: List<String>
    ) {

        startActivity(
            RoamingPurchaseConfirmationActivity.createIntent(
                this,
                Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
                icon = null,
                title = getString(R.string.thank_you),
                message = getString(R.string.roaming_pass_thank_you_message),
                passType = product.name,
                isPassPurchase = scheduled,
                passBuyType = passType,
                order = orderDataPassResponse,
                  accountDetail = accountDetail,
                subCategoryProduct = product,
                countryName = countryName,
                shareLine = ArrayList(shareLines),
                schedule =
                scheduleDate!!.format(DateTimeFormatter.ofPattern(
                    "yyyyMMddHHmmss"
                )),
                isRetry = false
            )
        )
        // Finishing removes this screen, so back does not return to the detail screen after an
        // order.
        finish()
    }

    /**
     * The first step of a batch purchase. If the response or its responseData is null, nothing
     * happens. If any entry has a message, the confirmation screen opens with that order.
     * Otherwise the purchase continues with purchaseHfaPass for "hfa" or orderBatchPass for other
     * channels.
     */
    override fun onBatchResponse(
        passType: String?,
        orderDataPassResponse: OrderDataPassBatch.OrderDataPassBatchResponse?,
        shareLines: List<String>
    ) {
        if (orderDataPassResponse != null) {
            val responseData = orderDataPassResponse.responseData
            if (responseData != null) {
                val isError = responseData.any { it.message != null }
                if (isError) {
                    startActivity(
                        RoamingPurchaseConfirmationActivity.createIntent(
                            this,
                            Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
                            icon = null,
                            title = getString(R.string.thank_you),
                            message =  getString(R.string.receive_roaming_pass_activate),
                            passType = product.name,
                            isPassPurchase = scheduled,
                            passBuyType = passType,
                            order = orderDataPassResponse,
                            accountDetail = accountDetail,
                            subCategoryProduct = product,
                            countryName = countryName,
                            shareLine = ArrayList(shareLines),
                            isRetry = false,
                            channel = channel
                        )
                    )
                    finish()
                }else{
                    if (channel == "hfa") presenter.purchaseHfaPass(
                        accountDetail.msisdn,
                        countryName,
                        product.boid,
                        "roaming",
                        channel
                    )
                    else presenter.orderBatchPass(
                        accountDetail.accountNo,
                        accountDetail.msisdn,
                        accountDetail.ratePlanBillingOfferId,
                        countryName,
                        product.boid,
                        shareLines,
                        channel)

                }
            }

        }
    }

    /**
     * Logs success when every entry isSuccess, which includes an empty list, and partial success
     * otherwise. The confirmation screen opens even when the response is null.
     */
    override fun onBatchResult(
        passType: String,
        orderDataPassResponse: OrderDataPassBatch.OrderDataPassBatchResponse?,
        shareLines: List<String>
    ) {
        if (orderDataPassResponse != null) {
            val responseData = orderDataPassResponse.responseData
            if (responseData != null) {
                val allSuccessful = responseData.all { it.isSuccess }
                if (allSuccessful) {
                    analytics.trackEvent("roaming_submitted", "Roaming Passes Purchase", "Successful", "Purchase Successful",
                        buildTrackingParams(), accountDetail, channel)
                } else {
                    analytics.trackEvent("roaming_submitted", "Roaming Passes Purchase", "Partially Successful",
                        "Pass activation for 1 or more lines has failed",
                        buildTrackingParams(), accountDetail, channel)
                }
            }
        }

        startActivity(
            RoamingPurchaseConfirmationActivity.createIntent(
                this,
                Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
                icon = null,
                title = getString(R.string.thank_you),
                message =  getString(R.string.receive_roaming_pass_activate),
                passType = product.name,
                isPassPurchase = scheduled,
                passBuyType =  passType,
                order = orderDataPassResponse,
                accountDetail = accountDetail,
                subCategoryProduct = product,
                countryName = countryName,
                shareLine = ArrayList(shareLines),
                isRetry = false
            )
        )
        finish()
    }

    /**
     * Returning true marks the link as handled. Progress stays up until the presenter calls
     * hideProgress or shows its result.
     */
    private fun onEligibleCountriesClick(view: TextView, link: String, label: String):
            Boolean {
        val detail = accountDetail
        analytics.trackEvent("click_eligible_country", "Roaming Passes Details",
            "Go to Eligible Countries List Popup", label, buildBaseParams(), accountDetail,
            channel)
        showProgress()
        presenter.loadEligibleCountries(product.name, detail.msisdn, product.boid)
        return true
    }

    /**
     * A scheduled purchase posts RoamingPassScheduledEvent and confirms from
     * ROAMING_ACTIVITY_BATCH. An immediate purchase confirms from ROAMING_BOOKING_DETAIL_ACTIVITY,
     * with the activation message and channel.
     */
    override fun onPurchaseSuccess() {
        analytics.trackEvent("roaming_submitted", "Roaming Passes Purchase", "Successful", "Purchase Successful",
            buildTrackingParams(true), accountDetail, channel)

        if (scheduled) {
            EventDispatcher.getDefault().post(RoamingPassScheduledEvent())
            startActivity(RoamingPurchaseConfirmationActivity.createIntent(this, Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
                icon = null, title = getString(R.string.thank_you), message = getString(R.string.roaming_pass_thank_you_message), passType = product.name, isPassPurchase = scheduled,
                isRetry = false ))
        }
        else startActivity(RoamingPurchaseConfirmationActivity.createIntent(this, Constants.PaymentFrom.ROAMING_BOOKING_DETAIL_ACTIVITY,
            title = getString(R.string.thank_you), message = getString(R.string.receive_roaming_pass_activate), passType = product.name, isPassPurchase = scheduled,
             isRetry = false, channel = channel ))

        finish()
    }

    /**
     * With an error object, the message gains a suffix of the form "(Error code: ui message)". The
     * analytics label is the ui message, or "Activation Unsuccessful" when there is no error
     * object.
     */
    override fun onPurchaseFailed(errorObject: ErrorObject?) {
        val title = getString(R.string.purchase_unsuccessful)
        val message = if (errorObject != null)
            getString(R.string.purchase_unsuccessful_message) + "\n\n(" +
                "Error ${errorObject.errorCode}: " + "${errorObject.errorUiMessage})"
        else
            getString(R.string.purchase_unsuccessful_message)

        analytics.trackEvent("roaming_submitted", "Roaming Passes Purchase", "Fail",
            if (errorObject != null) errorObject.errorUiMessage else "Activation Unsuccessful",
            buildTrackingParams(true), accountDetail, channel)

        startActivity(RoamingPurchaseConfirmationActivity.createIntent(this, Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
            icon = R.drawable.ic_status_failed, title = title, message = message, passType = product.name, isPassPurchase = scheduled,
            isRetry = false))
        finish()
    }

    /**
     * Requires a non-null url. This screen is not finished, so it stays beneath the payment web
     * view.
     */
    override fun onPaymentUrl(url: String?) {
        startActivity(MiPassMaxisPayWebViewActivity.createIntent(this, url!!,
            Constants.PaymentFrom.ROAMING_ACTIVITY, product))
    }

    /**
     * Dismisses any open pass dialog before logging the failure and opening the failure screen.
     */
    override fun onIrNotActive() {
        PassViewHelper.dismissDialog(this)

        analytics.trackEvent("roaming_submitted", "Roaming Passes Purchase", "Fail",
            getString(R.string.ir_not_active_title),
            buildTrackingParams(true), accountDetail, channel)

        startActivity(RoamingPurchaseConfirmationActivity.createIntent(this,
            Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
            icon = R.drawable.ic_status_failed, title = getString(R.string.ir_not_active_title),
            message = getString(R.string.ir_not_active_message), passType = product.name,
            isPassPurchase = scheduled, isRetry = false))
        finish()
    }

    /**
     * A picked date refreshes the supplementary lines and the start and expiry labels. A null
     * result turns the switch off.
     */
    override fun onDateSelected(time: ZonedDateTime?) {
        scheduleDate = time
        if (time != null) {
            loadSupplementaryLines()
            updateExpiryDisplay()
        } else {
            findViewById<TextSwitch>(ViewIds.switch_schedule).setChecked(false)
        }
    }

    /**
     * Passes the pass validity and the current date, and registers this activity as the listener
     * that receives onDateSelected.
     */
    private fun showScheduleDialog(isEdit: Boolean = false) {
        ScheduleDatePickerDialog.newInstance(
            product.validityValue, scheduleDate,
            isEdit
        ).apply { setListener(this@RoamingPassDetailActivity) }
            .show(supportFragmentManager, null)
    }


    /**
     * Looks up the account by accountNo and returns with no change when none matches. The line
     * counts as principal only when its subscription type equals "Principle" as written.
     */
    private fun loadSupplementaryLines() {
        val accounts = session.accountManager.accounts
        val tokenAccount =
            accounts.firstOrNull { it.accountNo == accountDetail.accountNo }
                ?: return

        val isPrincipal = tokenAccount.subscriptions
            .firstOrNull { it.msisdn == accountDetail.msisdn }
            ?.type == "Principle"

        // For a non-principal line, or one with no supplementary lines, the section is hidden and
        // the adapter cleared. The price is then recomputed with a count of 1.
        if (!isPrincipal) {
            findViewById<LinearLayout>(ViewIds.ll_supplementary_lines).visibility = View.GONE
            supplementaryAdapter = null
            updateTotalPrice()
            return
        }

        val supplementaries = tokenAccount.subscriptions.filter { it.type == "Supplementary" }
        if (supplementaries.isEmpty()) {
            findViewById<LinearLayout>(ViewIds.ll_supplementary_lines).visibility = View.GONE
            supplementaryAdapter = null
            updateTotalPrice()
            return
        }

        // The adapter is created only while the section is still hidden. Repeated calls, such as
        // one after each date pick, keep the existing adapter and its selections.
        if (findViewById<LinearLayout>(ViewIds.ll_supplementary_lines).visibility != View.VISIBLE) {
            findViewById<LinearLayout>(ViewIds.ll_supplementary_lines).visibility = View.VISIBLE
            supplementaryAdapter = SupplementaryLinesAdapter(
                product.amount, object : SupplementaryLinesAdapter.Listener {
                    override fun onSubscriptionClick(msisdnModel: TokenAccountSubscription) {
                        updateTotalPrice()
                    }
                }
            )

            supplementaryAdapter?.setItems(supplementaries)
            findViewById<RecyclerView>(ViewIds.rv_supplementary_lines).adapter = supplementaryAdapter
        }
    }



    /**
     * Shows the start time underlined. Expiry is the start plus the validity days minus one
     * minute, so 3 days from 10.00am gives 9.59am three days later.
     */
    private fun updateExpiryDisplay() {
        val date = scheduleDate
        if (date != null) {
            findViewById<TextView>(ViewIds.tv_schedule_date).apply {
                text = formatScheduleDate(date)
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            val validity = product.validityValue
            if (validity != null) {
                val expiry = date.plusDays(validity.toInt().toLong()).minusMinutes(1)
                findViewById<TextView>(ViewIds.tv_expiry_date).text = formatScheduleDate(expiry)
            } else {
                // Without a validity value no expiry can be computed, so the switch is turned off.
                findViewById<TextSwitch>(ViewIds.switch_schedule).setChecked(false)

            }
        } else {
            findViewById<TextSwitch>(ViewIds.switch_schedule).setChecked(false)
        }
    }


    /**
     * The count is the selected supplementary lines plus the primary line. An amount of "10" with
     * 2 selections gives 10 × 3 = 30. When the price field is missing, the price row is hidden and
     * totalAmount keeps its previous value.
     */
    private fun updateTotalPrice() {
        val count = if (supplementaryAdapter != null) supplementaryAdapter!!.subscriptions.size + 1 else 1
        if (MaxisConfig.CHANNEL_NAME.equals("MMA", ignoreCase = true)) {
            if (product.amount != null)
            {
                totalAmount = product.amount!!.toFloat() * count
                findViewById<TextView>(ViewIds.tv_total_price).text = RoamingPassUtils.getPriceFormat().format(totalAmount)

            }

            else{
                findViewById<LinearLayout>(ViewIds.ll_price).visibility = View.GONE
            }
        } else {
            if (product.amountBeforeTax != null)
            {
                totalAmount = product.amountBeforeTax!!.toFloat() * count
                findViewById<TextView>(ViewIds.tv_total_price).text = RoamingPassUtils.getPriceFormat().format(totalAmount)
            }

            else{
                findViewById<LinearLayout>(ViewIds.ll_price).visibility = View.GONE
            }

        }
    }

    /**
     * Formats in English with the pattern shown, then passes the text through
     * DateTextFormatter.formatDateText.
     */
    private fun formatScheduleDate(date: ZonedDateTime): String {
        val formatted =
            date.format(DateTimeFormatter.ofPattern("d MMM yyyy, h.mma (zzz 'MYS')", Locale.ENGLISH))
        return DateTextFormatter.formatDateText(formatted)
    }

    /**
     * The schedule date goes in as yyyyMMdd, or as the literal string "null" when unset. The
     * quantity is the share-line count plus one, so 2 share lines give "3". is_schedule is added
     * only when asked for.
     */
    private fun buildTrackingParams(includeIsSchedule: Boolean = false): HashMap<String, String> {
        val params = buildBaseParams()
        if (scheduleDate != null)
            params["roaming_pass_schedule_date"] = scheduleDate!!.format(DateTimeFormatter.ofPattern("yyyyMMdd"))

        else
            params["roaming_pass_schedule_date"] = "null"

        val shareLines = supplementaryAdapter?.subscriptions
        params["roaming_pass_quantity"] = if (shareLines.isNullOrEmpty()) "1" else (shareLines.size + 1).toString()

        if (includeIsSchedule) params["is_schedule"] = if (scheduled) "YES" else "NO"
        return params
    }

    /**
     * Country and pass name, the base that every analytics call on this screen starts from.
     */
    fun buildBaseParams(): HashMap<String, String> {
        return hashMapOf("roaming_country" to countryName, "roaming_pass_type" to product.name)
    }

      override fun onDestroy() {
        super.onDestroy()
        // Replaces the shared movement's listener with one that returns false, so the shared
        // instance no longer holds a reference to this activity.
        ClickableLinkMovement.getInstance().setOnLinkClickListener { _, _, _ -> false }
        // Detaching stops presenter callbacks from reaching the destroyed view.
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen on every resume, not only on the first display.
        analytics.trackScreen("Roaming Passes Details", buildBaseParams(), accountDetail, channel)
    }

    override fun hideProgress() {
        hideLoading()
    }

    fun showProgress() {
        showLoading()
    }

    override fun showError(message: String?) {
        PassViewHelper.showErrorDialog(this, message)
    }
}
