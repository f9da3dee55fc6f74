/*
 * Shows one card per billing account in a RecyclerView and routes taps on those cards to the host.
 * onBindViewHolder reads each BillingInfoAdapterObject and picks the amount colour, due-date
 * label, button text and click handlers by its billing type. Clicks go out through three listener
 * interfaces, which must be set through their setters. onPayNow opens the pay-now bottom sheet
 * with the fragment manager. The analytics and crash-log helpers only record events and keys.
 */
package com.selmezo.mymaxis.ui.billing.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.ViewSingleBillingInfoBinding
import app.ui.CrashLogger
import app.ui.StringFormatter
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoAdapterObject
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoType
import com.selmezo.mymaxis.lib.util.firstSubscriptionByAccountNo
import com.selmezo.mymaxis.lib.util.getAccount
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.ui.billing.revamp.PayNowBottomSheetFragment

/**
 * The no-argument primary constructor assigns none of the lateinit fields. Only the secondary
 * constructor fills the six data fields, so an adapter built without it throws as soon as any
 * field is read.
 */
class BillingInfoAdapter() : RecyclerView.Adapter<BillingInfoAdapter.BillsInfoViewHolder>() {
    private lateinit var context: Context
    private lateinit var billingInfoAdapterObjectList: List<BillingInfoAdapterObject>
    private lateinit var fragmentManager: FragmentManager
    private lateinit var formatUtil: FormatUtil
    private lateinit var firebaseAnalytics: AnalyticsTracker
    private lateinit var sharedPreferences: SharedPreferencesHelper
    /**
     * The three listener fields have no default value. Each must be set through its setter before
     * the user taps the matching control, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var onPayNowClickListener: OnPayNowClickListener
    private lateinit var onDirectDebitClickListener: OnDirectDebitClickListener
    private lateinit var onItemClickListener: OnItemClickListener

    constructor(
        context: Context,
        billingInfoAdapterObjectList: List<BillingInfoAdapterObject>,
        fragmentManager: FragmentManager,
        formatUtil: FormatUtil,
        firebaseAnalyticsApp: AnalyticsTracker,
        sharedPreferences: SharedPreferencesHelper,
    ) : this() {
        this.context = context
        this.billingInfoAdapterObjectList = billingInfoAdapterObjectList
        this.fragmentManager = fragmentManager
        this.formatUtil = formatUtil
        this.firebaseAnalytics = firebaseAnalyticsApp
        this.sharedPreferences = sharedPreferences
    }

    /**
     * Called from primaryButton on every card, whatever its billing type.
     */
    interface OnDirectDebitClickListener {
        fun onDirectDebitClick(
            msisdn: String,
            billingInfo: BillingInfoAdapterObject,
            miniBillingDetail: MiniBillingDetail,
        )
    }

    /**
     * Called from secondaryButton on due, overdue and unbilled cards. accountNo is passed beside
     * billingInfo and may be null.
     */
    interface OnPayNowClickListener {
        fun onPayNowClickListener(
            miniBillingDetail: MiniBillingDetail,
            billingInfo: BillingInfoAdapterObject,
            msisdn: String,
            accountNo: String?,
        )
    }

    /**
     * Called when the card root is tapped on due, overdue and unbilled cards.
     */
    interface OnItemClickListener {
        fun onItemClickListener(
            msisdn: String,
            billingInfo: BillingInfoAdapterObject,
            miniBillingDetail: MiniBillingDetail,
        )
    }

    /**
     * The holder's root view is binding.cardLayout, so holder.itemView and cardLayout are the same
     * view. The principal check at the end of onBindViewHolder depends on this.
     */
    class BillsInfoViewHolder(binding: ViewSingleBillingInfoBinding) :
        RecyclerView.ViewHolder(binding.cardLayout) {

        val binding: ViewSingleBillingInfoBinding = binding
    }

    /**
     * For Hotlink brands, returns the msisdn of the item's first subscription. For other brands,
     * it looks up the first subscription stored for the item's accountNo in the account manager.
     * It returns null when nothing is found, and onPayNow then does nothing.
     */
    private fun getMsisdn(billingInfo: BillingInfoAdapterObject): String? {
        return if (isBrandHotlink(billingInfo.brand)) {
            if (billingInfo.subscriptions.isNullOrEmpty()) {
                null
            } else {
                billingInfo.subscriptions?.get(0)?.msisdn
            }
        } else {
            sharedPreferences.getAccountManager().accounts.firstSubscriptionByAccountNo(
                billingInfo.accountNo
            )?.msisdn
        }
    }

    override fun getItemCount(): Int {
        return billingInfoAdapterObjectList.size
    }

