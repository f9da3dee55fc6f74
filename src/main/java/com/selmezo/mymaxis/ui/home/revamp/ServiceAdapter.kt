/*
 * Lists one account's subscriptions as tappable rows and shares selection state with a parent
 * AccountAdapter, whose selectedAccount and selectedService fields decide which row is marked.
 * setAccount must be called before rows are bound, since both the mark check and the click handler
 * read the owning account. A tap stores the selection in the parent, refreshes the whole parent
 * list, saves it through the session manager and then notifies the optional listener.
 */
package com.selmezo.mymaxis.ui.home.revamp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemServiceSelectBinding
import app.ui.formatMalaysianPhoneNumber
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.singleton.SessionPreferences

class ServiceAdapter(
    private val parentAdapter: AccountAdapter,
    private val sph: SessionPreferences,
    private val onClickListener: OnClickListener? = null
) : RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder>() {

    /**
     * Stays null until setAccount; while null, taps do nothing and a row can still be marked when
     * the parent's selected account number is also null.
     */
    private var account: TokenAccount? = null
    private val services = arrayListOf<TokenAccountSubscription>()

    /**
     * Replaces the whole list instead of appending, then redraws every row.
     */
    fun addSubscriptions(subscriptions: List<TokenAccountSubscription>) {
        services.clear()
        services.addAll(subscriptions)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return services.size
    }

    /**
     * Does not refresh rows, so rows already bound keep the previous account until rebound.
     */
    fun setAccount(account: TokenAccount) {
        this.account = account
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val item = services[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding = ItemServiceSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceViewHolder(binding)
    }

    inner class ServiceViewHolder(val binding: ItemServiceSelectBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(service: TokenAccountSubscription) {
            binding.imageViewIcon.setImageResource(if (Constants.ServiceType.isMobile(service.serviceType)) R.drawable.ic_mobile_primary else R.drawable.ic_ftth_primary)
            // A non-empty nickname wins; otherwise the MSISDN is shown, both passed through the
            // Malaysian phone number formatter.
            binding.textViewTitle.text = if(!service.nickname.isNullOrEmpty()) service.nickname.formatMalaysianPhoneNumber().trim() else service.msisdn.formatMalaysianPhoneNumber().trim()
            binding.textViewSubtitle.text = service.planName?.formatMalaysianPhoneNumber()?.trim()
            // Only the selected service of the selected account is marked
            if (account?.accountNo == parentAdapter.selectedAccount?.accountNo && service.msisdn == parentAdapter.selectedService?.msisdn) {
                binding.textViewPrice.visibility = View.VISIBLE
            } else {
                binding.textViewPrice.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                account?.let { account ->
                    parentAdapter.selectedAccount = account
                    parentAdapter.selectedService = service
                    // Refreshes the parent so rows bound with the earlier selection are redrawn.
                    parentAdapter.notifyDataSetChanged()
                    // The selection is persisted before the listener is told, so the listener sees
                    // the saved state.
                    sph.sessionManager.setSelectedService(account, service)

                    onClickListener?.onServiceClickListener(account, service)
                }
            }
        }
    }

    interface OnClickListener {
        fun onServiceClickListener(account: TokenAccount, service: TokenAccountSubscription)
    }
}
