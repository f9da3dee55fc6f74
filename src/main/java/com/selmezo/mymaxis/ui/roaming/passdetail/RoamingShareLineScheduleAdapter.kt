/*
 * Shows subscriptions as rows that are checked and unchecked by tapping. Rows arrive through
 * addMsisdnModels, which appends them and redraws the whole list. Each tap toggles the row's entry
 * in a separate selection list, redraws that row and then calls the optional listener. Callers
 * read the result through getSelectedMsisdnModels.
 */
package com.selmezo.mymaxis.ui.roaming.passdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoamingShareLineBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription

class RoamingShareLineScheduleAdapter (
        private val productAmount: String?,
        private val onShareLineClickListener: OnShareLineClickListener? = null,
        private val showCheckBox: Boolean = true) : RecyclerView.Adapter<RoamingShareLineScheduleAdapter.RoamingShareLineScheduleViewHolder>() {

    /**
     * Only ever appended to, so adding the same list twice shows each row twice.
     */
    private val msisdnModels: ArrayList<TokenAccountSubscription> = ArrayList()
    /**
     * Selection is matched by msisdn, not object identity, so any stored entry with the same
     * msisdn marks a row as checked.
     */
    private val selectedMsisdnModel: ArrayList<TokenAccountSubscription> = ArrayList()

    fun addMsisdnModels(msisdnModels: List<TokenAccountSubscription>) {
        this.msisdnModels.addAll(msisdnModels)
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy, so later taps change what the caller holds and the
     * caller's edits change which rows show as checked.
     */
    fun getSelectedMsisdnModels(): ArrayList<TokenAccountSubscription> {
        return selectedMsisdnModel
    }

    override fun getItemCount(): Int {
        return msisdnModels.size
    }

    override fun onBindViewHolder(holder: RoamingShareLineScheduleViewHolder, position: Int) {
        val subscription = msisdnModels[position]

        with (holder.binding) {
            // showCheckBox only hides the icon; tapping a row still toggles selection and calls
            // the listener.
            if (showCheckBox) {
                roamingIcon.visibility = View.VISIBLE
            } else {
                roamingIcon.visibility = View.GONE
            }

            val isSelected = selectedMsisdnModel.find { it.msisdn == subscription.msisdn }
            if (isSelected != null) {
                roamingIcon.setImageResource(R.drawable.ic_main_line_checked)
            } else {
                roamingIcon.setImageResource(R.drawable.ic_main_line_unchecked)
            }

            detailText.text = subscription.nickname
            titleText.text = productAmount

            // Toggles the line's selection and notifies the listener
            root.setOnClickListener {
                val selected = selectedMsisdnModel.find { it.msisdn == subscription.msisdn }
                if (selected != null) {
                    selectedMsisdnModel.remove(selected)
                } else {
                    selectedMsisdnModel.add(subscription)
                }
                // Redraws only this row so its icon flips, and the listener then sees the
                // selection list already updated.
                notifyItemChanged(position)
                onShareLineClickListener?.onShareLineItemClicked(subscription)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoamingShareLineScheduleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RoamingShareLineBinding.inflateItem(layoutInflater, parent, false)
        return RoamingShareLineScheduleViewHolder(binding)
    }

    inner class RoamingShareLineScheduleViewHolder (val binding: RoamingShareLineBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnShareLineClickListener {
        fun onShareLineItemClicked(msisdnModel: TokenAccountSubscription)
    }
}
