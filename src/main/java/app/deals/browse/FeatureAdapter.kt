/*
 * Shows featured deal sections, each with a title, a "see all" button and its own horizontal list
 * of deals. The outer ListAdapter diffs sections with FeatureDiffCallback. Every bind builds a new
 * FeaturedDealItem adapter for the row's nested RecyclerView and shares the tracker, click
 * listener and languageId with it. Taps on "see all" go to BrowseClickListener.onFeatureBrowse.
 */
package app.deals.browse


import com.selmezo.mymaxis.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.DealsTracker
import my.com.selmezo.deals.data.model.DealSection

class FeatureAdapter(
    private val tracker: DealsTracker,
    private val onBrowseClick: BrowseClickListener,
    private val languageId: String?
) : ListAdapter<DealSection, FeatureAdapter.FeatureViewHolder>(FeatureDiffCallback) {

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val feature = getItem(position)
        holder.bind(feature)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.featureItem, parent, false)
        return FeatureViewHolder(tracker, onBrowseClick, view, languageId)
    }

    class FeatureViewHolder(
        private val tracker: DealsTracker,
        private val onBrowseClick: BrowseClickListener,
        private val view: View,
        private val languageId: String?
    ) : RecyclerView.ViewHolder(view) {

        private val title: TextView = view.findViewById(R.id.featureTitle)
        private val seeAllButton: Button = view.findViewById(R.id.seeAllButton)
        private val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)

        fun bind(feature: DealSection) {
            // An empty section hides its title and button and returns before the nested list is
            // touched. The row itself stays in the list.
            if (feature.deals.isEmpty()) {
                title.isVisible = false
                seeAllButton.isVisible = false
                return
            }

            title.isVisible = true
            seeAllButton.isVisible = true

            // A new horizontal layout manager and adapter are made on every bind, so a recycled
            // row never keeps the previous section's nested list.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.setHasFixedSize(true)

            // The section title is passed where the nested adapter takes its name. Only the first
            // three deals are shown inline.
            recyclerView.adapter = FeaturedDealItem(tracker, onBrowseClick, feature.title, languageId)
            (view.findViewById<RecyclerView>(R.id.recyclerView).adapter as FeaturedDealItem)
                .submitList(feature.deals.take(3))

            title.text = feature.title
            seeAllButton.setOnClickListener {
                // The min() call lets sections with fewer than five deals work. For example, 2
                // deals gives subList(0, 2), while 8 deals gives the first five. The result is
                // copied into an ArrayList before it is passed on.
                onBrowseClick.onFeatureBrowse(ArrayList(feature.deals.subList(0, kotlin.math.min(feature.deals.size, 5))), feature)
            }
        }

    }
}
