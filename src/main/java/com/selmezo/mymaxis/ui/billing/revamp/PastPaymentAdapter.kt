/*
 * Lists past payments in a RecyclerView, one row per PastPayment, each showing a formatted date
 * and amount. Every row except the last has a divider after it. addPastPayments replaces the whole
 * list and redraws it.
 */
package com.selmezo.mymaxis.ui.billing.revamp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPastPaymentBinding
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.model.bill.PastPayment

class PastPaymentAdapter : RecyclerView.Adapter<PastPaymentAdapter.PastPaymentViewHolder>() {
    private val pastPayments = ArrayList<PastPayment>()
    private val formatUtil: FormatUtil = FormatUtil(ValidateUtil())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastPaymentViewHolder {
        val binding = ItemPastPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PastPaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PastPaymentViewHolder, position: Int) {
        holder.bind(pastPayments[position], position)
    }

    override fun getItemCount(): Int = pastPayments.size

    /**
     * Replaces rather than appends; notifyDataSetChanged rebinds every row, which also moves the
     * hidden divider to the new last row.
     */
    fun addPastPayments(pastPayments: List<PastPayment>) {
        this.pastPayments.clear()
        this.pastPayments.addAll(pastPayments)
        notifyDataSetChanged()
    }

    inner class PastPaymentViewHolder(val binding: ItemPastPaymentBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(pastPayment: PastPayment, position: Int) {
            // amountText receives the payment date, reformatted from a yyyyMMddHHmmss string to d
            // MMM yy. titleText receives the amount, formatted with the pattern ###,##0.00 for
            // grouped thousands and two decimals.
            binding.amountText.text = formatUtil.formatDate(pastPayment.paymentDate, "yyyyMMddHHmmss", "d MMM yy")
            binding.titleText.text = formatUtil.formatMoneyWithRm(pastPayment.paymentAmount, "###,##0.00", false)

            if (position == pastPayments.size - 1) {
                binding.dividerView.visibility = View.GONE
            } else {
                binding.dividerView.visibility = View.VISIBLE
            }
        }
    }
}
