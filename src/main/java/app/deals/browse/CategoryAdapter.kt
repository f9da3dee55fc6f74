/*
 * Shows categories as rows with an image and a title. The ListAdapter diffs each submitted list
 * with CategoryDiffCallback. Every inflated row gets a holder that shares the adapter's
 * BrowseClickListener. Each bind loads the image with Picasso, sets the name and sends taps to the
 * listener.
 */
package app.deals.browse


import com.selmezo.mymaxis.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import my.com.selmezo.deals.data.model.Deals

class CategoryAdapter(private val onBrowseClick: BrowseClickListener) :
    ListAdapter<Deals.Category, CategoryAdapter.CategoryViewHolder>(CategoryDiffCallback) {

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.categoryItem, parent, false)
        return CategoryViewHolder(onBrowseClick, view)
    }

    class CategoryViewHolder(private val onBrowseClick: BrowseClickListener, view: View) : RecyclerView.ViewHolder(view) {

        private val image: ImageView = view.findViewById(R.id.image)
        private val title: TextView = view.findViewById(R.id.categoryTitle)

        fun bind(category: Deals.Category) {
            Picasso.get().load(category.imageUrl).into(image)

            title.text = category.name

            // The listener is set again on every bind, so a recycled row reports the id and name
            // of the category it shows now, not the one it showed before.
            itemView.setOnClickListener {
                onBrowseClick.onCategoryClick(category.id, category.name)
            }
        }
    }
}
