/*
 * Shows subscriptions in a dropdown, marking the row whose MSISDN equals the current one and
 * hiding the divider on the last row. Callers fill it with submitData or clearData, set the
 * current MSISDN and register a click listener; every one of these except the listener setter
 * redraws all rows. A tap only reports the service to the listener and does not change the marked
 * row.
 */
package com.selmezo.mymaxis.ui.home.revamp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.DropdownServiceItemBinding
import app.ui.formatMalaysianPhoneNumber
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription

class ServiceDropdownAdapter : RecyclerView.Adapter<ServiceDropdownAdapter.ViewHolder>() {

    /**
     * While null, taps are ignored.
     */
    private var onClick: OnClickListener? = null
    private var subscriptions: List<TokenAccountSubscription> = listOf()
    /**
     * Before setCurrentMsisdn, only a service with a null MSISDN is marked.
     */
    private var currentMsisdn: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DropdownServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val service = subscriptions[position]
        holder.binding.apply {
            // Nickname if non-empty, else the formatted MSISDN; both are trimmed.
            title.text = if (!service.nickname.isNullOrEmpty()) {
                service.nickname?.trim()
            } else {
                service.msisdn?.formatMalaysianPhoneNumber()?.trim()
            }
            subtitle.text = service.planName?.trim()

            value.isVisible = service.msisdn == currentMsisdn
            root.setOnClickListener {
                onClick?.onItemClick(service)
            }
            // No divider below the last item
            toolbar.root.isGone = position == subscriptions.size - 1
        }
    }

    override fun getItemCount(): Int = subscriptions.size

    /**
     * No refresh is needed because each row's click handler reads this field at tap time.
     */
    fun setOnClickListener(onClick: OnClickListener) {
        this.onClick = onClick
    }

    fun setCurrentMsisdn(currentMsisdn: String) {
        this.currentMsisdn = currentMsisdn
        notifyDataSetChanged()
    }

    fun submitData(subscriptions: List<TokenAccountSubscription>) {
        // Keeps the caller's list reference, so later changes to that list need another notify.
        this.subscriptions = subscriptions
        notifyDataSetChanged()
    }

    fun clearData() {
        subscriptions = listOf()
        notifyDataSetChanged()
    }

    interface OnClickListener {
        fun onItemClick(service: TokenAccountSubscription)
    }

    class ViewHolder(val binding: DropdownServiceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
