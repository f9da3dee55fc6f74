/*
 * Shows each group of deal locations as one list row and reports taps on it to an OnLocationClick
 * listener. A group of several locations shows a generic label and a plural count, a single
 * location shows its name and address, and an empty group shows an online label with no click
 * handling. A tap passes the whole group, and a long press on a single-location row passes its
 * coordinates as "lat,lng". The listener can come from the constructor or from addOnClickListener
 * later.
 */
package com.selmezo.mymaxis.ui.deals.revamp.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.PluralsRes
import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.deal.DealDetails

import app.binding.LocationItemBinding

class LocationRecyclerAdapter(
    private val locationList: List<List<DealDetails.Location>> = emptyList(),
    private var onLocationClick: OnLocationClick? = null
) : RecyclerView.Adapter<LocationRecyclerAdapter.LocationRecyclerViewHolder>() {

    interface OnLocationClick {
        fun onLocationClick(locations: List<DealDetails.Location>)
        fun onLocationLongClick(latLng: String)
    }

    /**
     * The quantity is passed twice: once to pick the plural form and once as its format argument,
     * so 3 selects the "other" form and fills in 3.
     */
    private fun Context.getDynamicQuantityString(@PluralsRes resId: Int, quantity: Int) =
        this.resources.getQuantityString(resId, quantity, quantity)

    /**
     * The row handlers read this property only when a click happens, so a listener set after rows
     * are bound still gets their clicks.
     */
    fun addOnClickListener(onLocationClick: OnLocationClick) {
        this.onLocationClick = onLocationClick
    }

    override fun getItemCount() = locationList.size

    override fun onBindViewHolder(holder: LocationRecyclerViewHolder, position: Int) {
        holder.bind(locationList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationRecyclerViewHolder {
        val view = LocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationRecyclerViewHolder(view)
    }

    inner class LocationRecyclerViewHolder(val binding: LocationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(location: List<DealDetails.Location>) {
            location.run {
                if (isNotEmpty()) {
                    // Several locations share one row, so only a count is shown; for example, a
                    // group of 4 shows the plural string filled with 4.
                    if (size > 1) {
                        binding.addressText.setText(R.string.generic_where)
                        binding.nameText.text = binding.root.context.getDynamicQuantityString(
                            R.plurals.deals_downloadeddeals_quantitylocations_suffix,
                            location.size
                        )
                    } else {
                        binding.addressText.text = location.firstOrNull()?.name
                        binding.nameText.text = location.firstOrNull()?.address
                    }
                    // The emptiness check repeats the enclosing branch's test, so a tap always
                    // hands over the full group.
                    binding.root.setOnClickListener { if (location.isNotEmpty()) onLocationClick?.onLocationClick(location) }
                    binding.root.setOnLongClickListener {
                        var ret = false
                        // Only single-location rows react to a long press. Returning true consumes
                        // it even when no listener is set, while rows with several locations
                        // return false and let the press fall through.
                        if (location.isNotEmpty() && location.size <= 1) {
                            onLocationClick?.let {
                                // For a location at 3.1 and 101.6 this builds "3.1,101.6".
                                val latLng =
                                    "${location.firstOrNull()?.latitude},${location.firstOrNull()?.longitude}"
                                it.onLocationLongClick(latLng)
                            }
                            ret = true
                        }
                        ret
                    }
                } else {
                    binding.addressText.text = binding.root.context.getString(R.string.generic_online)
                    binding.nameText.text = binding.root.context.getString(R.string.generic_online)
                    // Holders are recycled, so clearing both listeners stops an online row from
                    // firing callbacks for a group it showed before.
                    binding.root.setOnClickListener(null)
                    binding.root.setOnLongClickListener(null)
                }
                // The first location's distance is cut to whole kilometres, so 2.7 shows as 2;
                // zero, negative or missing hides the label.
                binding.distanceText.visibility = View.GONE
                // The label is hidden first, so a recycled row never keeps a distance from an
                // earlier group.
                location.firstOrNull()?.distance?.toFloat()?.let {
                    if (it > 0) {
                        binding.distanceText.visibility = View.VISIBLE
                        binding.distanceText.text =
                            binding.distanceText.context.getString(R.string.deals_details_location_kmaway_label, "${it.toInt()}")
                    }
                }
            }
        }
    }
}
