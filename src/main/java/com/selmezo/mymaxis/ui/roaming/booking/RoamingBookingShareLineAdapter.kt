/*
 * Builds one row for each msisdn in msisdnList for a share-line list. Each row hides the roaming
 * icon and uses the same productAmount as its title. Its detail label is the nickname of a
 * matching account subscription or, when there is no match, the msisdn itself.
 */
package com.selmezo.mymaxis.ui.roaming.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoamingShareLineBinding
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription

class RoamingBookingShareLineAdapter(
    private val productAmount: String,
    private val msisdnList: List<String>,
    private val accountModels: List<TokenAccount>?
) : RecyclerView.Adapter<RoamingBookingShareLineAdapter.RoamingBookingShareLineViewHolder>() {

    inner class RoamingBookingShareLineViewHolder(val binding: RoamingShareLineBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The row count follows msisdnList alone; accountModels only supplies labels and may be null
     * or lack some lines.
     */
    override fun getItemCount(): Int {
        return msisdnList.size
    }

    override fun onBindViewHolder(holder: RoamingBookingShareLineViewHolder, position: Int) {
        val msisdn = msisdnList[position]
        val binding = holder.binding
        binding.roamingIcon.visibility = View.GONE
        binding.titleText.setText(productAmount)

        var accountSubscription: TokenAccountSubscription? = null

        // Every bind flattens the subscriptions of all accounts and keeps the first whose msisdn
        // equals this row's, so when accounts share a line, the earliest account in list order
        // wins. Example: rows "A" and "B", with one account holding a subscription for "B"
        // nicknamed "Work", give row 0 the label "A" and row 1 the label "Work".
        accountModels?.let {
            val accountSubscriptions = ArrayList<TokenAccountSubscription>()
            accountModels.forEach {
                accountSubscriptions.addAll(it.subscriptions)
            }
            val accountDatas = accountSubscriptions.filter { it.msisdn == msisdn }
            if (accountDatas.isNotEmpty()) {
                accountSubscription = accountDatas[0]
            }
        }

            binding.roamingIcon.visibility = View.GONE
            // run returns the Unit from setText, so the elvis fallback to the raw msisdn fires
            // only when no subscription matched or accountModels is null.
            accountSubscription?.run {
                binding.detailText.setText(nickname)
            } ?: binding.detailText.setText(msisdn)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RoamingBookingShareLineViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RoamingShareLineBinding.inflateItem(layoutInflater, parent, false)
        return RoamingBookingShareLineViewHolder(binding)
    }

}
