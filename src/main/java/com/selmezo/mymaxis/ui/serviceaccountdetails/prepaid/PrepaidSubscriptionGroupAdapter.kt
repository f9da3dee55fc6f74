/*
 * Presents the prepaid data passes as one fixed card holding a heading and a nested list. The
 * card's rows come from a PrepaidSubscriptionAdapter. This adapter keeps the latest subscription
 * list, and each bind creates a new inner adapter from that list. It also gives the nested list a
 * white divider.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSubscriptionGroupBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import com.selmezo.mymaxis.lib.util.DateUtil

class PrepaidSubscriptionGroupAdapter(private val context: Context, private val dateUtil: DateUtil) : RecyclerView.Adapter<PrepaidSubscriptionGroupAdapter.PSGViewHolder>() {

    private val subscriptions = mutableListOf<DataBalance.DataBalanceDetails>()

    /**
     * A null list leaves this adapter with no subscriptions instead of keeping the previous ones.
     */
    fun addSubscriptions(subscriptions: List<DataBalance.DataBalanceDetails>?) {
        this.subscriptions.clear()
        if (subscriptions != null) {
            this.subscriptions.addAll(subscriptions)
        } else {
            this.subscriptions.addAll(listOf())
        }
    }
    /**
     * There is always exactly one card, even when the subscription list is empty.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: PSGViewHolder, position: Int) {
        val b = holder.binding
        // A new inner adapter is created on every bind. It copies the list it is given, so later
        // changes here reach the screen only through another bind.
        val adapter = PrepaidSubscriptionAdapter(context, dateUtil)
        b.textViewName.text = context.getString(R.string.internet_data_passes)
        b.recyclerView.adapter = adapter
        adapter.addSubscriptions(subscriptions)

        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.white)))
        // A decoration is built on each bind but added only while none is attached, so rebinding
        // the card does not stack extra dividers.
        if (b.recyclerView.itemDecorationCount == 0) {
            b.recyclerView.addItemDecoration(dividerItemDecoration)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PSGViewHolder(ItemSubscriptionGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class PSGViewHolder(val binding: ItemSubscriptionGroupBinding) : RecyclerView.ViewHolder(binding.root)

}
