package com.selmezo.mymaxis.ui.deals.revamp.detail.viewVoucherCode

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.deal.DealsResponse
import app.binding.ItemVoucherCodeBinding
import app.ui.copyToClipboard

/**
 * Shows one row per voucher code, in list order; an empty list shows no rows.
 */
class ViewVoucherCodeRecyclerAdapter(
    var context: Context,
    val voucherCodes: List<DealsResponse.VoucherCode>
) : RecyclerView.Adapter<ViewVoucherCodeRecyclerAdapter.ViewVoucherCodeHolder>() {


    interface OnClickListener {
        fun onClick(downloadedDeal: DealsResponse.Deal)
    }

    override fun getItemCount(): Int {
        return voucherCodes.size
    }
    override fun onBindViewHolder(holder: ViewVoucherCodeHolder, position: Int) {
        holder.bind(voucherCodes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewVoucherCodeHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemVoucherCodeBinding =
            ItemVoucherCodeBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return ViewVoucherCodeHolder(binding)
    }


    inner class ViewVoucherCodeHolder(val binding: ItemVoucherCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val copyButtonLabel: CharSequence = binding.copyCodeButton.text
        @SuppressLint("SetTextI18n")
        fun bind(voucherCode: DealsResponse.VoucherCode) {
            binding.executePendingBindings()
            binding.setVoucherCode(voucherCode)
            // A null key or value is joined as the text "null", e.g. key "PIN" with a null value
            // shows "PIN: null".
            binding.voucherCodeLabel.text = voucherCode.key + ": " + voucherCode.value
            binding.copyCodeButton.text = copyButtonLabel
            binding.copyCodeButton.setOnClickListener {
                // With a null value nothing is copied, but the label below still switches to the
                // copied text.
                voucherCode.value?.let { it1 -> it1.copyToClipboard(context) }
                binding.copyCodeButton.text =  context.resources.getString(R.string.generic_codecopied_label)
            }

        }
    }

}
