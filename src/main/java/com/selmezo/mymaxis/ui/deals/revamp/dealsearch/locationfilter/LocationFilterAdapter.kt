/*
 * Shows location filter rows in a RecyclerView and marks the row whose stateId equals the
 * selectedLocationId given at construction. The adapter hands that id and the click callback to
 * each view holder it creates. Each bind sets the row's label and look, then installs a click
 * listener that reports the row's stateId and stateName through OnFilterClick, using 0 and an
 * empty string when they are null.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealsearch.locationfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterLocationBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.deal.DealsLocationFilter

class LocationFilterAdapter(
    private val selectedLocationId: Int,
    private val dealsLocationFilterList: ArrayList<DealsLocationFilter>,
    private val onFilterClick: OnFilterClick
) :
    RecyclerView.Adapter<LocationFilterAdapter.LocationFilterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationFilterViewHolder {
        val binding = FilterLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationFilterViewHolder(selectedLocationId, onFilterClick, binding)
    }

    override fun onBindViewHolder(holder: LocationFilterViewHolder, position: Int) =
        holder.bind(dealsLocationFilterList[position])

    override fun getItemCount() = dealsLocationFilterList.size

    inner class LocationFilterViewHolder(
        private val selectedLocationId: Int,
        private val onFilterClick: OnFilterClick,
        private val binding: FilterLocationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dealsLocationFilter: DealsLocationFilter) {
            binding.label.text = dealsLocationFilter.stateName

            // A null stateId is never shown as selected. Example: with selectedLocationId 5, a row
            // with stateId 5 gets the primary colour and a visible icon, while rows with 7 or null
            // get black text and no icon. Both branches set the colour and the icon, because a
            // recycled holder keeps whatever the previous row set.
            if (dealsLocationFilter.stateId == null || dealsLocationFilter.stateId != selectedLocationId) {
                binding.label.setTextColor(
                    ContextCompat.getColor(
                        binding.label.context,
                        android.R.color.black
                    )
                )
                binding.icon.visibility = View.GONE
            } else {
                binding.label.setTextColor(
                    ContextCompat.getColor(
                        binding.label.context,
                        R.color.primary
                    )
                )
                binding.icon.visibility = View.VISIBLE
            }

            // The listener is set again on every bind so that a recycled row reports the item it
            // now shows.
            itemView.setOnClickListener {
                onFilterClick.onFilterClicked(
                    dealsLocationFilter.stateId ?: 0,
                    dealsLocationFilter.stateName ?: ""
                )
            }
        }
    }

    /**
     * The first argument receives the row's stateId, or 0 when it is null, whatever the parameter
     * is called.
     */
    interface OnFilterClick {
        fun onFilterClicked(categoryId: Int, name: String)
    }
}
