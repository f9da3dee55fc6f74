/*
 * Shows a two-level picker for choosing a main line: each outer row is a TokenAccount titled with
 * its account number, and it holds a nested list of that account's subscriptions drawn as radio
 * rows. The selection lives in selectedSubscription and starts at the subscription flagged
 * isMainLine. A tap updates the selection, tells the listener whether it differs from the original
 * main line, and rebinds every account row. getSelectedAccountNo maps the selection back to its
 * owning account.
 */
package com.selmezo.mymaxis.ui.jumpstart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AccountSelectItemBinding
import app.binding.ItemSelectMainLineMsisdnBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.util.Constants

class MainLineSelectAdapter(
    private val context: Context,
    private val accounts: List<TokenAccount>,
) : RecyclerView.Adapter<MainLineSelectAdapter.AccountHolder>() {
    /**
     * This is the main line found at construction, and it never changes afterwards, so later taps
     * are compared against it.
     */
    private var currentMainLine: TokenAccountSubscription?
    var selectedSubscription: TokenAccountSubscription?
        private set

    /**
     * Subscriptions are flattened in account order and the first one with isMainLine true is
     * taken; if none is flagged, both fields stay null and no row starts checked.
     */
    init {
        var allSubscriptions = arrayListOf<TokenAccountSubscription>()
        accounts.forEach {
            allSubscriptions.addAll(it.subscriptions)
        }
        currentMainLine =
            allSubscriptions.firstOrNull { it.isMainLine == true }
        selectedSubscription = currentMainLine
    }

    /**
     * It has to be set through setOnItemClickListener before any subscription row is tapped,
     * because the click handler calls it directly.
     */
    private lateinit var onMainLineSelectListener: OnMainLineSelectListener

    override fun getItemCount(): Int {
        return accounts.size
    }

    fun setOnItemClickListener(onMainLineSelectListener: OnMainLineSelectListener) {
        this.onMainLineSelectListener = onMainLineSelectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountHolder {
        val binding = AccountSelectItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return AccountHolder(binding)
    }

    override fun onBindViewHolder(holder: AccountHolder, position: Int) {
        val account = accounts[position]
        val binding = holder.binding
        binding.titleView.text = context.getString(R.string.lbl_account) + " " + account.accountNo

        // VoIP lines cannot be chosen as the main line
        account.subscriptions.removeIf { it.serviceType.equals("VoIP", ignoreCase = true) }

        // A fresh inner adapter is built on every bind, so rebinding the outer list is what
        // refreshes the nested radio icons.
        val adapter = MsisdnAdapter(this, account.subscriptions)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Returns the number of the first account that owns a subscription whose msisdn equals the
     * selected one, or null when no account matches.
     */
    fun getSelectedAccountNo(): String? =
        accounts.firstOrNull { acc -> acc.subscriptions.any { it.msisdn == selectedSubscription?.msisdn } }?.run {
            accountNo
        }

    class AccountHolder(val binding: AccountSelectItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MsisdnAdapter(
        private val parentAdapter: MainLineSelectAdapter,
        private val subscriptions: List<TokenAccountSubscription>,
    ) : RecyclerView.Adapter<MsisdnAdapter.MsisdnHolder>() {
        override fun getItemCount(): Int {
            return subscriptions.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsisdnHolder {
            val binding = ItemSelectMainLineMsisdnBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return MsisdnHolder(
                binding
            )
        }

        override fun onBindViewHolder(holder: MsisdnHolder, position: Int) {
            val subscription = subscriptions[position]
            val binding = holder.binding
            binding.ivRightIcon.setImageResource(
                if (Constants.ServiceType.isMobile(subscription.serviceType))
                    R.drawable.ic_mobile_primary
                else R.drawable.ic_ftth_primary
            )
            binding.tvTitle.text = subscription.nickname
            binding.tvSubtitle.text = subscription.planName
            // Rows are matched by msisdn, ignoring case, rather than by object identity.
            if (selectedSubscription?.msisdn.equals(subscription.msisdn, true)) {
                binding.ivLeftIcon.setImageResource(R.drawable.ic_radio_checked)
            } else {
                binding.ivLeftIcon.setImageResource(R.drawable.ic_radio_unchecked)
            }
            binding.root.setOnClickListener {
                selectedSubscription = subscription
                // enableSave is true only when the tapped line differs from the original main
                // line. With main line A, tapping B gives true, and tapping A again gives false.
                onMainLineSelectListener.onClickMsisdn(
                    currentMainLine?.msisdn != selectedSubscription?.msisdn
                )
                // The outer adapter is notified, not this one, so rows under other accounts also
                // lose their checked icon.
                parentAdapter.notifyDataSetChanged()
            }
        }

        inner class MsisdnHolder(val binding: ItemSelectMainLineMsisdnBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    interface OnMainLineSelectListener {
        fun onClickMsisdn(enableSave: Boolean)
    }
}
