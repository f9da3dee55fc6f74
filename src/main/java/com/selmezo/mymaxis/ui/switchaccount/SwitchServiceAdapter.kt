/*
 * Outer list adapter that shows one row per TokenAccount: an account title, plus a nested list
 * whose SwitchServiceSubscriptionAdapter holds that account's lines. The click listener and the
 * currently selected account go unchanged to every inner adapter, so a tap on a line reaches the
 * listener directly and never passes through this adapter.
 */
package com.selmezo.mymaxis.ui.switchaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ManageServiceItemBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount

class SwitchServiceAdapter(
    private val context: Context,
    private val onSubscriptionClickListener: SwitchServiceSubscriptionAdapter.OnSubscriptionClickListener? = null,
    private val currentlySelected: AccountDetailRevamp? = null
) : RecyclerView.Adapter<SwitchServiceAdapter.ManageServiceViewHolder>() {

    private val accounts = arrayListOf<TokenAccount>()
    private lateinit var adapter: SwitchServiceSubscriptionAdapter

    /**
     * Replaces the whole list and refreshes every row; passing an empty list clears the sheet.
     */
    fun addServices(accounts: List<TokenAccount>) {
        this.accounts.clear()
        this.accounts.addAll(accounts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = accounts.size

    override fun onBindViewHolder(holder: ManageServiceViewHolder, position: Int) {
        val account = accounts[position]
        holder.binding.apply {
            title.text = context.getString(R.string.lbl_account) + " " + account.accountNo
            // The cast relies on onCreateViewHolder having installed the inner adapter. A recycled
            // row reuses it, so setAccount must come before addSubscriptions, whose refresh makes
            // the rows bind against the new account.
            val rowAdapter = servicesList.adapter as SwitchServiceSubscriptionAdapter
            rowAdapter.setAccount(account)
            rowAdapter.addSubscriptions(account.subscriptions)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageServiceViewHolder {
        val binding = ManageServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The field is reassigned for every new view holder, and each row keeps its own inner
        // adapter, which onBindViewHolder binds.
        adapter = SwitchServiceSubscriptionAdapter(context, onSubscriptionClickListener, currentlySelected)
        binding.servicesList.adapter = adapter
        return ManageServiceViewHolder(binding)
    }

    class ManageServiceViewHolder(val binding: ManageServiceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