    /**
     * Fills one card. The shared amount, title and status are bound outside the when block, and
     * the type-specific colours and handlers are bound inside it. The principal check runs last so
     * that it can undo the card click set earlier.
     */
    @SuppressLint("StringFormatInvalid", "SetTextI18n")
    override fun onBindViewHolder(holder: BillsInfoViewHolder, position: Int) {
        val billingInfo: BillingInfoAdapterObject = billingInfoAdapterObjectList[position]
        // String concatenation prints a null accountNo as the text "null".
        holder.binding.titleView.text =
            context.getResources().getString(R.string.lbl_account) + " " + billingInfo.accountNo
        // amountDue below is parsed from this displayed text, not from billingInfo.amountDue, so
        // it carries the display's two-decimal rounding. For example, text such as RM1,234.50
        // loses RM and the comma and parses to 1234.5, with 0.00 passed as the default.
        holder.binding.amountView.text =
            formatUtil.formatMoneyWithRm(billingInfo.amountDue, "###,##0.00", false)

        // Parse the formatted amount back into a number
        val amountDue = formatUtil.stringToDouble(
            holder.binding.amountView.text.toString().replace("RM", "").replace(",", ""), 0.00
        )

        // Shown for brands that isBrandHotlink accepts. No branch here hides it again.
        if (isBrandHotlink(billingInfo.brand)) {
            holder.binding.iconRight.visibility = View.VISIBLE
        }

        // Types other than the three handled below leave the button text, amount colour, date and
        // the secondary and card click handlers as they are. The primary button and status label
        // are still bound after the when.
        when (billingInfo.billingInfoType) {
            BillingInfoType.DUE_BILL -> {
                holder.binding.secondaryButton.text =
                    context.getString(R.string.lbl_billing_pay_advance)
                // A positive amount is drawn in black. Zero or a negative amount is drawn in
                // grey3.
                if (amountDue > 0) {
                    holder.binding.amountView.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            context, R.color.black
                        )
                    )

                } else {
                    holder.binding.amountView.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            context, R.color.grey3
                        )
                    )
                }

                // The date counts as missing when it is null, the literal text "null", or blank
                // once characters up to the space are trimmed. A missing date prints the label
                // followed by " - ", so "  " shows as the due label and a dash.
                if (billingInfo.dueDate != null && billingInfo.dueDate!!.trim { it <= ' ' } != "null" && billingInfo.dueDate!!.trim { it <= ' ' }.isNotEmpty()) {
                    holder.binding.dateView.text =
                        context.getString(R.string.lbl_due) + " " + billingInfo.dueDate
                } else {
                    holder.binding.dateView.text =
                        context.getString(R.string.lbl_due) + " - "
                }

                // The analytics call sends the button's current label with each word capitalised,
                // plus the channel "hfa" for Hotlink brands. The listener receives the account
                // manager's current msisdn, not the value from getMsisdn.
                holder.binding.secondaryButton.setOnClickListener {
                    firebaseAnalytics.trackChannelEvent(
                        "pay_bill",
                        "Bills",
                        "Bills Pay Bill",
                        StringFormatter.capitalizeEachPart(
                            holder.binding.secondaryButton.text.toString(),
                            " ",
                            " "
                        ),
                        null,
                        null,
                        if (isBrandHotlink(billingInfo.brand)) "hfa" else null,
                    )
                    // Due bills pass 1 as the second MiniBillingDetail argument.
                    onPayNowClickListener.onPayNowClickListener(
                        MiniBillingDetail(amountDue!!, 1, billingInfo.dueDate, billingInfo.accountNo),
                        billingInfo,
                        sharedPreferences.getAccountManager().currentMsisdn,
                        billingInfo.accountNo
                    )
                }

                // The non-principal check at the end of the method clears this handler, because
                // itemView is cardLayout.
                holder.itemView.setOnClickListener {
                    onItemClickListener.onItemClickListener(
                        sharedPreferences.getAccountManager().currentMsisdn,
                        billingInfo,
                        MiniBillingDetail(amountDue!!, 1, billingInfo.dueDate, billingInfo.accountNo)
                    )
                }
            }

            // Overdue amounts always use the danger colour, whatever their value. This branch does
            // not set the secondary button's text.
            BillingInfoType.OVER_DUE_BILL -> {
                holder.binding.amountView.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        context,
                        R.color.danger
                    )
                )
                holder.binding.secondaryButton.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        context, R.color.white
                    )
                )
                // Uses the same missing-date rule as the due branch, but with the overdue label.
                if (billingInfo.dueDate != null && billingInfo.dueDate!!.trim { it <= ' ' } != "null" && billingInfo.dueDate!!.trim { it <= ' ' }.isNotEmpty()) {
                    holder.binding.dateView.text =
                        context.getString(R.string.lbl_overdue) + " " + billingInfo.dueDate
                } else {
                    holder.binding.dateView.text =
                        context.getString(R.string.lbl_overdue) + " - "
                }
                holder.binding.secondaryButton.setOnClickListener {
                    firebaseAnalytics.trackChannelEvent(
                        "pay_bill",
                        "Bills",
                        "Bills Pay Bill",
                        StringFormatter.capitalizeEachPart(
                            holder.binding.secondaryButton.text.toString(),
                            " ",
                            " "
                        ),
                        null,
                        null,
                        if (isBrandHotlink(billingInfo.brand)) "hfa" else null,
                    )
                    // The overdue pay action passes 3 as the second argument. The card tap in this
                    // branch still passes 1.
                    onPayNowClickListener.onPayNowClickListener(
                        MiniBillingDetail(amountDue!!, 3, billingInfo.dueDate, billingInfo.accountNo),
                        billingInfo,
                        sharedPreferences.getAccountManager().currentMsisdn,
                        billingInfo.accountNo
                    )
                }
                holder.itemView.setOnClickListener {
                    onItemClickListener.onItemClickListener(
                        sharedPreferences.getAccountManager().currentMsisdn,
                        billingInfo,
                        MiniBillingDetail(amountDue!!, 1, billingInfo.dueDate, billingInfo.accountNo)
                    )
                }

                // iconLeft is made visible only in the overdue branch.
                holder.binding.iconLeft.visibility = View.VISIBLE
            }

            // Binds the same label, colour rule, date rule and handlers as DUE_BILL.
            BillingInfoType.UNBILLED -> {
                holder.binding.secondaryButton.text =
                    context.getString(R.string.lbl_billing_pay_advance)
                if (amountDue > 0) {
                    holder.binding.amountView.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                } else {
                    holder.binding.amountView.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            R.color.grey3
                        )
                    )
                }
                if (billingInfo.dueDate != null && billingInfo.dueDate!!.trim { it <= ' ' } != "null" && billingInfo.dueDate!!.trim { it <= ' ' }.isNotEmpty()) {
                    holder.binding.dateView.text =
                        context.getString(R.string.lbl_due) + " " + billingInfo.dueDate
                } else {
                    holder.binding.dateView.text =
                        context.getString(R.string.lbl_due) + " - "
                }
                holder.binding.secondaryButton.setOnClickListener {
                    firebaseAnalytics.trackChannelEvent(
                        "pay_bill",
                        "Bills",
                        "Bills Pay Bill",
                        StringFormatter.capitalizeEachPart(
                            holder.binding.secondaryButton.text.toString(),
                            " ",
                            " "
                        ),
                        null,
                        null,
                        if (isBrandHotlink(billingInfo.brand)) "hfa" else null,
                    )
                    onPayNowClickListener.onPayNowClickListener(
                        MiniBillingDetail(amountDue!!, 1, billingInfo.dueDate, billingInfo.accountNo),
                        billingInfo,
                        sharedPreferences.getAccountManager().currentMsisdn,
                        billingInfo.accountNo,
                    )
                }
                holder.itemView.setOnClickListener {
                    onItemClickListener.onItemClickListener(
                        sharedPreferences.getAccountManager().currentMsisdn,
                        billingInfo,
                        MiniBillingDetail(amountDue!!, 1, billingInfo.dueDate, billingInfo.accountNo)
                    )
                }
            }

            else -> {}
        }

        // Bound for every billing type. It sends the current msisdn and a MiniBillingDetail that
        // uses 1 as its second argument.
        holder.binding.primaryButton.setOnClickListener {
            onDirectDebitClickListener.onDirectDebitClick(
                sharedPreferences.getAccountManager().currentMsisdn,
                billingInfo,
                MiniBillingDetail(amountDue!!, 1, billingInfo.dueDate, billingInfo.accountNo),
            )
        }

        // For the maxis brand (any case), the label lists every subscription of the account that
        // the account manager stores under accountNo. A null accountNo throws here. If no account
        // is found, the status text is not changed.
        if (billingInfo.brand.equals("maxis", ignoreCase = true)) {
            sharedPreferences.getAccountManager().accounts.getAccount(
                billingInfo.accountNo!!
            )?.let { account ->
                holder.binding.statusView.text =
                    getMsisdnListLabel(account.subscriptions.map { it.msisdn })
            }
        } else {
            // Other brands list the item's own subscriptions. Null subscriptions set the text to
            // null.
            holder.binding.statusView.text =
                billingInfo.subscriptions?.map { it.msisdn }?.let { getMsisdnListLabel(it) }
        }
        // Non-principal users lose the card tap handler set above and do not see the info icon.
        if (!sharedPreferences.getAccountManager().isPrincipal) {
            holder.binding.cardLayout.setOnClickListener(null)
            holder.binding.infoIcon.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getMsisdnListLabel(msisdnList: List<String?>): String {
        // Null and empty msisdns are dropped before counting, so the case chosen below depends on
        // how many usable numbers there are.
        val filteredList = msisdnList.filter { !it.isNullOrEmpty() }
        return when {
            // Three or more numbers show the first two plus how many remain. For example, [a, b,
            // c, d] passes "a, b" and "2" to more_account.
            filteredList.size >= 3 -> {
                context.getString(
                    R.string.more_account,
                    "${filteredList[0]}, ${filteredList[1]}",
                    (filteredList.size - 2).toString()
                )
            }

            // Exactly two numbers are joined with the joined_separator string resource.
            filteredList.size == 2 -> {
                "${filteredList[0]}${context.getString(R.string.joined_separator)}${filteredList[1]}"
            }

            else -> {
                // One number is returned as it is, and an empty list gives an empty string.
                filteredList.joinToString(",")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillsInfoViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ViewSingleBillingInfoBinding.inflate(inflater, parent, false)
        return BillsInfoViewHolder(binding)
    }

    /**
     * Shows the pay-now sheet only when getMsisdn finds a number. A null miniBillingDetail throws
     * at the !! once a number is found.
     */
    fun onPayNow(miniBillingDetail: MiniBillingDetail?, billingInfo: BillingInfoAdapterObject) {
        getMsisdn(billingInfo)?.let {
            val payNowBottomSheetFragment: DialogFragment =
                PayNowBottomSheetFragment.newInstance(
                    miniBillingDetail!!,
                    "BILL_LIST",
                    it,
                    isBrandHotlink(billingInfo.brand),
                )
            // Shown with a null tag on the fragment manager passed to the constructor.
            payNowBottomSheetFragment.show(fragmentManager, null)
        }
    }

    /**
     * Case-insensitive: "HFA" and "Hotlink" both match. A null brand is not Hotlink.
     */
    fun isBrandHotlink(brand: String?): Boolean {
        return brand != null && (brand.equals("hfa", true) || brand.equals("hotlink", true))
    }

    fun onDirectDebit(billingObject: BillingInfoAdapterObject) {
    }

    /**
     * Only records the bill-details click event and two crash-log keys. A null billingInfo is
     * logged as "null" and gets no "hfa" channel.
     */
    fun openBillingDetailActivity(billingInfo: BillingInfoAdapterObject?) {
        firebaseAnalytics.trackChannelEvent(
            "click_bill_details",
            "Bills",
            "Click Bill Details",
            "Bill Details",
            null,
            null,
            if (isBrandHotlink(billingInfo?.brand)) "hfa" else null,
        )
        CrashLogger.setCustomKey("method", "openBillingDetailActivity")
        CrashLogger.setCustomKey("billingInfo", billingInfo?.toString() ?: "null")
    }

    /**
     * Scans the whole list and sets the crash-log keys once for each entry whose accountNo equals
     * accountNumber. No match sets nothing.
     */
    fun deeplinkOpenBillingDetailActivity(accountNumber: String) {
        for (i in billingInfoAdapterObjectList.indices) {
            if (billingInfoAdapterObjectList[i].accountNo == accountNumber) {
                val billingInfo = billingInfoAdapterObjectList[i]
                CrashLogger.setCustomKey("method", "openBillingDetailActivity")
                CrashLogger.setCustomKey("billingInfo", billingInfo.toString())
            }
        }
    }

    /**
     * Uses the same scan and the same keys as deeplinkOpenBillingDetailActivity.
     */
    fun deeplinkOpenBillingDetailDirectDebit(accountNumber: String) {
        for (i in billingInfoAdapterObjectList.indices) {
            if (billingInfoAdapterObjectList[i].accountNo == accountNumber) {
                val billingInfo = billingInfoAdapterObjectList[i]
                CrashLogger.setCustomKey("method", "openBillingDetailActivity")
                CrashLogger.setCustomKey("billingInfo", billingInfo.toString())
            }
        }
    }

    /**
     * Replaces any earlier listener. Handlers bound earlier read the field when a click happens,
     * so they also use the new listener.
     */
    fun setOnPayNowClickListener(onPayNowClickListener: OnPayNowClickListener) {
        this.onPayNowClickListener = onPayNowClickListener
    }

    /**
     * Needed before any primaryButton tap, since every card binds that button.
     */
    fun setOnDirectDebitClickListener(onDirectDebitClickListener: OnDirectDebitClickListener) {
        this.onDirectDebitClickListener = onDirectDebitClickListener
    }

    /**
     * Needed before a card tap on due, overdue or unbilled items.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
