/*
 * Lists a bill's per-line charges, or per-line unbilled amounts followed by a total row, in a
 * RecyclerView. setLineCharges accepts a BillingDetail, a LineChargesUnbilledResponse or an
 * UnbilledDetail and turns it into a list of ChargesDetail or UnbilledDetail items.
 * onBindViewHolder then picks the matching bind overload by runtime type. Each row shows a
 * formatted phone number, an amount and, when one is found through the account manager, the plan
 * name. An UnbilledDetail with an empty number is treated everywhere as the total row.
 */
package com.selmezo.mymaxis.ui.billing.revamp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLineChargeBinding
import app.ui.formatMalaysianPhoneNumber
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.bill.ChargesDetail
import com.selmezo.mymaxis.model.bill.LineChargesUnbilledResponse
import com.selmezo.mymaxis.model.bill.UnbilledDetail

class LineChargesAdapter(private val sph: SharedPreferencesHelper) : RecyclerView.Adapter<LineChargesAdapter.LineChargeViewHolder>() {

    /**
     * Holds ChargesDetail or UnbilledDetail items, hence the Any type; items of any other type are
     * hidden at bind time.
     */
    private var lineCharges: ArrayList<Any> = arrayListOf()
    private val formatUtil = FormatUtil(ValidateUtil())

    override fun getItemCount(): Int = lineCharges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineChargeViewHolder {
        val binding = ItemLineChargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LineChargeViewHolder(binding)
    }

    /**
     * The old rows are cleared and announced with notifyDataSetChanged first; then the new list is
     * built and each row is announced as inserted. A null argument matches the first branch and
     * yields an empty list.
     */
    fun setLineCharges(lineCharges: Any?) {
        this.lineCharges.clear()
        notifyDataSetChanged()
        when (lineCharges) {
            null, is BillingDetail -> {
                val data = lineCharges?.chargesDetails
                val lines: ArrayList<Any> = if (lineCharges != null && data != null) {
                    ArrayList(data)
                } else {
                    arrayListOf()
                }
                this.lineCharges = lines
            }
            null, is LineChargesUnbilledResponse -> {
                val data = lineCharges?.unbilledDetails
                val lines: ArrayList<Any> = if (lineCharges != null && data != null) {
                    val arrayList = arrayListOf<Any>()
                    arrayList.addAll(data)
                    // Trailing entry without a number carries the total
                    arrayList.add(UnbilledDetail("", lineCharges.totalUnbilledAmount))
                    ArrayList(arrayList)
                } else {
                    // A response without unbilled details still shows a single total row of "0".
                    val body = UnbilledDetail("", "0")
                    arrayListOf(body)
                }
                this.lineCharges = lines
            }
            is UnbilledDetail -> {
                // An UnbilledDetail passed in is not shown itself; it is replaced by one zero
                // total row.
                val body = UnbilledDetail("", "0")
                this.lineCharges = arrayListOf(body)
            }
        }

        // An argument that matches no branch leaves the list empty, so nothing is inserted.
        for (position in this.lineCharges.indices) {
            notifyItemInserted(position)
        }
    }

    override fun onBindViewHolder(holder: LineChargeViewHolder, position: Int) {
        val data = lineCharges[position]
        when (data) {
            is ChargesDetail -> {
                holder.bind(data)
            }
            is UnbilledDetail -> {
                holder.bind(data)
            }
            else -> {
                // Rows of any other type are collapsed instead of bound.
                holder.binding.root.visibility = View.GONE
            }
        }
    }

    inner class LineChargeViewHolder(val binding: ItemLineChargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun formatAmount(amount: String?): String {
            return formatUtil.formatMoneyWithRm(
                amount,
                "###,##0.00",
                false
            )
        }

        private fun getMsisdn(msisdn: String?): String {
            msisdn?.let { number ->
                // Numbers in local form get the leading "6" of the country code
                val myNumber = if (!number.startsWith("01") && !number.startsWith("03")) {
                    number.formatMalaysianPhoneNumber()
                } else {
                    "6$number".formatMalaysianPhoneNumber()
                }
                // Both a null number and a null format result give an empty string.
                return myNumber ?: ""
            } ?: return ""
        }

        private fun getPlanName(msisdn: String?): String? {
            // Gives the plan name of the stored subscription with this number, or null when none
            // is found; the bind methods then hide the plan view.
            val subscriptionDetail = sph.accountManager.getSubscriptionDetails(
                msisdn
            )

            subscriptionDetail?.let {
                return it.planName
            } ?: return null
        }

        fun bind(data: ChargesDetail) {
            binding.textViewValue.text = getMsisdn(data.msisdn)
            binding.textViewLabel.text = formatAmount(data.totalAmount)
            getPlanName(data.msisdn)?.let {
                binding.textViewAmount.text = getPlanName(data.msisdn)
                binding.textViewAmount.visibility = View.VISIBLE
            } ?: run {
                binding.textViewAmount.visibility = View.GONE
            }
        }

        fun bind(data: UnbilledDetail) {
            // An empty number marks the total row built in setLineCharges, so the number and plan
            // views are hidden and the note is shown.
            if (data.msisdn == "") {
                binding.textViewValue.visibility = View.GONE
                binding.textViewAmount.visibility = View.GONE
                binding.textViewLabel.text = formatAmount(data.unbilledAmount)
                binding.textViewNote.visibility = View.VISIBLE
            } else {
                // Visibilities are set both ways because a view holder can be reused between total
                // rows and line rows.
                binding.textViewValue.visibility = View.VISIBLE
                binding.textViewNote.visibility = View.GONE
                binding.textViewValue.text = getMsisdn(data.msisdn)
                binding.textViewLabel.text = formatAmount(data.unbilledAmount)
                getPlanName(data.msisdn)?.let {
                    binding.textViewAmount.text = getPlanName(data.msisdn)
                    binding.textViewAmount.visibility = View.VISIBLE
                } ?: run {
                    binding.textViewAmount.visibility = View.GONE
                }
            }
        }
    }
}
