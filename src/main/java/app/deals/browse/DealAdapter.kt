/*
 * Shows deal rows with an image, name, description, reward or cash price, struck-through retail
 * price, a status badge and a promo icon. The abstract adapter implements DealFeatureItemTracker
 * and passes itself into every holder it creates. When a row is tapped, the holder hands that
 * tracker, the deal, the category name, the image view and the chosen icon to
 * BrowseClickListener.openDeal. bind first clears state left by the row's last deal. It then
 * writes the reward and price fields in that order, so later steps can overwrite earlier ones.
 */
package app.deals.browse


import com.selmezo.mymaxis.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.DealsTracker
import com.squareup.picasso.Picasso
import analytics.DealDiffCallback
import deals.resetStyle
import deals.strikeThrough
import my.com.selmezo.deals.data.model.Deals

abstract class DealAdapter(
    private val tracker: DealsTracker,
    private val onBrowseClick: BrowseClickListener,
    private val categoryName: String,
    private val languageId: String?
) : ListAdapter<Deals.Deal, DealAdapter.DealViewHolder>(DealDiffCallback), DealFeatureItemTracker {

    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {
        val deal = getItem(position)
        holder.bind(deal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.deal_browse_item, parent, false)
        return DealViewHolder(
            this,
            tracker,
            onBrowseClick,
            categoryName,
            view,
            languageId
        )
    }

    class DealViewHolder(
        private val dealFeatureItemTracker: DealFeatureItemTracker,
        private val tracker: DealsTracker,
        private val onBrowseClick: BrowseClickListener,
        private val categoryName: String,
        view: View,
        private val languageId: String?
    ) : RecyclerView.ViewHolder(view) {

        private val image: ImageView = view.findViewById(R.id.image)
        private val badge: RelativeLayout = view.findViewById(R.id.badge)
        private val statusText: TextView = view.findViewById(R.id.statusText)

        private val nameText: TextView = view.findViewById(R.id.nameText)
        private val aboutText: TextView = view.findViewById(R.id.aboutText)
        private val priceText: TextView = view.findViewById(R.id.priceText)
        private val retailPriceText: TextView = view.findViewById(R.id.retailPriceText)

        private val iconView: ImageView = view.findViewById(R.id.iconView)

        /**
         * Both badge labels are read from resources once, when the holder is created, and not on
         * each bind.
         */
        private val soldOutLabel = view.resources.getString(R.string.soldOut)
        private val fullyRedeemedLabel = view.resources.getString(R.string.fullyRedeemed)

        /**
         * The first true flag wins: selling fast, then the Maxis one deal, then hot deal. A
         * languageId of exactly "1" picks one hot-deal drawable, and any other value, null
         * included, picks the other. A result of 0 means there is no icon.
         */
        private fun iconResFor(deal: Deals.Deal): Int = when {
            deal.isSellingFast -> R.drawable.sellingFast
            deal.isMaxisOneDeal -> R.drawable.maxisOne
            deal.isHotDeal -> if (languageId == "1") R.drawable.hotDealEnglish else R.drawable.hotDealOther
            else -> 0
        }

        fun bind(deal: Deals.Deal) {
            Picasso.get().load(deal.imageUrl).into(image)

            // Holders are recycled, so styles, price visibility and the badge are reset before
            // this deal is applied. INVISIBLE keeps the badge's space in the layout.
            nameText.resetStyle()
            priceText.resetStyle()
            priceText.isVisible = false
            badge.visibility = View.INVISIBLE
            nameText.text = deal.name
            aboutText.text = deal.about
            // A null or zero reward point counts as no reward, and the price row stays hidden
            // unless the cash branch below shows it.
            if (deal.rewardPoint != null && deal.rewardPoint != 0) {
                priceText.isVisible = true
                priceText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rewardIcon, 0, 0, 0)
                priceText.text = deal.rewardPoint.toString()

                if (deal.soldOut) {
                    statusText.text = soldOutLabel
                    badge.isVisible = true
                } else {
                    badge.visibility = View.INVISIBLE
                }
            }
            // This runs after the reward branch. If a deal has both, the price icon, text and
            // badge decision here replace the reward ones, and a sold-out badge can be hidden
            // again.
            if (deal.price != null && deal.price != 0) {
                priceText.isVisible = true
                priceText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.priceIcon, 0, 0, 0)
                // The price is stored in hundredths. For example, 1250 becomes 12.5 before it goes
                // through the priceFormat string.
                priceText.text = itemView.context.resources.getString(R.string.priceFormat).format(deal.price.toFloat() / 100.0)

                if (deal.fullyRedeemed) {
                    statusText.text = fullyRedeemedLabel
                    badge.isVisible = true
                } else {
                    badge.visibility = View.INVISIBLE
                }
            }

            if (deal.retailPrice != null && deal.retailPrice != 0) {
                retailPriceText.isVisible = true
                retailPriceText.text = itemView.context.resources.getString(R.string.priceFormat).format(deal.retailPrice.toFloat() / 100.0)
                retailPriceText.strikeThrough()
            } else {
                retailPriceText.isVisible = false
            }

            // Fully redeemed always shows the badge, even when neither price branch ran. The label
            // is written only if the badge was still hidden. So a deal that is sold out, has
            // reward points and no price keeps its sold-out text.
            if (deal.fullyRedeemed) {
                if (!badge.isVisible) statusText.text = fullyRedeemedLabel
                badge.isVisible = true
            }

            // The same icon id is also passed to openDeal on tap, and 0 means there is no icon.
            val iconRes = iconResFor(deal)
            if (iconRes != 0) {
                iconView.setImageResource(iconRes)
                iconView.isVisible = true
            } else {
                iconView.isVisible = false
            }

            itemView.setOnClickListener {
                onBrowseClick.openDeal(
                    dealFeatureItemTracker,
                    deal,
                    categoryName,
                    image,
                    iconRes
                )
            }
        }

    }
}
