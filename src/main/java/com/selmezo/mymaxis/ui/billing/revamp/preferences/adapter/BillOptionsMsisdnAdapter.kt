/*
 * Lists phone-number strings, each displayed through formatMalaysianPhoneNumber, and reports taps
 * to one listener. submitData replaces the whole list and clearData empties it, and both redraw
 * every row. Each tap passes the row's raw, unformatted string, so a listener gets the stored
 * value rather than the displayed one. No row is tracked as selected.
 */
package com.selmezo.mymaxis.ui.billing.revamp.preferences.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBillStatementBinding
import app.ui.formatMalaysianPhoneNumber
import com.selmezo.mymaxis.lib.util.FormatUtil

class BillOptionsMsisdnAdapter(
    private var formatUtil: FormatUtil
) : RecyclerView.Adapter<BillOptionsMsisdnAdapter.ViewHolder>() {

    private var msisdns: List<String> = emptyList()

    /**
     * The click handler reads this field when a row is tapped, so a listener set after rows are
     * bound still receives their taps.
     */
    private var onClick: OnClickListener? = null
    fun clearData() {
        msisdns = emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return msisdns.size
    }

    fun setOnClickListener(onClick: OnClickListener) {
        this.onClick = onClick
    }

    fun submitData(msisdns: List<String>) {
        this.msisdns = msisdns
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val msisdn = msisdns[position]
        holder.binding.apply {
            // Only the displayed text is formatted, and the stored string in the list is left as
            // it was.
            textView.text = msisdn.formatMalaysianPhoneNumber()

            root.setOnClickListener {
                onClick?.onItemClick(msisdn)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemBillStatementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(val binding: ItemBillStatementBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnClickListener {
        fun onItemClick( msisdn: String)
    }
}
