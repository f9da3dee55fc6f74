/*
 * Shows bundled add-ons as a list of rows in which exactly one position is drawn with the checked
 * icon. Callers replace the whole list through submitData or clearData, and each call redraws
 * every row. The checked row moves only when setSelectedPosition is called; a tap just reports to
 * the listener and leaves it to the caller to move the check. With isRebate set, each row shows
 * the add-on price struck through and a zero amount; otherwise it shows the price alone.
 */
package com.selmezo.mymaxis.ui.billing.revamp.preferences.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BillOptionBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoBundledAddOn

class BillOptionsAdapter(
    private val context: Context, private val isRebate: Boolean = false
) : RecyclerView.Adapter<BillOptionsAdapter.ViewHolder>() {

    private var addOns: List<AccountInfoBundledAddOn> = emptyList()

    private var onClick: OnClickListener? = null

    /**
     * Starts at 0, so the first row shows as checked until setSelectedPosition is called;
     * submitData and clearData leave it unchanged.
     */
    private var selectedPosition = 0

    fun clearData() {
        addOns = emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return addOns.size
    }

    fun setOnClickListener(onClick: OnClickListener) {
        this.onClick = onClick
    }

    /**
     * The full refresh after the assignment redraws every row, so the old row loses the checked
     * icon and the new one gains it; a position outside the list leaves no row checked.
     */
    fun setSelectedPosition(position: Int) {
        notifyDataSetChanged()
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun submitData(addOns: List<AccountInfoBundledAddOn>) {
        this.addOns = addOns
        notifyDataSetChanged()
    }

    /**
     * The row's text depends only on the add-on and isRebate, while the icon depends on
     * selectedPosition, so a recycled holder is fully overwritten on each bind.
     */
    override fun onBindViewHolder(
        holder: ViewHolder, @SuppressLint("RecyclerView") position: Int
    ) {
       val addOn = addOns[position]
        holder.binding.apply {
            titleText.text = addOn.name
            // For an add-on priced 30, rebate mode shows 30 struck through above a zero amount;
            // otherwise the description is hidden and the amount shows 30.
            if (isRebate) {
                descriptionText.visibility = View.VISIBLE
                descriptionText.text = context.getString(R.string.home_so1_fiber_price_label, addOn.price)
                descriptionText.paintFlags = descriptionText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                amountText.text = context.getString(R.string.home_so1_fiber_price_label, 0)
            } else {
                descriptionText.visibility = View.GONE
                amountText.text = context.getString(R.string.home_so1_fiber_price_label, addOn.price)
            }

            if (position == selectedPosition) {
                imageView.setImageResource(R.drawable.ic_bill_options_checked)
            } else {
                imageView.setImageResource(R.drawable.ic_bill_options_unchecked)
            }

            root.setOnClickListener {
                // Reports the checked add-on and the tapped one without moving the check mark.
                // With no row checked, the checked add-on is null.
                onClick?.onItemClick(addOns.getOrNull(selectedPosition), addOn,position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            BillOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(val binding: BillOptionBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnClickListener {
        fun onItemClick(currentItem:AccountInfoBundledAddOn?, selectedItem: AccountInfoBundledAddOn,position: Int)
    }
}
