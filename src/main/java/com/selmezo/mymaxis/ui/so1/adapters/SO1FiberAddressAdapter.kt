/*
 * Lists delivery addresses as tappable rows, showing each as multi-line text and marking at most
 * one as selected. addAddresses appends, while clear empties the list and drops the selection. A
 * tap only reports its position through OnAddressClick. The check mark moves when
 * setSelectedPosition is called, and getSelectedAddress then returns that entry, or null when
 * nothing is selected.
 */
package com.selmezo.mymaxis.ui.so1.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CoverageAddressItemBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress

class SO1FiberAddressAdapter(
    private val context: Context,
    private val onAddressClick: OnAddressClick
) : RecyclerView.Adapter<SO1FiberAddressAdapter.FiberAddressViewHolder>() {

    private val addresses = ArrayList<DeliveryAddress>()
    /**
     * Null means no row is selected, so every row shows the grey circle.
     */
    private var selectedPosition: Int? = null

    /**
     * Appends rather than replaces, so repeated calls without clear accumulate entries.
     */
    fun addAddresses(addresses: ArrayList<DeliveryAddress>) {
        this.addresses.addAll(addresses)
        notifyDataSetChanged()
    }

    fun clear() {
        selectedPosition = null
        addresses.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    /**
     * Null when nothing is selected. The index is not checked against the list size.
     */
    fun getSelectedAddress(): DeliveryAddress? {
        return selectedPosition?.let { addresses[it] }
    }

    /**
     * Rebinds only the rows that change. Moving from 2 to 5 notifies rows 2 and 5, picking the
     * current position again does nothing, and the first selection notifies just its own row.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition?.let {
            if (it != position) {
                val oldPosition = it
                this.selectedPosition = position
                notifyItemChanged(oldPosition)
                notifyItemChanged(this.selectedPosition!!)
            }
        } ?: run {
            this.selectedPosition = position
            notifyItemChanged(this.selectedPosition!!)
        }
    }

    override fun onBindViewHolder(
        holder: FiberAddressViewHolder,
        position: Int
    ) {
        holder.binding.addressText.text = getInstallationAddress(addresses[position])
        selectedPosition?.let {
            if (it == position) {
                holder.binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
            } else {
                holder.binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.circle_border_grey))
            }
        } ?: run {
            holder.binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.circle_border_grey))
        }

        // Passes the position this holder was bound at; the adapter itself does not change the
        // selection.
        holder.itemView.setOnClickListener {
            onAddressClick.onAddressSelected(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FiberAddressViewHolder {
        val binding = CoverageAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FiberAddressViewHolder(binding)
    }

    private fun getInstallationAddress(address: DeliveryAddress): String {
        return mapAddress(
            address.address1, address.address2,
            address.address3, address.postcode,
            address.city, address.state
        )
    }

    // Joins the non-empty parts one per line; postcode and city share a line
    private fun mapAddress(
        address1: String?,
        address2: String?,
        address3: String?,
        postcode: String?,
        city: String?,
        state: String?
    ): String {
        var address = ""
        // If address1 is empty, the text starts with a newline. For example, address2 "B" alone
        // gives "\nB".
        if (!address1.isNullOrEmpty()) {
            address += address1
        }
        if (!address2.isNullOrEmpty()) {
            address += "\n$address2"
        }
        if (!address3.isNullOrEmpty()) {
            address += "\n$address3"
        }
        if (!postcode.isNullOrEmpty()) {
            // The trailing space separates postcode from city. For example, address1 "A", postcode
            // "P" and city "C" give "A\nP C". Without a city, the space stays at the end of the
            // line.
            address += "\n$postcode "
        }
        if (!city.isNullOrEmpty()) {
            // The city goes on its own line only when there is no postcode to share it with.
            address += if (!postcode.isNullOrEmpty()) {
                city
            } else {
                "\n$city"
            }
        }
        if (!state.isNullOrEmpty()) {
            address += "\n$state"
        }
        return address
    }

    class FiberAddressViewHolder(val binding: CoverageAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnAddressClick {
        fun onAddressSelected(position: Int)
    }
}
