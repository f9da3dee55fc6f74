/*
 * Shows deals in a RecyclerView, inflating one deal item layout per row and handing each item to
 * DealViewHolder.bind. The bind fills the image, texts, price or reward points, a struck-through
 * retail price, a badge, an overlay status and a location count. It then sets a click that reports
 * the deal to the DealClickListener. The adapter passes languageId to each holder, where it is
 * used only to choose between the two hot deal badges.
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
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import common.ViewUtils
import my.com.selmezo.deals.data.model.Deals

class DealsAdapter(
    private val onDealClick: DealClickListener,
    private val languageId: String?
) : ListAdapter<Deals.Deal, DealsAdapter.DealViewHolder>(DealDiffCallback) {
    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; the parent is still
     * passed so layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder =
        DealViewHolder(
            onDealClick,
            languageId,
            LayoutInflater.from(parent.context).inflate(R.layout.dealItem, parent, false)
        )

    /**
     * Looks up every view once at construction, so each bind only sets values on the cached
     * references.
     */
    class DealViewHolder(
        private val onDealClick: DealClickListener,
        private val languageId: String?,
        view: View
    ) : RecyclerView.ViewHolder(view) {
        private val dealImage: ImageView = view.findViewById(R.id.dealImage)
        private val overlay: RelativeLayout = view.findViewById(R.id.dealOverlay)
        private val statusLabel: TextView = view.findViewById(R.id.dealStatus)
        private val nameText: TextView = view.findViewById(R.id.dealName)
        private val aboutText: TextView = view.findViewById(R.id.dealAbout)
        private val locationText: TextView = view.findViewById(R.id.dealLocation)
        private val priceText: TextView = view.findViewById(R.id.dealPrice)
        private val retailPriceText: TextView = view.findViewById(R.id.dealRetailPrice)
        private val badgeIcon: ImageView = view.findViewById(R.id.dealBadge)
        // Both status strings are read once per holder and reused on every bind.
        private val redeemedString: String = view.resources.getString(R.string.fullyRedeemed)
        private val soldOutString: String = view.resources.getString(R.string.soldOut)

        fun bind(deal: Deals.Deal) {
            Picasso.get().load(deal.imageUrl).into(dealImage)
            nameText.text = deal.name
            aboutText.text = deal.about

            ViewUtils.applyTextStyle(nameText)
            ViewUtils.applyTextStyle(priceText)
            // Deals without a price are shown with their reward points instead
            if (deal.price == null || deal.price == 0) {
                // The retail price is hidden whenever there is no price, so a recycled row never
                // keeps another deal's retail price.
                retailPriceText.visibility = View.GONE
                if (deal.rewardPoint == null || deal.rewardPoint == 0) {
                    // With neither a price nor points, the price line is hidden entirely.
                    priceText.visibility = View.GONE
                } else {
                    showPrice(priceText, deal.rewardPoint.toString(), R.drawable.pointsIcon, false)
                }
            } else {
                // The price is divided by 100 before formatting, so a price of 1250 is formatted
                // as 12.5 through the priceFormat string.
                showPrice(
                    priceText,
                    String.format(
                        itemView.context.resources
                            .getString(R.string.priceFormat), deal.price
                            .toFloat() / 100.0
                    ),
                    R.drawable.priceIcon,
                    false
                )
                // Only priced deals can get the sold-out label and overlay here.
                if (deal.soldOut) {
                    statusLabel.text = soldOutString
                    overlay.visibility = View.VISIBLE
                } else {
                    overlay.visibility = View.INVISIBLE
                }
                if (deal.retailPrice == null || deal.retailPrice == 0) {
                    retailPriceText.visibility = View.GONE
                } else {
                    // A null icon leaves the view's existing compound drawable in place, and true
                    // applies the strike-through.
                    showPrice(
                        retailPriceText,
                        String.format(
                            itemView.context.resources
                                .getString(R.string.priceFormat), deal.retailPrice
                                .toFloat() / 100.0
                        ),
                        null,
                        true
                    )
                }
            }

            // The badge resource is also passed on to the click listener, including 0 when there
            // is none.
            @DrawableRes val res = resolveBadge(deal)
            if (res != 0) {
                badgeIcon.setImageResource(res)
                badgeIcon.visibility = View.VISIBLE
            } else {
                badgeIcon.visibility = View.GONE
            }

            // This runs after the price block, so it decides the overlay's final visibility for
            // every deal except a priced deal that is sold out.
            if (deal.fullyRedeemed) {
                statusLabel.text = redeemedString
                overlay.visibility = View.VISIBLE
            } else if (!deal.soldOut || deal.price == null || deal.price == 0) {
                overlay.visibility = View.INVISIBLE
            }

            // With 3 locations, the plural for 3 is chosen and filled with 3; an empty list shows
            // the no-locations string.
            locationText.text = if (deal.locations.isNotEmpty()) {
                quantityText(
                    itemView.context, R.plurals.locationCount, deal.locations
                        .size
                )
            } else {
                itemView.context.getString(R.string.noLocations)
            }

            // The listener is replaced on every bind, so a recycled row reports the deal it
            // currently shows.
            itemView.setOnClickListener { view -> onItemClicked(deal, this, res, view) }
        }

        // Returns 0 when the deal has no badge
        @DrawableRes
        private fun resolveBadge(deal: Deals.Deal): Int {
            // The isMaxisOneDeal check comes first, so a deal that is also hot gets the
            // isMaxisOneDeal badge.
            return when {
                deal.isMaxisOneDeal -> {
                    R.drawable.maxisOneBadge
                }
                deal.isHotDeal -> {
                    // Only languageId "1" picks the default-language badge; null or any other
                    // value picks the other one.
                    if (languageId == "1") R.drawable.hotDealBadgeDefaultLanguage else R.drawable.hotDealBadgeOtherLanguage
                }
                else -> {
                    0
                }
            }
        }

        private fun showPrice(
            textView: TextView,
            priceString: String,
            @DrawableRes iconDrawable: Int?,
            strikeThrough: Boolean
        ) {
            // The view is made visible first because an earlier bind may have hidden it with GONE.
            textView.visibility = View.VISIBLE

            textView.text = priceString

            if (iconDrawable != null) {
                textView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, 0, 0, 0)
            }

            if (strikeThrough) ViewUtils.strikeThrough(textView)
        }

        private fun quantityText(
            context: Context,
            @PluralsRes plural: Int,
            number: Int
        ): String {
            // The count is passed twice: once to select the plural form and once as the format
            // argument.
            return context.resources.getQuantityString(plural, number, number)
        }

        // Kept in the companion, so it receives the holder explicitly and reads its private
        // listener and image view through it.
        companion object {
            // Priced deals report their price, the others their reward points
            private fun onItemClicked(
                deal: Deals.Deal,
                holder: DealViewHolder,
                @DrawableRes res: Int,
                view: View?
            ) {
                if (deal.price == null || deal.price == 0) {
                    val value = deal.id

                    // A null rewardPoint is reported as 0 below.
                    val price = deal.rewardPoint

                    holder.onDealClick.onDealClicked(
                        value,
                        price ?: 0,
                        deal.fullyRedeemed,
                        deal.soldOut,
                        deal.name,
                        deal.about,
                        deal.imageUrl,
                        holder.dealImage,
                        res
                    )
                } else {
                    // Priced deals report the raw price, still in the unit the adapter divides by
                    // 100 for display.
                    holder.onDealClick.onDealClicked(
                        deal.id,
                        deal.price,
                        deal.fullyRedeemed,
                        deal.soldOut,
                        deal.name,
                        deal.about,
                        deal.imageUrl,
                        holder.dealImage,
                        res
                    )
                }
            }
        }
    }
}
