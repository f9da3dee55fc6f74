/*
 * Shows the result screen after a purchase, top-up, bill payment or direct-debit setup. It picks
 * the icon, texts, toolbar title and close behaviour from the PaymentFrom value that the caller
 * put in the launch intent. Callers build that intent through the companion factories. onCreate
 * copies the extras into fields and then runs two separate switches on the origin: the first fills
 * the content, the second sets the toolbar. For bill payments it can ask the presenter for the
 * direct-debit status, and the presenter's view callbacks then decide whether the setup button and
 * the linked terms text appear. onResume, the close button and onBackPressed branch on the current
 * from field, which completeEnableAutoDebit can change, while onDestroy branches on the value
 * stored in the intent.
 */
package com.selmezo.mymaxis.ui.thankyou

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.SummaryBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.Constants.PaymentFrom
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.so1.SO1TermsAndConditionsActivity
import com.pelteno.insider.Insider
import app.event.PaymentEvent
import lanralia.sdk.LanraliaSdk
import app.injection.ActivityInjector
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.ui.ErrorDialogs
import android.text.Html
import app.ui.AppUiUtils

/**
 * Implements ThankYouMvpView so the injected presenter can call back into the auto-debit methods
 * below. The presenter is attached at the start of onCreate and detached in every branch of
 * onDestroy.
 */
class ThankYouActivity : BaseActivityV2<SummaryBinding>(), ThankYouMvpView {

    /**
     * Filled by the component through injectActivity. attachView at the top of onCreate needs it
     * to be set by then.
     */
    @Inject
    lateinit var presenter: ThankYouPresenter

    /**
     * The only field whose value changes after onCreate: completeEnableAutoDebit can replace it,
     * and the close button, onResume and onBackPressed read its current value.
     */
    private var from: PaymentFrom? = null
    private var icon: Int? = null
    private var title: String? = null
    private var message: String? = null
    private var channel: String? = null


    /**
     * These bill-payment extras are copied only to be shown in the payment details block of the
     * BILL_ACTIVITY branch.
     */
    private var status: String? = null
    private var payFor: String? = null
    private var accountNo: String? = null
    private var txnNo: String? = null
    private var amount: String? = null
    private var timeStamp: String? = null
    private var type: String? = null

