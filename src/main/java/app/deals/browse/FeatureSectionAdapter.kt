/*
 * Shows a list of deal sections, each row with a title, a browse button and a horizontal nested
 * list of deal previews. The adapter creates one holder per row, passing it the tracker, click
 * listener and language id, and each bind rebuilds the row's nested list from its section.
 */
package app.deals.browse


import com.selmezo.mymaxis.R
import analytics.DealsTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import my.com.selmezo.deals.data.model.DealSection

class FeatureSectionAdapter(
  private val tracker: DealsTracker,
  private val onBrowseClick: BrowseClickListener,
  private val languageId: String?
) : ListAdapter<DealSection, FeatureSectionAdapter.FeatureViewHolder>(
  FeatureDiffCallback
) {

  /**
   * Inflated with attachToRoot false because the RecyclerView attaches the row itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    FeatureViewHolder(
      tracker,
      onBrowseClick,
      LayoutInflater.from(parent.context).inflate(R.layout.featureSectionItem, parent, false), languageId)

  override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) =
    holder.bind(getItem(position))

  class FeatureViewHolder(
    private val tracker: DealsTracker,
    private val onBrowseClick: BrowseClickListener,
    private val rootView: View,
    private val languageId: String?
  ) : RecyclerView.ViewHolder(rootView) {

    // Views are looked up once per holder, not on every bind.
    private val titleText = rootView.findViewById<TextView>(R.id.featureTitle)
    private val browseButton = rootView.findViewById<Button>(R.id.browseButton)
    private val featureList = rootView.findViewById<RecyclerView>(R.id.featureList)

    fun bind(feature: DealSection) {
      featureList.apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setHasFixedSize(true)
      }
      // A fresh nested adapter per bind keeps a recycled row from showing the previous section's
      // deals.
      featureList.adapter =
        RegularDealItem(tracker, onBrowseClick, feature.title, languageId)
      // Only the first five deals are previewed in the horizontal list
      (rootView.findViewById<RecyclerView>(R.id.featureList).adapter as RegularDealItem)
        .apply {
          // A section with eight deals shows the first five; one with three shows all three.
          submitList(feature.deals.take(5))
        }
      titleText.text = feature.title
      // Passes a copy of every deal in the section, not only the five previewed.
      browseButton.setOnClickListener { onBrowseClick.onFeatureSeen(ArrayList(feature.deals), feature) }

    }
  }
}
