/*
 * Shows a list of subscription groups, each row holding the group's name and a nested list built
 * by SubscriptionAdapter. addSubscriptionGroups replaces the whole data set and redraws every row.
 * Each bind creates a new inner adapter for that group and passes the row's position as its
 * groupPosition, so only the legend group at index 1 gets the blue icons. The channel and click
 * listener are handed on unchanged to every inner adapter.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.SubscriptionGroup

import app.binding.ItemSubscriptionGroupBinding

import java.util.ArrayList

class SubscriptionGroupAdapter(
    private val context: Context,
    private val servicePlan: ServicePlan,
    private val channel: String? = null,
    private val onClickSubscription: SubscriptionAdapter.OnClickSubscription? = null,
) : RecyclerView.Adapter<SubscriptionGroupAdapter.SubscriptionGroupViewHolder>() {

    /**
     * Owned copy of the groups, so later changes to the caller's list do not reach the adapter.
     */
    private val subscriptionGroups = ArrayList<SubscriptionGroup>()

    fun addSubscriptionGroups(subscriptionGroups: ArrayList<SubscriptionGroup>) {
        this.subscriptionGroups.clear()
        this.subscriptionGroups.addAll(subscriptionGroups)
        // Redraws all rows because the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return subscriptionGroups.size
    }

    class SubscriptionGroupViewHolder(val binding: ItemSubscriptionGroupBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionGroupViewHolder {
        return SubscriptionGroupViewHolder(
            ItemSubscriptionGroupBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SubscriptionGroupViewHolder, position: Int) {
        val itemData = subscriptionGroups[position]
        holder.binding.textViewName.text = itemData.name
        // set up the inner RecyclerView
        itemData.subscriptions?.let {
            // A fresh inner adapter per bind ties the inner list to this row's group and position.
            val subscriptionAdapter =
                SubscriptionAdapter(
                    context,
                    it,
                    itemData.isLegend == true,
                    position,
                    channel = channel,
                    onClickSubscription = onClickSubscription
                )
            holder.binding.recyclerView.adapter = subscriptionAdapter
            val spacingSubscription = Spacing(
                vertical = context.resources.getDimensionPixelSize(R.dimen.margin_8dp)
            )
            // a rebound holder keeps the decoration added on its previous bind
            while (holder.binding.recyclerView.itemDecorationCount > 0) {
                holder.binding.recyclerView.removeItemDecorationAt(0)
            }
            holder.binding.recyclerView.addItemDecoration(SpacingItemDecoration(spacingSubscription))
        }
    }
}
