/*
 * Shows a list of router devices as rows, each with a name, optional rate details, optional
 * HTML-formatted details and benefits, a check icon, and a divider. One row at a time is marked as
 * selected, tracked by `selectedPosition`. `setOnItemClickListener` must be called before any row
 * is tapped, because the listener is `lateinit`. A tap only reports the row's position to that
 * listener; the check mark moves only when `setSelectedPosition` is called. `getSelectedRouter`
 * then returns the router at that position.
 */
package com.selmezo.mymaxis.ui.so1.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RouterDeviceItemBinding
import app.ui.AppUiUtils
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.RouterDevice
import com.selmezo.mymaxis.lib.util.FormatUtil
import java.util.ArrayList

class SO1RouterDeviceAdapter(
    var context: Context,
    var mFormatUtil: FormatUtil,
    var recommendedPlan: RecommendedPlan
) : RecyclerView.Adapter<SO1RouterDeviceAdapter.RouterViewHolder>() {

    private val routers: ArrayList<RouterDevice> = ArrayList()
    private lateinit var onRouterSelectListener: OnRouterSelectListener
    /**
     * Starts at 0, so the first row shows as checked until `setSelectedPosition` changes it.
     */
    private var selectedPosition = 0

    class RouterViewHolder(val binding: RouterDeviceItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouterViewHolder {
        val rviewHolderBinding = RouterDeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RouterViewHolder(rviewHolderBinding)
    }

    override fun getItemCount(): Int = routers.size

    override fun onBindViewHolder(holder: RouterViewHolder, position: Int) {
        val routerDevice = routers[position]

        with(routerDevice) {
            holder.binding.name.text = name

            // A null or empty value hides the view, so a recycled row never shows text left over
            // from an earlier bind.
            if(!rateDetails.isNullOrEmpty()) {
                holder.binding.rateDetails.text = rateDetails
                holder.binding.rateDetails.visibility = View.VISIBLE
            } else {
                holder.binding.rateDetails.visibility = View.GONE
            }

            if(!details.isNullOrEmpty()) {
                // The text is converted to a spanned string, so markup in `details` is shown as
                // formatting rather than as raw tags.
                holder.binding.details.text = AppUiUtils.toHtmlSpanned(details.toString())
                holder.binding.details.visibility = View.VISIBLE
            } else {
                holder.binding.details.visibility = View.GONE
            }

            if(!benefits.isNullOrEmpty()) {
                holder.binding.benefits.text = AppUiUtils.toHtmlSpanned(benefits.toString())
                holder.binding.benefits.visibility = View.VISIBLE
            } else {
                holder.binding.benefits.visibility = View.GONE
            }

            if (position == selectedPosition) {
                holder.binding.checkIcon.setImageResource(R.drawable.ic_main_line_checked)
            } else {
                holder.binding.checkIcon.setImageResource(R.drawable.ic_main_line_unchecked)
            }

            // Only the final row hides its divider; with 3 routers, only position 2 has none.
            if (position == (routers.size - 1)) {
                holder.binding.divider.visibility = View.GONE
            } else {
                holder.binding.divider.visibility = View.VISIBLE
            }

            // Passes on the position captured at bind time; this throws if no listener has been
            // set.
            holder.itemView.setOnClickListener { v ->
                onRouterSelectListener.onClickRouterItem(v, position)
            }
        }
    }

    interface OnRouterSelectListener {
        fun onClickRouterItem(v:View, position: Int)
    }

    fun setData(routers: ArrayList<RouterDevice>){
        // Adds to the existing rows instead of replacing them, so call `clear` first when loading
        // a new list.
        this.routers.addAll(routers)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onRouterSelectListener: OnRouterSelectListener) {
        this.onRouterSelectListener = onRouterSelectListener
    }

    /**
     * Requires a non-empty list and an in-range selected position.
     */
    fun getSelectedRouter() = routers[selectedPosition]

    /**
     * Rebinds every row, so the previously selected row switches to the unchecked icon and the new
     * one to the checked icon. The position is not range-checked.
     */
    fun setSelectedPosition(position: Int) {
        notifyDataSetChanged()
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun clear() {
        routers.clear()
        notifyDataSetChanged()
    }
}
