/*
 * Renders one card per bill with its account number, amount due and a due or overdue date,
 * coloured by the bill's amount type. addBills replaces the whole list and rebinds every card, and
 * the detail group is visible only when there is exactly one bill. Tapping a card always logs an
 * analytics event first. Then, for supplementary logins, it posts a share-line event on RxBus; for
 * any other login type it records the bill on the crash logger. The constructor supplies the
 * formatter, sync manager and tracker used while binding.
 */
package com.selmezo.mymaxis.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.ItemBillDueBinding
import app.ui.CrashLogger
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus
import com.selmezo.mymaxis.lib.adapter.rxbus.event.OnHomeSharelineBillCardEvent
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoAdapterObject
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoType
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.util.FormatUtil

class BillDueAdapter(
    private val context: Context,
    private val formatUtil: FormatUtil,
    private val accountSyncManager: AccountSyncManager,
    private val firebaseAnalytics: AnalyticsTracker
) : RecyclerView.Adapter<BillDueAdapter.BillDueViewHolder>() {

    /**
     * The card view from the binding serves as itemView, and onBindViewHolder gives that same view
     * its click listener.
     */
    inner class BillDueViewHolder(val binding: ItemBillDueBinding) :
        RecyclerView.ViewHolder(binding.billCard)

    /**
     * The adapter owns this list, so its contents change only through addBills.
     */
    private val bills = arrayListOf<BillingDetails>()

    /**
     * Clears first and then copies the elements in, so the caller can change its own list
     * afterwards without affecting the rows.
     */
    fun addBills(bills: ArrayList<BillingDetails>) {
        this.bills.clear()
        this.bills.addAll(bills)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = bills.size

    override fun onBindViewHolder(holder: BillDueViewHolder, position: Int) {
        val bill = bills[position]
        holder.binding.apply {
            titleText.text = context.getString(R.string.lbl_account) + " " + bill.accountNo
            // The pattern groups thousands and forces two decimals, so 1234.5 becomes 1,234.50.
            amountText.text =
                formatUtil.formatMoneyWithRm(bill.billAmountDue, "###,##0.00", false)
            // 1 and 2 are bills still due, 3 is an overdue bill
            when (bill.billAmountType) {
                1, 2 -> {
                    amountText.setTextColor(ContextCompat.getColor(context, R.color.maxisGreen))
                    dueDateText.text = context.getString(R.string.lbl_due) + " " + bill.billDueDateText
                }
                3 -> {
                    amountText.setTextColor(ContextCompat.getColor(context, R.color.danger))
                    dueDateText.text = context.getString(R.string.lbl_overdue) + " " + bill.billDueDateText
                }
            }

            // The check uses the total count, not the position, so every card in the list gets the
            // same state. With two bills, both hide their details but keep their space, because
            // INVISIBLE still takes up layout room; with one bill, the details show.
            if (getItemCount() > 1) {
                detailsGroup.visibility = View.INVISIBLE
            }
            else {
                detailsGroup.visibility = View.VISIBLE
            }

            billCard.setOnClickListener {
                // These analytics values are the same for every card and do not depend on which
                // bill was tapped.
                val event = "quick_bill"
                val category = "Bill"
                val action = "Click Home Bill Card"
                val label = "Bills"
                firebaseAnalytics.trackEvent(event,category,action,label)

                // The login type is read from stored user data each time a card is tapped, not
                // once when the card is bound.
                if (accountSyncManager.getUserDataAsLoginType("session_loginType") == AccountSyncManager.LoginType.SUPPLEMENTARY) {
                    RxBus.getInstance().post(OnHomeSharelineBillCardEvent())
                }
                else {
                    // Stores the tapped bill's text form as a crash key, so later crash reports
                    // carry the last bill tapped by a user who is not supplementary.
                    CrashLogger.setCustomKey("setBillCardAdapter", bill.toString())
                }
            }
        }
    }

    private fun setBillingInfoCardRevamp(billingDetail: BillingDetails): BillingInfoAdapterObject {
        val billing = BillingInfoAdapterObject()

        when (billingDetail.billAmountType) {
            1, 2 -> {
                billing.billingInfoType = BillingInfoType.DUE_BILL
                billing.accountNo = billingDetail.accountNo
                billing.amountDue = billingDetail.billAmountDue
                billing.dueDate = billingDetail.billDueDateText
                billing.billDate = billingDetail.currentBillDate
                billing.isMigrated = billingDetail.isMigrated
                billing.billCreditLimit = billingDetail.billCreditLimit
            }
            3 -> {
                billing.billingInfoType = BillingInfoType.OVER_DUE_BILL
                billing.accountNo = billingDetail.accountNo
                billing.amountDue = billingDetail.billAmountDue
                billing.dueDate = billingDetail.billDueDateText
                billing.billDate = billingDetail.currentBillDate
                billing.isMigrated = billingDetail.isMigrated
                billing.billCreditLimit = billingDetail.billCreditLimit
            }
        }
        return billing
    }


    /**
     * Passes false for attaching to the parent because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillDueViewHolder {
        return BillDueViewHolder(
            ItemBillDueBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
