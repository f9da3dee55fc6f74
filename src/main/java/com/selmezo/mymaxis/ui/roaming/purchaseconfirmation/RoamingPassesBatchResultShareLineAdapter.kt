/*
 * Lists the per-number results of a batch data pass order for a share line group, one row per
 * item. Each row shows the number and a colored status label. The label text, the label color and
 * whether the row is clickable depend on the isIRTurnOffError flag and on whether that item
 * succeeded. In IR mode, rows for failed items forward taps to the listener set through
 * setOnItemClickListener.
 */
package com.selmezo.mymaxis.ui.roaming.purchaseconfirmation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoamingPassItemBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch.OrderDataPassBatchResponseData

class RoamingPassesBatchResultShareLineAdapter(private val context: Context, private val orderDataPassResult: List<OrderDataPassBatchResponseData>, private val isIRTurnOffError: Boolean = true) : RecyclerView.Adapter<RoamingPassesBatchResultShareLineAdapter.RoamingBookingShareLineViewHolder>() {
    inner class RoamingBookingShareLineViewHolder(val binding: RoamingPassItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Must be set before a failed row in IR mode is tapped, because reading it uninitialized
     * throws.
     */
    private lateinit var onClickListener: OnClickListener


    override fun getItemCount() = orderDataPassResult.size

    fun setOnItemClickListener( onClickListener: OnClickListener){
        this.onClickListener = onClickListener
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RoamingBookingShareLineViewHolder, position: Int) {
        val item = orderDataPassResult[position]
        holder.binding.apply {
            subtitle.text = item.msisdn
            if (isIRTurnOffError) { // Roaming Turn Off Error with IR
                if (item.isSuccess) {
                    title.text = context.getString(R.string.ir_status_roaming_on)
                    icon.visibility = View.INVISIBLE
                    // Clears any click handler a recycled holder kept from an earlier failed row,
                    // so successful rows do not respond to taps.
                    root.setOnClickListener(null)
                    title.setTextColor(ContextCompat.getColor(context, R.color.maxisGreen))
                } else {
                    title.text = context.getString(R.string.ir_status_turn_on_roaming)
                    title.setTextColor(ContextCompat.getColor(context, R.color.red_background))
                    icon.visibility = View.VISIBLE
                    // Only failed rows in IR mode are clickable. The handler reads the listener at
                    // tap time and passes it the tapped view and that row's item.
                    root.setOnClickListener {
                        onClickListener.onClickRoamingOrderResultItem(it, item)
                    }
                }
            } else {
                // Outside IR mode the row only reports success or failure. The icon stays hidden
                // in both cases and no click handler is set here.
                if (item.isSuccess) {
                    title.text = context.getString(R.string.lbl_successful)
                    icon.visibility = View.INVISIBLE
                    title.setTextColor(ContextCompat.getColor(context, R.color.maxisGreen))

                } else {
                    title.text = context.getString(R.string.lbl_unsuccessful)
                    title.setTextColor(ContextCompat.getColor(context, R.color.red_background))
                    icon.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoamingBookingShareLineViewHolder {
        val binding = RoamingPassItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return RoamingBookingShareLineViewHolder(binding)
    }


    interface OnClickListener {
        fun onClickRoamingOrderResultItem(v: View, orderResultItem: OrderDataPassBatchResponseData)
    }
}
