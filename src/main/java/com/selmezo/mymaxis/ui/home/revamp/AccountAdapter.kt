/*
 * Keeps a list of token accounts, each shown as a row with its own nested ServiceAdapter of
 * subscriptions, and keeps the selected account and subscription in step with the session manager.
 * addServices replaces the list and restores the saved selection or picks and saves a default one.
 * filterServices narrows the shown accounts to matching subscriptions and keeps the pre-filter
 * list in unfilteredAccounts, which resetFilteredServices puts back. Binding a row trims HOTLINK
 * subscriptions without prePost and every VoIP subscription from the account's own list before
 * handing it to the nested adapter.
 */
package com.selmezo.mymaxis.ui.home.revamp

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AccountSelectItemBinding2
import app.ui.containsIgnoreCase
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.util.getAccountNoByMsisdn
import com.selmezo.mymaxis.lib.util.mainLineSubscription
import com.selmezo.mymaxis.singleton.SessionPreferences

class AccountAdapter(
    private val sph: SessionPreferences,
    private val onClickListener: ServiceAdapter.OnClickListener? = null,
    private val onNoServicesListener: OnNoServicesListener? = null
) :
    RecyclerView.Adapter<AccountAdapter.AccountViewHolder>() {

    /**
     * Current selection, restored from or written to the session manager by addServices.
     */
    var selectedService: TokenAccountSubscription? = null
    var selectedAccount: TokenAccount? = null
    /**
     * Accounts currently shown; after a filter this holds the filtered copies.
     */
    private val accounts = ArrayList<TokenAccount>()
    /**
     * Null while no filter is active, otherwise the list as it stood before the first of any
     * stacked filters.
     */
    private var unfilteredAccounts: List<TokenAccount>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun addServices(accounts: List<TokenAccount>) {
        // A direct call drops any saved pre-filter list; filterServices sets it again right after
        // calling this.
        unfilteredAccounts = null
        this.accounts.clear()
        this.accounts.addAll(accounts)
        notifyDataSetChanged()
        // The saved pair is restored only when both the service and the account are present in the
        // session.
        if (sph.sessionManager.getSelectedService() != null && sph.sessionManager.getSelectedAccount() != null) {
            selectedAccount = sph.sessionManager.getSelectedAccount()
            selectedService = sph.sessionManager.getSelectedService()
            // A saved VOIP selection (any case) is swapped for the mainLineSubscription of the
            // stored token accounts, while the saved account is kept.
            if (selectedService?.serviceType.equals("VOIP", ignoreCase = true)) {
                val vidoipSub = sph.sessionManager.getTokenAccounts()
                    .mainLineSubscription
                if (vidoipSub != null) {
                    val voIpTokenAccount =
                        sph.sessionManager.getTokenAccounts().getAccountNoByMsisdn(vidoipSub.msisdn)
                    if (voIpTokenAccount != null) {
                        sph.sessionManager
                    }
                }
                selectedService  = sph.sessionManager.getTokenAccounts().mainLineSubscription
            }
        } else {
            // With no saved selection, the first subscription found across all accounts, in list
            // order, is selected and saved together with the account that holds it. An empty list leaves
            // both selections unchanged.
            val account = accounts.firstOrNull()
            account?.let {
                selectedAccount = it
                val services = ArrayList<TokenAccountSubscription>()
                accounts.forEach { account ->
                    services.addAll(account.subscriptions)
                }
                val service = services.firstOrNull()
                service?.let { sub ->
                    val owner = accounts.firstOrNull { a -> a.subscriptions.contains(sub) } ?: it
                    selectedAccount = owner
                    selectedService = sub
                    sph.sessionManager.saveSelectedService(owner, sub)
                } ?: run {
                    // Only reached when no account has subscriptions.
                    val firstService = it.subscriptions.firstOrNull()
                    firstService?.let { sub ->
                        selectedService = sub
                        sph.sessionManager.saveSelectedService(account, sub)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterServices(serviceType: ArrayList<String>, type: String = "") {
        val filterAccounts = ArrayList<TokenAccount>()
        // Works on the current list, so a second filter narrows the result of the first.
        accounts.forEach {
            val matchingSubscriptions = it.subscriptions.filter { sub ->
                val serviceTypeMatch = if (serviceType.isNotEmpty()) {
                    serviceType.containsIgnoreCase(sub.serviceType, true)
                } else {
                    null
                }
                val typeMatch = if (type.isNotEmpty()) {
                    sub.type.equals(type, ignoreCase = true)
                } else {
                    null
                }
                if (serviceTypeMatch == null && typeMatch == null) {
                    true
                } else if (serviceTypeMatch != null && typeMatch == null) {
                    serviceTypeMatch
                } else if (serviceTypeMatch == null && typeMatch != null) {
                    typeMatch
                } else {
                    serviceTypeMatch == true && typeMatch == true
                }
            }
            // Accounts left with no matching subscription are dropped; kept ones are new
            // TokenAccount copies holding only the matches.
            if (matchingSubscriptions.isNotEmpty()) {
                filterAccounts.add(
                    TokenAccount(
                        it.accountNo,
                        ArrayList(matchingSubscriptions),
                        it.brand
                    )
                )
            }
        }
        // With nothing matching the shown list stays as it was and only the listener is told.
        if (filterAccounts.isEmpty())
            onNoServicesListener?.noServices()
        else {
            // The first unfiltered list is kept across stacked filters so a reset returns to the
            // state before any filter.
            val original = unfilteredAccounts ?: ArrayList(accounts)
            // Re-running addServices also re-runs the selection restore or default pick for the
            // filtered list.
            addServices(filterAccounts)
            unfilteredAccounts = original
        }
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetFilteredServices() {
        // Does nothing when no filter is active; the current selection is left as it is.
        val original = unfilteredAccounts ?: return
        unfilteredAccounts = null
        accounts.clear()
        accounts.addAll(original)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.bind(accounts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val view = AccountSelectItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountViewHolder(view)
    }

    inner class AccountViewHolder(val binding: AccountSelectItemBinding2) : RecyclerView.ViewHolder(binding.root)  {
        fun bind(account: TokenAccount) {
            val context = binding.root.context
            // A new ServiceAdapter is built on each bind and given this adapter, the session
            // preferences and the click listener.
            val serviceAdapter = ServiceAdapter(this@AccountAdapter, sph, onClickListener)

            // For HOTLINK the first subscription decides the title: prePost "Prepaid" gives
            // "Hotlink Prepaid", anything else gives the account label and number.
            binding.nameText.text = if(account.brand == "HOTLINK") {
                binding.iconImage.visibility = View.VISIBLE
                // null when the account has no subscriptions
                val isPofoSubscription =
                    account.subscriptions.firstOrNull()?.let { s -> s.prePost == "Prepaid" }
                 if (isPofoSubscription == null) null else if(isPofoSubscription) "Hotlink Prepaid" else context.getString(R.string.lbl_account) + " " + account.accountNo
            } else {
                binding.iconImage.visibility = View.GONE
                context.getString(R.string.lbl_account) + " " + account.accountNo
            }
             binding.recyclerView.adapter = serviceAdapter
            serviceAdapter.setAccount(account)
            // Held views are reused across binds, so the spacing decoration is added only once per
            // nested list.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(
                    SpacingItemDecoration(

                        Spacing(
                            0, context.resources.getDimensionPixelSize(
                                R.dimen.margin_12dp
                            )
                        )
                    )
                )
            }

            if(account.brand == "HOTLINK"){
                // These removals change the account's own subscription list, so the removed
                // entries stay gone for later binds and for filtering.
                account.subscriptions.removeAll {
                    it.prePost ==  null
                }
            }
            account.subscriptions.removeIf {
                it.serviceType.equals("VoIP", ignoreCase = true)
            }
            // Receives the list only after both removals, so neither null-prePost HOTLINK entries
            // nor VoIP entries are shown.
            serviceAdapter.addSubscriptions(account.subscriptions)
        }
    }

    interface OnNoServicesListener{
        fun noServices()
    }

}
