/*
 * Shows billing accounts as rows labelled with their account number, marking the current account,
 * showing an icon for one brand and hiding the included-account section on the last row. Callers
 * load rows with submitData or clearData and choose the current account with setCurrentAccountNo.
 * Each of these calls rebinds every row, and a row tap goes to the OnClickListener set on the
 * adapter.
 */
package com.selmezo.mymaxis.ui.dropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDropdownAccountMsisdnBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.bill.BillingDetail

class AccountDropdownAdapter(
    private val context: Context
) : RecyclerView.Adapter<AccountDropdownAdapter.ViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, and is indexed by adapter position in
     * onBindViewHolder.
     */
    private var billInfos: List<BillingDetail> = emptyList()
    private var onClick: OnClickListener? = null
    private var currentAccountNo: String? = null

    /**
     * Rebinds all rows so the current-account marker moves to the matching row.
     */
    fun setCurrentAccountNo(currentAccountNo: String) {
        this.currentAccountNo = currentAccountNo
        notifyDataSetChanged()
    }

    fun setOnClickListener(onClick: OnClickListener) {
        this.onClick = onClick
    }

    interface OnClickListener {
        fun onItemClick(billInfo: BillingDetail)
    }

    class ViewHolder(val binding: ItemDropdownAccountMsisdnBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun clearData() {
        billInfos = listOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return billInfos.size
    }

    fun submitData(billInfos: List<BillingDetail>) {
        this.billInfos = billInfos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = billInfos[position]
        holder.binding.apply {
            msisdnText.text = StringBuilder().apply {
                append(context.resources.getString(R.string.lbl_account))
                append(" " + item.accountNo)
            }
            nameText.isVisible = item.accountNo == currentAccountNo
            // The listener is read when the tap happens, so one set after binding still applies;
            // with none set, taps do nothing.
            root.setOnClickListener {
                onClick?.onItemClick(item)
            }

            // Exact, case-sensitive match on the brand string.
            iconView.isVisible = item.brand == "HOTLINK"

            // With three accounts, positions 0 and 1 show the section and position 2 hides it.
            includedAccount.root.isVisible = position != billInfos.size - 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDropdownAccountMsisdnBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
