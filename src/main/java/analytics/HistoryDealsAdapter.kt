package analytics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import common.LayoutIds
import common.PluralRes
import common.StringIds
import common.ViewIds
import common.ViewUtils
import deals.ui.DownloadedDealClickListener
import my.com.selmezo.deals.data.model.DownloadedDeal

/**
 * Lists downloaded deals using the same card layout as DealsAdapter.
 */
class HistoryDealsAdapter(
    private val onDealClick: DownloadedDealClickListener,
    private val isHistory: Boolean
) : ListAdapter<DownloadedDeal, HistoryDealsAdapter.HistoryDealViewHolder>(
    DownloadedDealDiffCallback
) {
    override fun onBindViewHolder(holder: HistoryDealViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryDealViewHolder =
        HistoryDealViewHolder(
            onDealClick,
            LayoutInflater.from(
                parent.context
            ).inflate(LayoutIds.dealItem, parent, false),
            isHistory
        )

    class HistoryDealViewHolder(
        private val onDealClick: DownloadedDealClickListener,
        view: View,
        private val isHistory: Boolean
    ) : RecyclerView.ViewHolder(view) {
        private val dealImage: ImageView = view.findViewById(ViewIds.dealImage)
        private val overlay: RelativeLayout = view.findViewById(ViewIds.dealOverlay)
        private val nameText: TextView = view.findViewById(ViewIds.dealName)
        private val aboutText: TextView = view.findViewById(ViewIds.dealAbout)
        private val locationText: TextView = view.findViewById(ViewIds.dealLocation)
        // Bound to the price view of the shared layout, which this adapter always hides.
        private val statusLabel: TextView = view.findViewById(ViewIds.dealPrice)

        fun bind(deal: DownloadedDeal) {
            Picasso.get().load(deal.imageUrl).into(dealImage)
            nameText.text = deal.name
            aboutText.text = deal.about

            ViewUtils.applyTextStyle(nameText)
            ViewUtils.applyTextStyle(statusLabel)
            // Downloaded deals show no price, so this is hidden on every bind, recycled views
            // included.
            statusLabel.visibility = View.GONE
            // An empty location list gets its own message instead of a zero count.
            locationText.text = if (deal.locations.isNotEmpty()) {
                quantityText(
                    itemView.context, PluralRes.locationCount, deal.locations
                        .size
                )
            } else {
                itemView.context.getString(StringIds.noLocations)
            }

            // Set on every bind so a recycled card reports the deal it now shows.
            itemView.setOnClickListener { view -> onItemClicked(this, deal, view) }
        }

        private fun quantityText(
            context: Context,
            @PluralsRes plural: Int,
            number: Int
        ): String {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            return context.resources.getQuantityString(plural, number, number)
        }

        companion object {
            private fun onItemClicked(
                holder: HistoryDealViewHolder,
                deal: DownloadedDeal,
                view: View?
            ) {
                // The listener gets the whole downloaded deal, its image view and the history
                // flag.
                holder.onDealClick.onDealSelected(
                    deal,
                    deal.name,
                    deal.about,
                    holder.dealImage,
                    holder.isHistory
                )
            }
        }
    }
}
