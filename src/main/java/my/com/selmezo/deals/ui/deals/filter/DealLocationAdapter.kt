/*
 * Lists deal locations by state name in a RecyclerView, diffing each submitted list with
 * DealLocationDiffCallback. It follows the category filter's pattern, but it shows no image and
 * highlights with colorAccent. The selected location id is fixed when the adapter is built. The
 * row whose stateId matches it gets accent-colored text and a visible check; every other row gets
 * black text and a hidden check. Tapping a row sends its stateId and name to the listener.
 */
package my.com.selmezo.deals.ui.deals.filter


import com.selmezo.mymaxis.R
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diff.DealLocationDiffCallback
import my.com.selmezo.deals.data.model.DealsLocationFilter
class DealLocationAdapter(
    private val selectedLocationId: Int,
    private val onFilterClick: LocationFilterListener,
) :
    ListAdapter<DealsLocationFilter, DealLocationAdapter.LocationViewHolder>(
        DealLocationDiffCallback
    ) {

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LocationViewHolder {
        return LocationViewHolder(
            selectedLocationId,
            onFilterClick,
            (LayoutInflater.from(parent.context)
                .inflate(R.layout.location_filter, parent, false))
        )
    }

    class LocationViewHolder(
        private val selectedLocationId: Int,
        private val onFilterClick: LocationFilterListener,
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val stateNameText: TextView = view.findViewById(R.id.nameText)
        private val checkIcon: ImageView = view.findViewById(R.id.checkIcon)

        fun bind(dealsLocationFilter: DealsLocationFilter) {
            stateNameText.text = dealsLocationFilter.stateName

            // Both branches reset the color and visibility, so a recycled row never keeps an
            // earlier highlight.
            if (dealsLocationFilter.stateId == selectedLocationId) {
                val typedValue = TypedValue()
                itemView.context.theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
                // This holds the value resolved from colorAccent above.
                val primaryColor = typedValue.data
                stateNameText.setTextColor(primaryColor)

                checkIcon.visibility = View.VISIBLE
            } else {
                stateNameText.setTextColor(
                    ContextCompat.getColor(
                        stateNameText.context,
                        android.R.color.black
                    )
                )
                checkIcon.visibility = View.GONE
            }

            // A null stateName is sent as "", so the listener's non-null String parameter always
            // gets a value.
            itemView.setOnClickListener {
                onFilterClick.onFilterClicked(
                    dealsLocationFilter.stateId,
                    dealsLocationFilter.stateName ?: ""
                )
            }
        }
    }

    interface LocationFilterListener {
        /**
         * The first parameter receives the location's stateId.
         */
        fun onFilterClicked(
            categoryId: Int,
            name: String,
        )
    }
}