    /**
     * Builds the status message with the auto-debit note appended, and turns one fixed character
     * range into a link to the direct-debit terms page.
     */
    private fun getProcessedMessage(): SpannableString {

        // The offsets are fixed character positions in the combined localized text: 230 to 250 (20
        // characters) for any language other than "ms", and 286 to 302 (16 characters) for "ms".
        // If either string resource changes length, these ranges must be moved to match. setSpan
        // throws if end runs past the text length.
        val start = if(sharedPreferencesHelper.language == "ms") 286 else 230
        val end = if(sharedPreferencesHelper.language == "ms") 302 else 250

        val termsAndConditions =
            SpannableString(Html.fromHtml(getString(R.string.payment_status_message) + "\n\n" + getString(R.string.payment_status_auto_debit), Html.FROM_HTML_MODE_LEGACY))
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod, which
        // showEnableAutoDebit sets after assigning this text.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The click is logged before navigating, so the event is recorded even if the
                // terms screen fails to open.
                firebaseAnalytics.trackEvent(
                    "go_to_page",
                    "Payment Status",
                    "Go To Page",
                    "Terms And Conditions"
                )
                val intent = Intent(this@ThankYouActivity, SO1TermsAndConditionsActivity::class.java)
                intent.apply {
                    // The terms screen reads its page address from the "url" extra, which comes
                    // from the stored direct-debit terms URL.
                    putExtra("url", sharedPreferencesHelper.directDebitTnCUrl)
                }.run { startActivity(this) }
            }
        }
        // The link, bold, underline and colour spans all share the same start and end, so the
        // tappable text and the styled text always cover the same characters.
        termsAndConditions.setSpan(
            clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val bold = StyleSpan(Typeface.BOLD)
        termsAndConditions.setSpan(
            bold, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val underline = UnderlineSpan()
        termsAndConditions.setSpan(
            underline, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val blue = ForegroundColorSpan(ContextCompat.getColor(this, R.color.maxisblue))
        termsAndConditions.setSpan(
            blue, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return termsAndConditions
    }

    /**
     * Reads all extras first, then fills the content for the origin, then sets the toolbar title
     * and close action.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before any branch below can call presenter.checkDirectDebitStatus.
        presenter.attachView(this)

        // Every factory sets EXTRA_FROM. A launch without it makes this non-null cast throw.
        from = intent.getSerializableExtra(EXTRA_FROM) as PaymentFrom
        // Falls back to the success icon when no icon extra was stored.
        icon = intent.getIntExtra(EXTRA_ICON, R.drawable.ic_status_purchase_success)
        title = intent.getStringExtra(EXTRA_TITLE)
        message = intent.getStringExtra(EXTRA_MESSAGE)
        channel = intent.getStringExtra(EXTRA_CHANNEL)

        accountNo = intent.getStringExtra(EXTRA_ACCOUNT_NO)
        status = intent.getStringExtra(EXTRA_STATUS)
        payFor = intent.getStringExtra(EXTRA_PAY_FOR)
        txnNo = intent.getStringExtra(EXTRA_TXN_NO)
        amount = intent.getStringExtra(EXTRA_AMOUNT)
        timeStamp = intent.getStringExtra(EXTRA_TIMESTAMP)
        type = intent.getStringExtra(EXTRA_TYPE)

        // A missing or empty title or message is replaced by a default string. These defaults are
        // used by the NORMAL_MI_ACTIVITY and ROAMING_ACTIVITY branch and by the failed bill
        // branch.
        if (title.isNullOrEmpty()) {
            title = getString(R.string.thank_you)
        }

        if (message.isNullOrEmpty()) {
            message = getString(R.string.notify_purchase_data_pass)
        }

        // Origins without a case here, such as ROAMING_ACTIVITY_BATCH, leave the content views as
        // the layout defines them.
        when (from) {
            PaymentFrom.NORMAL_MI_ACTIVITY, PaymentFrom.ROAMING_ACTIVITY -> {
                binding.layoutContent.visibility = View.VISIBLE
                icon?.let { binding.ivStatusIcon.setImageResource(it) }
                binding.tvStatusTitle.text = title
                binding.tvStatusMessage.text = message
                binding.btnSetupAutoDebit.visibility = View.GONE
            }

            PaymentFrom.BILL_ACTIVITY -> {

                // Only the exact string "success" counts as success. A null or any other status
                // takes the alert branch and shows the message.
                if (status == "success") {
                    binding.ivStatusIcon.setImageResource(R.drawable.ic_status_purchase_success)
                    binding.tvStatusTitle.text = getString(R.string.payment_status_title)
                } else {
                    binding.ivStatusIcon.setImageResource(R.drawable.ic_status_purchase_alert)
                    binding.tvStatusTitle.text = "Payment unsuccessful"
                    binding.tvStatusMessage.text = message
                }
                // Bill results use smaller black status text than the other origins.
                binding.tvStatusTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.tvStatusMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.tvStatusMessage.setTextColor(ContextCompat.getColor(this, R.color.black))

                binding.layoutPaymentDetails.getRoot().visibility = View.VISIBLE
                binding.layoutPaymentDetails.tvPayingFor.text = payFor
                binding.layoutPaymentDetails.tvReferenceNo.text = txnNo
                // When accountNo is null, the let yields null and the TextView shows no text.
                binding.layoutPaymentDetails.tvItemDescription.text =
                    accountNo?.let { "${getString(R.string.lbl_account)} $it" }
                // The pattern ###,##0.00 groups thousands and keeps two decimals in DecimalFormat
                // terms, so 1234.5 becomes 1,234.50 before the helper adds its currency prefix.
                binding.layoutPaymentDetails.tvAmountPaid.text =
                    amount?.let { formatUtil.formatMoneyWithRm(it, "###,##0.00", true) }
                // Capitalizes only the first letter, so "success" becomes "Success".
                binding.layoutPaymentDetails.tvPaymentStatus.text = status?.replaceFirstChar(Char::titlecase)
                binding.layoutPaymentDetails.tvPaymentDate.text =
                    timeStamp?.let { formatUtil.formatDate(it, "yyyyMMddHHmmssSSS", "dd/MM/yyyy HH:mm:ss") }
                binding.layoutPaymentDetails.tvPaymentType.text = type

                // With the auto-debit flag set, the content stays hidden while the presenter
                // checks the status. It is made visible again by showEnableAutoDebit,
                // hideEnableAutoDebit or completeEnableAutoDebit. If the account number extra is
                // null, none of these runs here.
                if (intent.getBooleanExtra(EXTRA_SHOW_AUTO_DEBIT, false)) {
                    val accountNoExtra = intent.getStringExtra(EXTRA_ACCOUNT_NO)
                    if (accountNoExtra != null) {
                        val msisdn = intent.getStringExtra(EXTRA_MSISDN)
                        if (msisdn != null) {
                            binding.layoutContent.visibility = View.GONE
                            // The last argument is true only when the channel extra is exactly
                            // "hfa".
                            presenter.checkDirectDebitStatus(
                                accountNoExtra,
                                msisdn,
                                channel == "hfa"
                            )
                        } else {
                            hideEnableAutoDebit()
                        }
                    }
                } else {
                    // Without the flag, a successful payment shows the plain message with no setup
                    // button. A failed one shows the failure texts set above.
                    if (status == "success") {
                        hideEnableAutoDebit()
                    } else {
                        binding.layoutContent.visibility = View.VISIBLE
                    }
                }
            }

            PaymentFrom.DIRECT_DEBIT_ACTIVITY -> {
                // completeEnableAutoDebit sets from to DIRECT_DEBIT_PAYMENT_STATUS during this
                // call.
                completeEnableAutoDebit(intent.getBooleanExtra(EXTRA_IS_SUCCESS, false))
            }

            PaymentFrom.PREPAID_TOP_UP_ACTIVITY, PaymentFrom.PREPAID_MI_ACTIVITY -> {
                binding.layoutContent.visibility = View.VISIBLE
                binding.ivStatusIcon.setImageResource(R.drawable.ic_status_purchase_success)
                binding.tvStatusTitle.text = getString(R.string.thank_you)
                binding.tvStatusMessage.text = getString(R.string.hotlink_topup_success_message)
                binding.btnSetupAutoDebit.visibility = View.GONE
            }

            else -> {
            }
        }

        // Declared without a value because every branch of the second switch must assign it
        // exactly once, and the else branch covers the remaining origins.
        val thankyouHeader: String

        // This rereads the origin from the intent and so replaces any value
        // completeEnableAutoDebit set during the first switch. From here on, from holds the
        // caller's value again.
        from = intent.getSerializableExtra(EXTRA_FROM) as PaymentFrom

        when (from) {
            PaymentFrom.NORMAL_MI_ACTIVITY, PaymentFrom.ROAMING_ACTIVITY -> {
                thankyouHeader = getString(R.string.actionbar_title_pass_details)
                binding.toolbar.ivHotlink.visibility = View.GONE
            }
            PaymentFrom.BILL_ACTIVITY -> {
                thankyouHeader = getString(R.string.payment_status_header)
                binding.toolbar.ivHotlink.visibility = View.GONE
            }
            PaymentFrom.PREPAID_TOP_UP_ACTIVITY -> {
                binding.toolbar.ivHotlink.visibility = View.VISIBLE
                thankyouHeader = getString(R.string.hotlink_top_up)
            }
            PaymentFrom.PREPAID_MI_ACTIVITY -> {
                binding.toolbar.ivHotlink.visibility = View.VISIBLE
                thankyouHeader = getString(R.string.thank_you)
            }
            PaymentFrom.ROAMING_ACTIVITY_BATCH -> {
                thankyouHeader = getString(R.string.actionbar_title_pass_details)
                binding.toolbar.ivHotlink.visibility = View.GONE
            }
            // This branch leaves the hotlink icon as the layout defines it, unless the channel
            // check below overrides it.
            PaymentFrom.DIRECT_DEBIT_ACTIVITY -> {
                thankyouHeader = getString(R.string.auto_debit_header)
            }
            else -> {
                thankyouHeader = ""
            }
        }

        // The "hfa" channel shows the hotlink icon whatever the origin branch set.
        channel = intent.getStringExtra(EXTRA_CHANNEL)
        if(channel == "hfa"){
            binding.toolbar.ivHotlink.visibility = View.VISIBLE
        }

        AppUiUtils.setLightStatusBar(window)
        binding.toolbar.tvToolbarTitle.text = thankyouHeader
        binding.toolbar.btnBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dynamic_close_icon))
        // The listener reads from when it is clicked, not when it is created, so a later change by
        // completeEnableAutoDebit changes which branch runs.
        binding.toolbar.btnBack.setOnClickListener {
            when (from) {
                PaymentFrom.NORMAL_MI_ACTIVITY -> startActivity(
                    Intent(
                        this,
                        ContainerActivity::class.java
                    )
                )
                PaymentFrom.BILL_ACTIVITY -> {
                    // For bill intents the extras are always present, because the bill factory
                    // puts several of them. An account number that is missing or null becomes an
                    // empty string here.
                    val caaNumber = intent.extras!!.getString(EXTRA_ACCOUNT_NO, "")
                    Insider.Instance.tagEvent("pay_bill_ended").addParameterWithString(
                        "account_number",
                        caaNumber
                    ).build()
                    onBackPressed()
                }
                // Prepaid and NORMAL_MI_ACTIVITY origins open ContainerActivity instead of going
                // back. ROAMING_ACTIVITY gets the same effect through the onBackPressed override.
                PaymentFrom.PREPAID_TOP_UP_ACTIVITY, PaymentFrom.PREPAID_MI_ACTIVITY -> {
                    startActivity(
                        Intent(
                            this,
                            ContainerActivity::class.java
                        )
                    )
                }
                else -> onBackPressed()
            }
        }
    }

    /**
     * Logs one screen view for each resume, chosen by the current from value. Origins without a
     * case, including roaming, log nothing.
     */
    override fun onResume() {
        super.onResume()
        when (from) {
            PaymentFrom.NORMAL_MI_ACTIVITY -> {
                // The MI pass screen view is logged only when the caller supplied a product name
                // through EXTRA_GA_VALUE.
                val gaValue = intent.getStringExtra(EXTRA_GA_VALUE)
                if (gaValue != null) {
                    val params = HashMap<String, String>()
                    params["selected_mi_pass"] = gaValue
                    firebaseAnalytics.trackChannelScreenView(
                        "MI Pass Thank You",
                        params,
                        channel = channel
                    )
                }
            }
            PaymentFrom.BILL_ACTIVITY -> {
                firebaseAnalytics.trackChannelScreenView(
                    "Payment Status",
                    channel = channel
                )
            }
            PaymentFrom.PREPAID_MI_ACTIVITY -> {
                val gaValue = intent.getStringExtra(EXTRA_GA_VALUE)
                if (gaValue != null) {
                    val params = HashMap<String, String>()
                    params["selected_mi_pass"] = gaValue
                    firebaseAnalytics.trackChannelScreenView(
                        "MI Pass Thank You",
                        params,
                        channel = "hra"
                    )
                }
            }
            // This case is reached only after completeEnableAutoDebit has switched from, and also
            // when that method calls onResume itself.
            PaymentFrom.DIRECT_DEBIT_PAYMENT_STATUS -> {
                firebaseAnalytics.trackChannelScreenView(
                    "Direct Debit | Payment Status",
                    channel = channel
                )
            }
            else -> {
            }
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgress() {
        super.showProgress()
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_thank_you

    override fun injectActivity(component: ActivityInjector) = component.injectThankYouActivity(this)

    override fun onDestroy() {
        // This reads the caller's original value from the intent, so the switch made by
        // completeEnableAutoDebit does not change the branch. Every branch ends with
        // detachView and then super.onDestroy.
        when (intent.getSerializableExtra(EXTRA_FROM) as PaymentFrom) {
            PaymentFrom.NORMAL_MI_ACTIVITY, PaymentFrom.PREPAID_MI_ACTIVITY -> {
                // Subscribers on the default EventBus receive the event named for the origin. The
                // channel may be null when the caller gave none.
                EventBus.getDefault()
                    .post(PaymentEvent("afterBuyInternetPass", channel))
                LanraliaSdk.launch()
                presenter.detachView()
                super.onDestroy()
            }
            PaymentFrom.ROAMING_ACTIVITY,
            PaymentFrom.ROAMING_ACTIVITY_BATCH,
            PaymentFrom.ROAMING_BOOKING_DETAIL_ACTIVITY -> {
                EventBus.getDefault()
                    .post(PaymentEvent("afterBuyRoamingPass", channel))
                presenter.detachView()
                super.onDestroy()
            }
            PaymentFrom.BILL_ACTIVITY -> {
                // The bill event is posted only when the caller supplied an account number.
                if(intent.getStringExtra(EXTRA_ACCOUNT_NO) != null) {
                    EventBus.getDefault()
                        .post(
                            PaymentEvent(
                                "afterPayBill",
                                null
                            )
                        )
                }
                presenter.detachView()
                super.onDestroy()
            }
            PaymentFrom.PREPAID_TOP_UP_ACTIVITY -> {
                EventBus.getDefault()
                    .post(PaymentEvent("afterTopup", "hra"))
                presenter.detachView()
                super.onDestroy()
            }
            else -> {
                presenter.detachView()
                super.onDestroy()
            }
        }
    }

    /**
     * Called by the presenter when auto-debit can be offered. It reveals the content together with
     * the linked terms text and the setup button.
     */
    override fun showEnableAutoDebit() {
        binding.layoutContent.visibility = View.VISIBLE
        binding.tvStatusMessage.text = getProcessedMessage()
        // Without this, the ClickableSpan from getProcessedMessage would not respond to taps.
        binding.tvStatusMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.btnSetupAutoDebit.visibility = View.VISIBLE
    }

    /**
     * Shows only the base status message, without the auto-debit note or link, and hides the setup
     * button.
     */
    override fun hideEnableAutoDebit() {
        binding.layoutContent.visibility = View.VISIBLE
        binding.tvStatusMessage.text =
            SpannableString(Html.fromHtml(getString(R.string.payment_status_message), Html.FROM_HTML_MODE_LEGACY))
        binding.btnSetupAutoDebit.visibility = View.GONE
    }

    /**
     * Shared by the DIRECT_DEBIT_ACTIVITY launch and the presenter's result after
     * enableDirectDebit. In both cases it replaces the whole content with the auto-debit outcome.
     */
    override fun completeEnableAutoDebit(isSuccess: Boolean) {
        super.completeEnableAutoDebit(isSuccess)
        firebaseAnalytics.trackScreenView(
            "Payment Status - Direct Debit"
        )
        // After this, the close button falls through to onBackPressed.
        from = PaymentFrom.DIRECT_DEBIT_PAYMENT_STATUS
        // Calling onResume here runs its DIRECT_DEBIT_PAYMENT_STATUS analytics branch immediately,
        // now that from has been switched.
        onResume()
        binding.toolbar.tvToolbarTitle.text = getString(R.string.auto_debit_header)
        binding.layoutContent.visibility = View.VISIBLE
        if (isSuccess) {
            binding.ivStatusIcon.setImageResource(R.drawable.ic_status_auto_debit_success)
            binding.tvStatusTitle.text = getString(R.string.auto_debit_title)
            binding.tvStatusMessage.text = getString(R.string.auto_debit_message)
        } else {
            binding.ivStatusIcon.setImageResource(R.drawable.ic_status_auto_debit_failed)
            binding.tvStatusTitle.text = getString(R.string.auto_debit_fail_title)
            binding.tvStatusMessage.text = getString(R.string.auto_debit_fail_message)
        }
        binding.btnSetupAutoDebit.visibility = View.GONE
    }

    /**
     * Logs the tap, then asks for confirmation. Direct debit is enabled only from the positive
     * button.
     */
    fun setupAutoDebit(view: View) {
        firebaseAnalytics.trackScreenView(
            "Payment Status - Direct Debit"
        )
        firebaseAnalytics.trackChannelEvent(
            "set_up_direct_debit",
            "Payment Status - Direct Debit",
            "Setup Direct Debit After Payment",
            "Direct Debit On",
            channel = channel,
            screenName = "Payment Status - Direct Debit"
        )
        ErrorDialogs.createTwoButtonAlertDialog(
            this,
            getString(R.string.auto_debit_confirm_title),
            getString(R.string.auto_debit_confirm_message),
            getString(R.string.directdebit_canceldirectdebit_popup_positive),
            getString(R.string.directdebit_canceldirectdebit_popup_negative),
            { dialogInterface, _ ->
                firebaseAnalytics.trackScreenView(
                    "Payment Status - Direct Debit"
                )
                dialogInterface.dismiss()
                // The content is hidden while the presenter enables direct debit, and
                // completeEnableAutoDebit shows it again with the outcome.
                binding.layoutContent.visibility = View.GONE
                val caaNumber = intent.extras!!.getString(EXTRA_ACCOUNT_NO, "")
                // A missing transaction id or account number is passed on as an empty string.
                val transactionId = intent.extras!!.getString(EXTRA_TRANSACTION_ID, "")
                presenter.enableDirectDebit(transactionId, caaNumber, channel)
                Insider.Instance.tagEvent("turned_on_direct_debit").addParameterWithString(
                    "account_number",
                    caaNumber
                ).build()
            },
            { dialogInterface, _ ->
                dialogInterface.dismiss()
            }).show()
    }

    /**
     * ROAMING_ACTIVITY opens ContainerActivity instead of the normal back behaviour. Every other
     * value of from, including one switched by completeEnableAutoDebit, uses the default.
     */
    override fun onBackPressed() {
        if (from == PaymentFrom.ROAMING_ACTIVITY) {
            startActivity(Intent(this, ContainerActivity::class.java))
        } else {
            super.onBackPressed()
        }
    }

    /**
     * These keys are shared between the factories below and the reads in onCreate, onResume,
     * onDestroy and the click handlers. A key changed on one side only makes the other side read
     * nothing.
     */
    companion object {
        // input
        private const val EXTRA_FROM = "PurchasePassFrom"

        private const val EXTRA_ICON = "icon"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"

        // input ( DirectDebit )
        private const val EXTRA_IS_SUCCESS = "isSuccess"

        private const val EXTRA_GA_VALUE = "gaValue"

        private const val EXTRA_CHANNEL = "channel"

        // input ( bill payment )
        private const val EXTRA_ACCOUNT_NO = "AccountNo"
        private const val EXTRA_SHOW_AUTO_DEBIT = "IsShowAutoDebit"
        private const val EXTRA_MSISDN = "msisdn"

        private const val activityName = "afterPayBill"
        private const val EXTRA_TRANSACTION_ID = "TransactionId"

        private const val EXTRA_STATUS = "status"
        private const val EXTRA_PAY_FOR = "payFor"
        private const val EXTRA_TXN_NO = "txnNo"
        private const val EXTRA_AMOUNT = "amount"
        private const val EXTRA_TIMESTAMP = "timestamp"
        private const val EXTRA_TYPE = "type"

        /**
         * For MI pass and roaming results. The icon, title and message may be null, and onCreate
         * replaces a missing title or message with a default.
         */
        fun newIntent(context: Context, from: PaymentFrom, icon: Int? = null, title: String? = null, message: String? = null) =
            Intent(context, ThankYouActivity::class.java)
                .putExtra(EXTRA_FROM, from)
                .putExtra(EXTRA_ICON, icon)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MESSAGE, message)

        /**
         * For results that carry an analytics product name and a channel but no custom texts.
         */
        fun newIntent(context: Context, from: PaymentFrom, productName: String?, channel: String? = null) =
            Intent(context, ThankYouActivity::class.java)
                .putExtra(EXTRA_FROM, from)
                .putExtra(EXTRA_GA_VALUE, productName)
                .putExtra(EXTRA_CHANNEL, channel)

        /**
         * Always tags the intent as BILL_ACTIVITY. The auto-debit check in onCreate runs only when
         * showAutoDebit is true and both accountNo and msisdn are non-null.
         */
        fun newIntent(
            context: Context,
            accountNo: String? = null,
            msisdn: String? = null,
            showAutoDebit: Boolean = false,
            transactionId: String? = null,
            channel: String? = null,
            status: String? = null,
            payFor: String? = null,
            txnNo: String? = null,
            amount: String? = null,
            timeStamp: String? = null,
            type: String? = null,
            message: String? = null
        ) =
            Intent(context, ThankYouActivity::class.java)
                .putExtra(EXTRA_FROM, PaymentFrom.BILL_ACTIVITY)
                .putExtra(EXTRA_ACCOUNT_NO, accountNo)
                .putExtra(EXTRA_MSISDN, msisdn)
                .putExtra(EXTRA_SHOW_AUTO_DEBIT, showAutoDebit)
                .putExtra(EXTRA_TRANSACTION_ID, transactionId)
                .putExtra(EXTRA_CHANNEL, channel)
                .putExtra(EXTRA_STATUS, status)
                .putExtra(EXTRA_PAY_FOR, payFor)
                .putExtra(EXTRA_TXN_NO, txnNo)
                .putExtra(EXTRA_AMOUNT, amount)
                .putExtra(EXTRA_TIMESTAMP, timeStamp)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_MESSAGE, message)

        /**
         * onCreate sends this origin straight to completeEnableAutoDebit with the stored isSuccess
         * value, which defaults to false when it is missing.
         */
        fun newIntentDirectDebit(context: Context, isSuccess: Boolean) =
            Intent(context, ThankYouActivity::class.java)
                .putExtra(EXTRA_FROM, PaymentFrom.DIRECT_DEBIT_ACTIVITY)
                .putExtra(EXTRA_IS_SUCCESS, isSuccess)

        /**
         * No channel extra is set here, so the prepaid analytics and events use their fixed "hra"
         * channel.
         */
        fun newIntentPrepaid(context: Context, productName: String?, from: PaymentFrom) =
            Intent(context, ThankYouActivity::class.java)
                .putExtra(EXTRA_GA_VALUE, productName)
                .putExtra(EXTRA_FROM, from)

    }

}
