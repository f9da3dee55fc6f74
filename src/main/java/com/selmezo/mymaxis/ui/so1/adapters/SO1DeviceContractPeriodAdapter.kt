/*
 * Shows the device contract periods of one recommended plan as selectable rows in a RecyclerView.
 * setData replaces the list, and onBindViewHolder fills each row from its contract and from
 * recommendedPlan, marking the row at selectedPosition with a checked icon. Row taps go to the
 * listener from setOnItemClickListener, which is lateinit and so must be set before the first tap.
 * The selection lives only in selectedPosition: setSelectedPosition changes it,
 * getSelectedContractPeriod reads it, and setData and clear leave it unchanged.
 */
package com.selmezo.mymaxis.ui.so1.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContractPeriodItemBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.HomeDeviceContract
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan

class SO1DeviceContractPeriodAdapter(var context: Context, var recommendedPlan: RecommendedPlan) :
    RecyclerView.Adapter<SO1DeviceContractPeriodAdapter.DeviceContractPeriodViewHolder>() {

    private lateinit var onContractPeriodSelectListener: OnContractPeriodSelectListener
    var ratePlanAdapterPosition: Int = 0

    private val deviceContracts: ArrayList<HomeDeviceContract> = ArrayList()
    /**
     * Starts at 0, so the first contract counts as selected until setSelectedPosition is called.
     */
    private var selectedPosition: Int = 0

    fun clear() {
        deviceContracts.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return deviceContracts.size
    }

    /**
     * Throws if the list is empty or has shrunk below selectedPosition, since neither setData nor
     * clear resets the index.
     */
    fun getSelectedContractPeriod(): HomeDeviceContract {
        return deviceContracts[selectedPosition]
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * shown until setData is called again.
     */
    fun setData(deviceContracts: ArrayList<HomeDeviceContract>) {
        this.deviceContracts.clear()
        this.deviceContracts.addAll(deviceContracts)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onContractPeriodSelectListener: OnContractPeriodSelectListener) {
        this.onContractPeriodSelectListener = onContractPeriodSelectListener
    }

    fun setSelectedPosition(position: Int) {
        notifyDataSetChanged()
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: DeviceContractPeriodViewHolder,
        position: Int
    ) {
        val contract = deviceContracts[position]

        // With a single contract there is no choice to make, so the row's content layout is
        // hidden.
        if (deviceContracts.size == 1) {
            holder.binding.contentLayout.visibility = View.GONE
        } else {
            holder.binding.contentLayout.visibility = View.VISIBLE
        }
        // The shown period is one month longer than the stored contract duration
        holder.binding.periodNote.text =
            ((contract.contractDuration?.plus(1)).toString() + " months")
        holder.binding.periodValue.text = recommendedPlan.homeDeviceName

        // Both prices must be non-null here. For example, with price 50 and SO1 price 40, both
        // amounts are shown; with price 40 and SO1 price 45, only the SO1 amount is shown.
        if (contract.homeDevicePrice!! <= contract.homeDeviceSO1Price!!) {
            holder.binding.periodEnd.visibility = View.GONE
            holder.binding.periodStart.text =
                context.getString(R.string.currency_rm) + contract.homeDeviceSO1Price + context.getString(
                    R.string.per_month
                )
        } else {
            holder.binding.periodEnd.visibility = View.VISIBLE
            holder.binding.periodEnd.text =
                context.getString(R.string.currency_rm) + contract.homeDevicePrice + context.getString(
                    R.string.per_month
                ) + " "
            holder.binding.periodStart.text =
                context.getString(R.string.currency_rm) + contract.homeDeviceSO1Price + context.getString(
                    R.string.per_month
                )
        }
        holder.binding.periodLabel.text = contract.rebateCompDesc

        if (position == selectedPosition) {
            holder.binding.indicator.setImageResource(R.drawable.ic_main_line_checked)
        } else {
            holder.binding.indicator.setImageResource(R.drawable.ic_main_line_unchecked)
        }

        // Reports the position from bind time. Tapping does not move the check mark; only
        // setSelectedPosition does that.
        holder.binding.container.setOnClickListener { v ->
            onContractPeriodSelectListener.onClickContractPeriodItem(v, position)
        }
        // Hides the divider under the last row only.
        if (position == deviceContracts.size - 1) {
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeviceContractPeriodViewHolder {
        val binding = ContractPeriodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceContractPeriodViewHolder(binding)
    }

    class DeviceContractPeriodViewHolder(val binding: ContractPeriodItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnContractPeriodSelectListener {
        fun onClickContractPeriodItem(v: View, position: Int)
    }
}
