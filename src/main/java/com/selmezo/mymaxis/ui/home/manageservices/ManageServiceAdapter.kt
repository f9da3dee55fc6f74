/*
 * Shows a list of accounts where each row holds its own nested list of that account's
 * subscriptions. addServices replaces the whole account list and redraws it. Each row created in
 * onCreateViewHolder gets a new subscription adapter that shares this adapter's context, formatter
 * and optional click listener. onBindViewHolder sets the row title, takes that row's nested
 * adapter back from its list, passes it the account and then the subscriptions.
 */
package com.selmezo.mymaxis.ui.home.manageservices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ManageServiceItemBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.util.FormatUtil

class ManageServiceAdapter(
    private val context: Context,
    private val formatUtil: FormatUtil,
    private val onSubscriptionClickListener: ManagerServiceSubscriptionAdapter.OnSubscriptionClickListener? = null
) : RecyclerView.Adapter<ManageServiceAdapter.ManageServiceViewHolder>() {
    private val accounts = mutableListOf<TokenAccount>()
    private lateinit var adapter: ManagerServiceSubscriptionAdapter

    fun addServices(accounts: List<TokenAccount>) {
        this.accounts.clear()
        this.accounts.addAll(accounts)
        notifyDataSetChanged()
    }

    override fun getItemCount() = accounts.size

    override fun onBindViewHolder(holder: ManageServiceViewHolder, position: Int) {
        val account = accounts[position]
        with(holder.binding) {
            // Exact, case-sensitive match, so a brand such as "Hotlink" takes the non-HOTLINK
            // branch.
            val brandHotlink = account.brand == "HOTLINK"
            // For HOTLINK the title depends on the first subscription. Prepaid gives "Hotlink
            // Prepaid", any other or null prePost gives the account label plus number, and no
            // subscriptions gives a null title.
            title.text = if (brandHotlink) {
                icon.visibility = View.VISIBLE
                val subscription = account.subscriptions.firstOrNull()
                if (subscription == null) null else {
                    if (subscription.prePost.equals("Prepaid"))
                        "Hotlink Prepaid"
                    else
                        "${context.getString(R.string.lbl_account)} ${account.accountNo}"
                }

            } else {
                icon.visibility = View.GONE
                "${context.getString(R.string.lbl_account)} ${account.accountNo}"
            }
            // Uses the nested adapter attached to this row's list in onCreateViewHolder, so each
            // row updates its own subscriptions.
            val adapter = servicesList.adapter as ManagerServiceSubscriptionAdapter
            adapter.setAccount(account)
            if (brandHotlink)
                // This changes the account's own subscription list. It runs after the title was
                // chosen, so the title may come from a subscription removed here.
                account.subscriptions.removeAll { it.prePost == null }
            adapter.addSubscriptions(account.subscriptions)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageServiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ManageServiceItemBinding.inflate(inflater, parent, false)
        // Each created row gets its own nested adapter, sharing the same click listener.
        adapter = ManagerServiceSubscriptionAdapter(
            context,
            formatUtil,
            onSubscriptionClickListener
        )
        binding.servicesList.adapter = adapter
        return ManageServiceViewHolder(binding)
    }

    class ManageServiceViewHolder(val binding: ManageServiceItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
