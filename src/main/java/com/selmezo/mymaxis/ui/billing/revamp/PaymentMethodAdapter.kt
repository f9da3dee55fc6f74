/*
 * Shows the payment methods as tappable rows. initBillPayment loads all three PaymentMethod
 * constants, and bind gives each row the icon and label for its constant. A tap passes that
 * constant to the single listener set through addOnClickListener; with no listener set, taps are
 * ignored.
 */
package com.selmezo.mymaxis.ui.billing.revamp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentMethodBinding
import com.selmezo.mymaxis.R

class PaymentMethodAdapter : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {
    private var paymentMethods = ArrayList<PaymentMethod>()

    private var onClickListener: OnClickListener? = null

    /**
     * Replaces any earlier listener rather than adding another, so only one is kept.
     */
    fun addOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(PaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(paymentMethods[position])
    }

    override fun getItemCount(): Int = paymentMethods.size

    /**
     * Clears first, so repeated calls don't duplicate rows; rows appear in the order card, online
     * banking, e-wallet.
     */
    fun initBillPayment() {
        paymentMethods.clear()
        paymentMethods.addAll(listOf(PaymentMethod.CARD, PaymentMethod.ONLINE_BANKING, PaymentMethod.EWALLET))
        notifyDataSetChanged()
    }

    inner class PaymentMethodViewHolder(private val binding: PaymentMethodBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentMethod: PaymentMethod) {
            val context = binding.root.context

            // Icon and label come from the drawable and string chosen for each constant; arrowIcon
            // holds the method's icon.
            when (paymentMethod) {
                PaymentMethod.CARD -> {
                    binding.arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_credit_debit_card))
                    binding.titleText.text = context.getString(R.string.hotlink_credit_debit_card)
                }
                PaymentMethod.ONLINE_BANKING -> {
                    binding.arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_online_banking))
                    binding.titleText.text = context.getString(R.string.hotlink_online_banking)
                }
                PaymentMethod.EWALLET -> {
                    binding.arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_e_wallet))
                    binding.titleText.text = context.getString(R.string.hotlink_ewallet)
                }
            }

            // The click handler is set again on every bind, so a recycled row always reports the
            // constant it currently shows.
            binding.root.setOnClickListener {
                onClickListener?.onPaymentMethodClick(paymentMethod)
            }
        }
    }

    /**
     * Receives the tapped method; PayNowBottomSheet implements it to request a payment URL for
     * that method.
     */
    interface OnClickListener {
        fun onPaymentMethodClick(paymentMethod: PaymentMethod)
    }
}
