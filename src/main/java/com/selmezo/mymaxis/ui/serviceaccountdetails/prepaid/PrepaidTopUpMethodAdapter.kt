/*
 * Lists the top-up payment methods from TopUpData.paymentMethods in a RecyclerView, giving each
 * row an icon and title picked by the method's numeric id. A tap hands the row view and that id to
 * the listener registered through setOnItemClickListener.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TopUpMethodBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.hotlink.TopUpData

class PrepaidTopUpMethodAdapter(var context: Context) :
    RecyclerView.Adapter<PrepaidTopUpMethodAdapter.VH>() {

    class VH(val binding: TopUpMethodBinding) : RecyclerView.ViewHolder(binding.contentLayout)

    /**
     * Read once when the adapter is built, so the item count stays fixed for the adapter's
     * lifetime.
     */
    private val paymentMethods = TopUpData.paymentMethods(context)

    /**
     * Lateinit: setOnItemClickListener must run before any row is tapped, or the click handler
     * reads an unset property.
     */
    private lateinit var onTopUpMethodSelectListener: OnTopUpMethodSelectListener

    override fun getItemCount() = paymentMethods.size

    fun setOnItemClickListener(onTopUpMethodSelectListener: OnTopUpMethodSelectListener) {
        this.onTopUpMethodSelectListener = onTopUpMethodSelectListener
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val paymentMethod = paymentMethods[position]
        // Ids 0 to 3 each get their own icon; any other id, e.g. 7, falls through to the online
        // banking icon.
        holder.binding.paymentIcon.setImageResource(when(paymentMethod.id) {
            0 ->  R.drawable.ic_charge_to_bill
            1 ->  R.drawable.ic_credit_debit_card
            2 ->  R.drawable.ic_top_up_ticket
            3 ->  R.drawable.ic_e_wallet
            else -> R.drawable.ic_online_banking
        })
        // Uses the same id mapping as the icon above, so the two when blocks must be changed
        // together.
        holder.binding.titleText.text = when(paymentMethod.id) {
            0 ->  context.getString(R.string.hotlink_charge_to_bill)
            1 ->  context.getString(R.string.hotlink_credit_debit_card)
            2 ->  context.getString(R.string.hotlink_top_up_ticket)
            3 ->  context.getString(R.string.hotlink_ewallet)
            else -> context.getString(R.string.hotlink_online_banking)
        }
        holder.itemView.setOnClickListener {
            onTopUpMethodSelectListener.onClickItem(it, paymentMethod.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = TopUpMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    interface OnTopUpMethodSelectListener {
        fun onClickItem(v: View, id: Int)
    }
}
