/*
 * Shows a single legend card for a prepaid line's internet data: the remaining and total amounts,
 * each in MB or GB, an unlimited label, or a red zeroed card when no balance is given.
 * onCreateViewHolder inflates the card's binding, and onBindViewHolder fills it from the balance
 * passed to the constructor, which stays fixed for the adapter's lifetime.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import app.binding.LegendDetailsItemBinding
import app.ui.NumberFormatUtils

/**
 * A null dataBalance means no balance data and selects the red zeroed layout in onBindViewHolder.
 */
class PrepaidLegendAdapter(
    private val context: Context,
    private val dataBalance: DataBalance?
) : RecyclerView.Adapter<PrepaidLegendAdapter.PrepaidLegendViewHolder>() {

    override fun getItemCount(): Int {
        // The whole legend is one card, so there is always exactly one row.
        return 1
    }

    override fun onBindViewHolder(holder: PrepaidLegendViewHolder, position: Int) {
        val binder = holder.binding
        // Primary colours are set on every bind, and the null branch below overrides them with the
        // danger colour.
        binder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.primary))
        binder.amountText.setTextColor(ContextCompat.getColor(context, R.color.primary))
        binder.amountText.text = context.getString(R.string.internet_data)
        if (dataBalance != null) {
            // A balance text means the plan is shown as unlimited
            if (!dataBalance.balanceText.isNullOrEmpty()) {
                binder.titleText.visibility = View.GONE
                binder.subtitleText.visibility = View.GONE
                binder.statusText.visibility = View.GONE
                binder.descriptionText.visibility = View.GONE
                binder.dateText.text = context.getString(R.string.txt_Unlimited)
            } else {
                // Amounts below 1024 MB are shown in MB, larger ones in GB
                if (dataBalance.balance < 1024) {
                    // For example, a balance of 500 is formatted with no decimals as "500", with
                    // the unit MB.
                    binder.titleText.text = String.format("%.0f", dataBalance.balance.toDouble())
                    binder.subtitleText.text = "MB"
                } else {
                    // For example, a balance of 2048 becomes 2048.0 / 1024 = 2.0, passed with 1 to
                    // the formatter, with the unit GB. Dividing as a double keeps the fraction.
                    binder.titleText.text =
                        NumberFormatUtils.truncateAndFormatDecimal(
                            (dataBalance.balance.toDouble() / 1024),
                            1
                        )
                    binder.subtitleText.text = "GB"
                }
                // The total is checked against the same 1024 threshold separately, so the
                // remaining amount can be in MB while the total is in GB.
                if (dataBalance.total < 1024) {
                    binder.statusText.text = String.format("%.0f", dataBalance.total.toDouble())
                    binder.descriptionText.text = "MB"
                } else {
                    binder.statusText.text =
                        NumberFormatUtils.truncateAndFormatDecimal(
                            (dataBalance.total.toDouble() / 1024),
                            1
                        )
                    binder.descriptionText.text = "GB"
                }
            }
        } else {
            binder.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.danger
                )
            )
            binder.amountText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.danger
                )
            )
            binder.titleText.text = "0"
            // The unit is hidden, so the remaining amount reads as a bare "0" while the total
            // shows "0 MB".
            binder.subtitleText.visibility = View.GONE
            binder.statusText.text = "0"
            binder.descriptionText.text = "MB"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrepaidLegendViewHolder {
        val mLayoutInflater = LayoutInflater.from(parent.context)
        val mBinding: LegendDetailsItemBinding =
            LegendDetailsItemBinding.inflate(mLayoutInflater, parent, false)
        // attachToParent is false because RecyclerView attaches the row itself.
        return PrepaidLegendViewHolder(mBinding)
    }

    class PrepaidLegendViewHolder(val binding: LegendDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

}
