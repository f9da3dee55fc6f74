/*
 * Lists downloaded deals using the same deal item layout as the deals list. Binding loads the
 * image and fills the name, description and location count, and it hides the view the layout uses
 * for the price. The isHistory flag goes from the adapter to each holder and is passed back
 * unchanged when a row is clicked. Unlike the deals list, no price, badge or status is shown here.
 */
package analytics


import com.selmezo.mymaxis.R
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
import common.ViewUtils
import deals.ui.DealClickListener
import my.com.selmezo.deals.data.model.DownloadedDeal

class HistoryDealsAdapter(
    private val onDealClick: DealClickListener,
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
            ).inflate(R.layout.dealItem, parent, false),
            isHistory
        )

    class HistoryDealViewHolder(
        private val onDealClick: DealClickListener,
        view: View,
        private val isHistory: Boolean
    ) : RecyclerView.ViewHolder(view) {
        private val dealImage: ImageView = view.findViewById(R.id.dealImage)
        private val overlay: RelativeLayout = view.findViewById(R.id.dealOverlay)
        private val nameText: TextView = view.findViewById(R.id.dealName)
        private val aboutText: TextView = view.findViewById(R.id.dealAbout)
        private val locationText: TextView = view.findViewById(R.id.dealLocation)
        // This name is bound to the layout's price view, not to its status label.
        private val statusLabel: TextView = view.findViewById(R.id.dealPrice)

        fun bind(deal: DownloadedDeal) {
            Picasso.get().load(deal.imageUrl).into(dealImage)
            nameText.text = deal.name
            aboutText.text = deal.about

            ViewUtils.applyTextStyle(nameText)
            ViewUtils.applyTextStyle(statusLabel)
            // Hidden on every bind, so no price text from the shared layout appears for downloaded
            // deals.
            statusLabel.visibility = View.GONE
            // With 2 locations the plural for 2 is shown; an empty list shows the no-locations
            // string.
            locationText.text = if (deal.locations.isNotEmpty()) {
                quantityText(
                    itemView.context, R.plurals.locationCount, deal.locations
                        .size
                )
            } else {
                itemView.context.getString(R.string.noLocations)
            }

            // Replaced on every bind, so a recycled row reports the deal it currently shows.
            itemView.setOnClickListener { view -> onItemClicked(this, deal, view) }
        }

        private fun quantityText(
            context: Context,
            @PluralsRes plural: Int,
            number: Int
        ): String {
            // The count both selects the plural form and fills its format argument.
            return context.resources.getQuantityString(plural, number, number)
        }

        companion object {
            private fun onItemClicked(
                holder: HistoryDealViewHolder,
                deal: DownloadedDeal,
                view: View?
            ) {
                // Passes the whole deal along with its name and description, the row's image view
                // and the adapter's isHistory flag.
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
