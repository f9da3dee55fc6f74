/*
 * Shows one row per prepaid account, each drawn from the account's first subscription, and keeps
 * which subscription the user picked. addServices replaces the whole list and clearSelectedService
 * drops the selection, and both redraw every row. A tap on a row records that subscription as
 * selected and redraws the list, so only matching rows show the price view. The tap then saves the
 * account and subscription in the session manager and calls the optional listener.
 */
package com.selmezo.mymaxis.ui.home.revamp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.singleton.SessionPreferences

import app.binding.ItemServiceSelectBinding

class ServicePrepaidAdapter(
    private val sph: SessionPreferences,
    private val onClickListener: OnClickListener? = null
) : RecyclerView.Adapter<ServicePrepaidAdapter.ServiceViewHolder>() {

    private val accounts = ArrayList<TokenAccount>()
    /**
     * Rows are compared with this by msisdn, so every row with the same msisdn as the tapped
     * subscription shows its price view.
     */
    var selectedService: TokenAccountSubscription? = null

    interface OnClickListener {
        fun onPrepaidServiceClickListener(account: TokenAccount)
    }

    fun addServices(accounts: List<TokenAccount>) {
        this.accounts.clear()
        this.accounts.addAll(accounts)
        notifyDataSetChanged()
    }

    fun clearSelectedService() {
        selectedService = null
        notifyDataSetChanged()
    }

    inner class ServiceViewHolder(val binding: ItemServiceSelectBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(account: TokenAccount) {
            // Only the first subscription is shown, compared and saved on click, so each account
            // needs at least one.
            val accountSubscription = account.subscriptions[0]
            binding.imageViewIcon.setImageResource(
                if (Constants.ServiceType.isMobile(accountSubscription.serviceType)) R.drawable.ic_mobile_primary else R.drawable.ic_ftth_primary
            )
            // A null or empty nickname falls back to the formatted msisdn, and either text is
            // trimmed.
            binding.textViewTitle.text = if (accountSubscription.nickname.isNullOrEmpty()) {
                FormatUtil(ValidateUtil()).formatMsisdnNumber(accountSubscription.msisdn)?.trim()
            } else {
                accountSubscription.nickname?.trim()
            }
            binding.textViewSubtitle.text = accountSubscription.planName?.trim()

            if (accountSubscription.msisdn == selectedService?.msisdn) {
                binding.textViewPrice.visibility = View.VISIBLE
            } else {
                binding.textViewPrice.visibility = View.GONE
            }

            binding.root.setOnClickListener {
                // The selection is set before the redraw so that rebinding shows the price view on
                // this row and hides it on the row selected before.
                selectedService = accountSubscription
                notifyDataSetChanged()
                sph.sessionManager.setSelectedService(account, account.subscriptions[0])
                onClickListener?.onPrepaidServiceClickListener(account)
            }
        }
    }

    override fun getItemCount() = accounts.size

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(accounts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        return ServiceViewHolder(
            ItemServiceSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
