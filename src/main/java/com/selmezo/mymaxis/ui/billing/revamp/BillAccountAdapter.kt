/*
 * Shows a list of billing accounts, one row per BillingDetail, and reports a tapped row through
 * OnClickListener. The caller fills the rows with addBillingAccounts and sets the listener either
 * in the constructor or later with addOnClickListener. onBindViewHolder hands each item to the
 * view holder's bind. For accounts of the maxis brand, the phone numbers shown come from the
 * locally stored account, found by account number through SharedPreferencesHelper. For other
 * brands, they come from the BillingDetail's own subscriptions.
 */
package com.selmezo.mymaxis.ui.billing.revamp

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBillAccountBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.util.getAccount
import com.selmezo.mymaxis.model.bill.BillingDetail

class BillAccountAdapter(
    private val context: Context, private var onClickListener: OnClickListener? = null
) : RecyclerView.Adapter<BillAccountAdapter.BillAccountViewHolder>() {

    /**
     * Backing list for the rows; it is replaced wholesale, never appended to.
     */
    private val billingAccounts: ArrayList<BillingDetail> = ArrayList()
    private val sph = SharedPreferencesHelper(context)

    /**
     * Despite the name, this clears the old entries first, so each call leaves exactly the given
     * accounts; duplicates in the input stay as separate rows.
     */
    fun addBillingAccounts(billingAccounts: List<BillingDetail>) {
        this.billingAccounts.clear()
        this.billingAccounts.addAll(billingAccounts)
    }

    fun addOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun getItemCount(): Int = billingAccounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillAccountViewHolder {
        val binding =
            ItemBillAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BillAccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BillAccountViewHolder, position: Int) {
        val billingAccount = billingAccounts[position]
        holder.bind(billingAccount)
    }

    inner class BillAccountViewHolder(
        val binding: ItemBillAccountBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Three or more numbers show the first two plus a count of the rest
        private fun getMsisdnListLabel(msisdnList: List<String?>): String {
            // Null and empty numbers are dropped before counting, so [null, "a", ""] is treated as
            // one number.
            val validList = ArrayList<String>()
            for (item in msisdnList) {
                if (!item.isNullOrEmpty()) {
                    validList.add(item)
                }
            }

            var ret = ""
            // For five valid numbers the first two become "a, b", and the more_account string
            // receives that text and the remaining count 3.
            if (validList.size >= 3) {
                for (i in 0..1) {
                    if (i < 1) {
                        ret += "${validList[i]}, "
                    } else {
                        ret += validList[i]
                    }
                }
                ret = context.getString(
                    R.string.more_account,
                    ret,
                    (validList.size - 2))
            } else if (validList.size == 2) {
                // Two numbers are joined with the joined_separator string between them, giving "a"
                // + separator + "b".
                for (i in 0..1) {
                    if (i < 1) {
                        ret += validList[i]
                    } else {
                        val separator = context.getString(R.string.joined_separator)
                        ret += "$separator${validList[i]}"
                    }
                }
            } else {
                // A single number is returned as it is; with none the label stays an empty string.
                for (number in validList) {
                    ret = number
                }
            }
            return ret
        }

        @SuppressLint("SetTextI18n")
        fun bind(billingAccount: BillingDetail) {
            binding.titleText.text = billingAccount.getDisplayAccountNumber(context)
            binding.amountText.text = billingAccount.amoutDue
            binding.amountText.setTextColor(billingAccount.getAmountDueColor(context))

            if (billingAccount.isHotlink) {
                binding.iconImage.visibility = View.VISIBLE
            } else {
                binding.iconImage.visibility = View.GONE
            }

            // The brand match ignores case; a maxis account with no stored local match leaves
            // dateText unchanged.
            if (billingAccount.brand.equals("maxis", ignoreCase = true)) {
                val localAccount = sph.accountManager.accounts.getAccount(
                    billingAccount.accountNo
                )

                localAccount?.let { lo ->
                    val localSubscriptions = lo.subscriptions

                    val msisdnList = arrayListOf<String?>()
                    localSubscriptions.forEach { subscription ->
                        msisdnList.add(subscription.msisdn)
                    }
                    binding.dateText.text = getMsisdnListLabel(msisdnList)
                }
            } else {
                // If the detail has no subscriptions list, dateText is set to null rather than to
                // a label.
                val msisdnList = billingAccount.subscriptions?.map { item -> item.msisdn }
                binding.dateText.text = msisdnList?.let { lo -> getMsisdnListLabel(lo) }
            }

            // The listener is read at click time, so one set later through addOnClickListener also
            // applies to rows already bound.
            binding.root.setOnClickListener {
                onClickListener?.onClick(billingAccount)
            }
        }
    }

    interface OnClickListener {
        fun onClick(billingAccount: BillingDetail)
    }
}
