/*
 * Lists the subscriptions of one account and shows each one's selection state, which it reads from
 * a shared list. It never changes the selection itself. A tap passes the adapter, subscription and
 * position to OnChildClickListener, which edits the list and calls notifyItemChanged so that
 * onBindViewHolder redraws the icon. With no listener, taps do nothing.
 */
package com.selmezo.mymaxis.ui.home.manageservices.editfavourites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import app.binding.FavouriteServiceItemBinding

class ManageFavouriteServiceAdapter(
    private val context: Context,
    private val selectedServices : ArrayList<TokenAccountSubscription>,
    private val onClickListener : OnChildClickListener? = null
) :
    RecyclerView.Adapter<ManageFavouriteServiceAdapter.ManageServiceSubscriptionViewHolder>() {
    /**
     * Filled only by addSubscriptions, which appends.
     */
    private val subscriptions = ArrayList<TokenAccountSubscription>()

    class ManageServiceSubscriptionViewHolder(val binding: FavouriteServiceItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    fun addSubscriptions(subscriptions: List<TokenAccountSubscription>) {
        this.subscriptions.addAll(subscriptions)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return subscriptions.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ManageServiceSubscriptionViewHolder {
        val binding = FavouriteServiceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        AppApplication.obtainComponent(context).inject(this)
        return ManageServiceSubscriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ManageServiceSubscriptionViewHolder, position: Int) {
        val subscription = subscriptions[position]

        holder.binding.subtitle.text = subscription.nickname
        holder.binding.description.text = subscription.planName

        // The title view is visible only for the main line.
        if(subscription.isMainLine != null && subscription.isMainLine == true) {
            holder.binding.title.visibility = View.VISIBLE
        }else {
            holder.binding.title.visibility = View.GONE
        }

        val find = selectedServices.find {
            it.msisdn == subscription.msisdn
        }

        // Three icon states: a selected main line gets the disabled check, because its taps are
        // ignored; any other selected service gets the checked icon; anything not selected gets
        // the unchecked one.
        if(find != null) {
            if(subscription.isMainLine != null && subscription.isMainLine == true)
                holder.binding.icon.setImageResource(R.drawable.ic_main_line_check_disable)
            else
                holder.binding.icon.setImageResource(R.drawable.ic_main_line_checked)
        }else {
            holder.binding.icon.setImageResource(R.drawable.ic_main_line_unchecked)
        }

        // The position is captured when the row is bound; the listener hands it back to
        // notifyItemChanged, which redraws that row.
        holder.binding.root.setOnClickListener {
            onClickListener?.onChildItemClickListener(
                this@ManageFavouriteServiceAdapter, subscription,
                position
            )
        }

    }

    /**
     * Receives the adapter together with the position, so one listener can refresh rows in any of
     * the inner adapters.
     */
    interface OnChildClickListener {
        fun onChildItemClickListener(
            adapter: ManageFavouriteServiceAdapter,
            subscription: TokenAccountSubscription,
            position: Int
        )
    }
}
