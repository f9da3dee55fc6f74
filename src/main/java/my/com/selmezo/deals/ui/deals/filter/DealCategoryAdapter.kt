/*
 * Shows deal categories in a RecyclerView, diffing each submitted list with
 * DealCategoryDiffCallback. The selected id is fixed when the adapter is built and handed to every
 * view holder. The holder colors the matching row with the theme's colorPrimary and shows its
 * check icon; every other row gets black text and a hidden icon. Tapping a row sends its id and
 * name to the listener. The adapter never changes its own selection, so showing a different
 * selection needs a new adapter.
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
import com.squareup.picasso.Picasso
import diff.DealCategoryDiffCallback
import my.com.selmezo.deals.data.model.Deals
class DealCategoryAdapter(
    private val selectedCategoryId: Int,
    private val onFilterClick: CategoryFilterListener,
) :
    ListAdapter<Deals.Category, DealCategoryAdapter.CategoryViewHolder>(DealCategoryDiffCallback) {

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CategoryViewHolder {
        return CategoryViewHolder(
            selectedCategoryId,
            onFilterClick,
            (LayoutInflater.from(parent.context)
                .inflate(R.layout.category_filter, parent, false))
        )
    }

    class CategoryViewHolder(
        private val selectedCategoryId: Int,
        private val onFilterClick: CategoryFilterListener,
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val imageView: ImageView = view.findViewById(R.id.imageView)
        private val nameText: TextView = view.findViewById(R.id.nameText)
        private val checkIcon: ImageView = view.findViewById(R.id.checkIcon)

        fun bind(category: Deals.Category) {
            imageView.run {
                // Picasso loads the image asynchronously. Targeting the same ImageView again
                // replaces any earlier request left over from a recycled holder.
                Picasso.get()
                    .load(category.imageUrl)
                    .into(this)
            }

            nameText.text = category.name

            // Both branches set the text color and icon visibility because holders are recycled;
            // leaving out the else would keep a stale highlight on a reused row.
            if (category.id == selectedCategoryId) {
                val typedValue = TypedValue()
                itemView.context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
                // Because resolveRefs was true, data holds the final color value.
                val primaryColor = typedValue.data
                nameText.setTextColor(primaryColor)

                checkIcon.visibility = View.VISIBLE
            } else {
                nameText.setTextColor(ContextCompat.getColor(nameText.context, android.R.color.black))
                checkIcon.visibility = View.GONE
            }

            // The click listener is set again on every bind, so it captures the category now shown
            // rather than one from an earlier binding.
            itemView.setOnClickListener {
                onFilterClick.onFilterClicked(category.id, category.name)
            }
        }
    }

    interface CategoryFilterListener {
        fun onFilterClicked(
            categoryId: Int,
            categoryName: String,
        )
    }
}
