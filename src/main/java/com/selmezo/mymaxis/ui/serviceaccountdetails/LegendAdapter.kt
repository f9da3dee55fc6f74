/*
 * Shows one legend row per subscription group of a service plan, with the group's remaining and
 * total allowance. The first row is colored by the share still remaining, and every later row uses
 * a fixed inner color. addGroups replaces the whole list and redraws it. A group with a zero limit
 * is shown as unlimited.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.LegendDetailsItemBinding
import app.ui.NumberFormatUtils
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.SubscriptionGroup

class LegendAdapter(private val context: Context, private val servicePlan: ServicePlan) : RecyclerView.Adapter<LegendAdapter.LegendViewHolder>() {
    private val groups: ArrayList<SubscriptionGroup>

    init {
        this.groups = ArrayList()
    }

    class LegendViewHolder(val binding: LegendDetailsItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun addGroups(groups: ArrayList<SubscriptionGroup>) {
        this.groups.clear()
        this.groups.addAll(groups)
        notifyDataSetChanged()
    }

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: LegendViewHolder, position: Int) {
        val binding = holder.binding
        val item = groups[position]
        val innerIndicator = position > 0
        // Share left as a percent: 300 of 1000 MB gives 30, which picks the warning color. An
        // unlimited plan counts as 100 and gets green. With a zero limit, the floating-point
        // division gives infinity or NaN rather than throwing.
        val percentage = if (!servicePlan.isUnlimited()) (item.totalGroupRemainingInMB / item.totalGroupLimitInMB).toFloat() * 100 else 100f
        // Only position 0 uses the thresholds: up to 20 is danger, above 20 and up to 40 is
        // warning, and anything higher is green.
        val color = if (!innerIndicator) {
            when {
                percentage <= 20 -> ContextCompat.getColor(context, R.color.danger)
                percentage <= 40 -> ContextCompat.getColor(context, R.color.warning)
                else -> ContextCompat.getColor(context, R.color.maxisGreen)
            }
        } else {
            ContextCompat.getColor(context, R.color.inner_indicator)
        }

        binding.cardView.setCardBackgroundColor(color)
        binding.amountText.setTextColor(color)
        binding.amountText.text = item.name

        // A zero limit ends binding early and hides all four amount fields.
        if (item.totalGroupLimitInMB == 0.0) {
            binding.titleText.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.statusText.visibility = View.GONE
            binding.descriptionText.visibility = View.GONE
            binding.dateText.text = context.getString(R.string.txt_Unlimited)
            return
        }
        // Visibility is reset because a recycled holder may have been hidden while bound to an
        // unlimited row.
        binding.titleText.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.VISIBLE
        binding.statusText.visibility = View.VISIBLE
        binding.descriptionText.visibility = View.VISIBLE
        binding.dateText.text = context.getString(R.string.legend_balance_of_total)

        // Below 1024 MB the remaining amount is shown in whole megabytes. Otherwise it is divided
        // by 1024 and shown in GB to one decimal. The unit label stays visible only when the limit
        // uses a different unit: 512 MB left of 2048 MB shows "MB" next to 512, while the limit is
        // shown in GB.
        if (item.totalGroupRemainingInMB < 1024.0) {
            binding.titleText.text = String.format("%.0f", item.totalGroupRemainingInMB)
            binding.subtitleText.text = "MB"
            if (item.totalGroupLimitInMB < 1024.0) binding.subtitleText.visibility = View.GONE
        } else {
            binding.titleText.text = NumberFormatUtils.truncateAndFormatDecimal(item.totalGroupRemainingInMB / 1024, 1)
            binding.subtitleText.text = "GB"
            if (item.totalGroupLimitInMB >= 1024.0) binding.subtitleText.visibility = View.GONE
        }

        if (item.totalGroupLimitInMB < 1024.0) {
            binding.statusText.text = String.format("%.0f", item.totalGroupLimitInMB)
            binding.descriptionText.text = "MB"
        } else {
            binding.statusText.text = NumberFormatUtils.truncateAndFormatDecimal(item.totalGroupLimitInMB / 1024, 1)
            binding.descriptionText.text = "GB"
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegendViewHolder {
        val binding = LegendDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LegendViewHolder(binding)
    }

}
