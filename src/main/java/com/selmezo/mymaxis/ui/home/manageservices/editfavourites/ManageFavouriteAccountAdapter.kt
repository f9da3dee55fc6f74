/*
 * Backs the outer list of the nested favourites picker: one row per account, and each row has its
 * own ManageFavouriteServiceAdapter over that account's subscriptions. Every inner adapter gets
 * the same selectedServices list and the same onChildClickListener. Selection is therefore tracked
 * across all accounts, and the limit applies to the total. The listener toggles membership by
 * msisdn and redraws only the tapped row.
 */
package com.selmezo.mymaxis.ui.home.manageservices.editfavourites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import app.ui.ErrorDialogs

/**
 * selectedServices is public so the fragment can read it on save; it is changed in place and never
 * copied here.
 */
class ManageFavouriteAccountAdapter(
    private val context: Context,
    val selectedServices: ArrayList<TokenAccountSubscription>
) : RecyclerView.Adapter<ManageFavouriteAccountAdapter.ManageServiceViewHolder>() {
    private val accounts = ArrayList<TokenAccount>()

    class ManageServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Appends rather than replaces, so calling it twice with the same accounts shows each account
     * twice.
     */
    fun addServices(accounts: List<TokenAccount>) {
        this.accounts.addAll(accounts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return accounts.size
    }


    override fun onBindViewHolder(holder: ManageServiceViewHolder, position: Int) {
        val account = accounts[position]
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.tv_account_number)
            .text = "${context.getString(R.string.lbl_account)} ${account.accountNo}"
        // A fresh inner adapter is built on every bind, so a recycled row never keeps the previous
        // account's subscriptions.
        val subscriptionAdapter = ManageFavouriteServiceAdapter(
            context,
            selectedServices,
            onChildClickListener
        )
        itemView.findViewById<RecyclerView>(R.id.rv_subscription_group).adapter =
            subscriptionAdapter
        subscriptionAdapter.addSubscriptions(account.subscriptions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageServiceViewHolder {
        val inflater: LayoutInflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView = inflater.inflate(R.layout.item_manage_service_favourite, parent, false)
        return ManageServiceViewHolder(itemView)
    }

    private val onChildClickListener = object : ManageFavouriteServiceAdapter.OnChildClickListener{
        override fun onChildItemClickListener(
            adapter: ManageFavouriteServiceAdapter,
            subscription: TokenAccountSubscription,
            position: Int
        ) {
            // The main line cannot be toggled
            if(subscription.isMainLine!=null && subscription.isMainLine == true)
                return


            // Matching is by msisdn, not by instance, so a stored favourite counts as selected
            // even when it is a different object from the tapped one.
            val find = selectedServices.find {
                it.msisdn == subscription.msisdn
            }

            // Example: with two selected, tapping an unselected service makes three; a further tap
            // on another unselected service shows the limit dialog and changes nothing. A
            // subscription whose msisdn is null is never added.
            if(find == null) {
                // At most three favourite services can be selected
                if(selectedServices.size < 3) {
                    if(subscription.msisdn != null)
                        selectedServices.add(subscription)
                }else {
                    ErrorDialogs.createAlertDialog(
                        context,
                        context.getString(R.string.exceed_maximum_favourite_title),
                        context.getString(R.string.exceed_maximum_favourite_message),
                        context.getString(R.string.dialog_action_ok)
                    ) { dialog, which ->
                        dialog.dismiss()
                    }.show()
                }
            }else {
                // The stored entry that matched is removed, not the tapped object, because the two
                // can be different instances.
                selectedServices.remove(find)
            }

            // Only the tapped row of that inner adapter is rebound, and its icon is recomputed
            // from the shared list.
            adapter.notifyItemChanged(position)
        }
    }

}
