/*
 * Inner list adapter that shows the lines of one account. Each row shows the nickname and plan
 * name, a marker when its msisdn matches the currently selected line and an icon when it is a
 * saved favourite, and a tap reports the line together with the account number. The outer adapter
 * supplies the data in two calls, setAccount and then addSubscriptions. sharedPreferencesHelper is
 * injected in onCreateViewHolder, which always runs before any onBindViewHolder reads it.
 */
package com.selmezo.mymaxis.ui.switchaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSwitchServiceSubscriptionBinding
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import javax.inject.Inject

class SwitchServiceSubscriptionAdapter(
        private val context: Context,
        private val onSubscriptionClickListener: OnSubscriptionClickListener? = null,
        private val currentlySelect: AccountDetailRevamp? = null
) : RecyclerView.Adapter<SwitchServiceSubscriptionAdapter.ManageServiceSubscriptionViewHolder>() {

    private val subscriptions = arrayListOf<TokenAccountSubscription>()
    /**
     * Stays null until setAccount is called, and clicks before then send a null account number,
     * which the fragment does not forward.
     */
    private var account: TokenAccount? = null
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun getItemCount(): Int = subscriptions.size

    /**
     * Clears the list first, so each call replaces the rows instead of adding to them, and then
     * refreshes every row.
     */
    fun addSubscriptions(subscriptions: List<TokenAccountSubscription>) {
        this.subscriptions.clear()
        this.subscriptions.addAll(subscriptions)
        notifyDataSetChanged()
    }

    fun setAccount(account: TokenAccount) {
        this.account = account
    }

    override fun onBindViewHolder(holder: ManageServiceSubscriptionViewHolder, position: Int) {
        val subscription = subscriptions[position]
        holder.binding.apply {
            detailsText.text = subscription.nickname
            priceText.text = subscription.planName
            // The last row hides its divider block. Every other row shows it.
            if (position == subscriptions.size - 1)
                includeBlock.root.visibility = View.GONE
            else
                includeBlock.root.visibility = View.VISIBLE

            // The let block returns Unit rather than null, so the run branch runs only when there
            // is no current selection. For example, if the selected msisdn equals this row's
            // msisdn, the marker shows; any other row, or no selection at all, hides it.
            currentlySelect?.let {
                if (subscription.msisdn == it.msisdn) {
                    titleText.visibility = View.VISIBLE
                } else {
                    titleText.visibility = View.GONE
                }
            }?:run {
                titleText.visibility = View.GONE
            }

            // The favourites are looked up again on every bind, matched by msisdn only.
            val favourite = sharedPreferencesHelper.accountManager.getFavouriteServicesV2().find { it.msisdn == subscription.msisdn }
            if (favourite != null) {
                icon.visibility = View.VISIBLE
            } else {
                icon.visibility = View.GONE
            }

            root.setOnClickListener {
                // account is read when the tap happens, not at bind time, so a row reused for
                // another account reports the account set most recently.
                onSubscriptionClickListener?.onSubscriptionClickListener(subscription, account?.accountNo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageServiceSubscriptionViewHolder {
        val binding = ItemSwitchServiceSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Runs again for every new view holder, and each run re-sets the same injected field.
        AppApplication.obtainComponent(context).inject(this)
        return ManageServiceSubscriptionViewHolder(binding)
    }

    class ManageServiceSubscriptionViewHolder(val binding: ItemSwitchServiceSubscriptionBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnSubscriptionClickListener {
        /**
         * Both arguments may be null, and the implementer must check them before using them.
         */
        fun onSubscriptionClickListener(subscription: TokenAccountSubscription?, accountNo: String?)
    }
}
