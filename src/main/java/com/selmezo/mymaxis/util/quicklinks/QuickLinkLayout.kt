/*
 * Shows a grid of quick-link shortcuts, with a shimmer placeholder visible until showContent swaps
 * it for the grid. populate flattens the categories' links, sorts them by priority and fills a
 * GridLayout. When the links exceed capacity, the last slot becomes a view-all cell that opens
 * QuickLinkBottomSheetFragment. Every cell comes from createItemView, which applies the chainable
 * setters' styling plus the payment-due and barred-mode flags. setGotPaymentDue later rebuilds
 * only the payment cell from the stored categories. The click listener and fragment manager are
 * read at tap time, so they may be set before or after populate.
 */
package com.selmezo.mymaxis.util.quicklinks

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse
import com.selmezo.mymaxis.model.quicklink.QuickLink
import com.selmezo.mymaxis.ui.home.quicklinks.QuickLinkBottomSheetFragment

import view.traversal.getChildAtOrThrow

import app.binding.QuickLinkBinding

import com.bumptech.glide.request.RequestOptions

import app.ui.dpToPx

class QuickLinkLayout : RelativeLayout {
    /**
     * Cell capacity including the view-all slot; populate sets it to 8 when there are more than 6
     * links, else 6.
     */
    private var maxItem: Int = 5
    private var itemsPerRow: Int = 5
    private lateinit var quickLinksView: QuickLinkLayout
    private var clickListener: OnQuickLinkItemClickListener? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Decides whether PAYBILL/PAYNOW cells show their badge text; it is also passed to the bottom
     * sheet.
     */
    private var gotPaymentDue: Boolean = false
    /**
     * When true, only payment links stay tappable and all other cells are greyed out.
     */
    private var barredMode = false
    /**
     * Copy of the last populated categories, used by the view-all sheet and by setGotPaymentDue.
     */
    private var categories = arrayListOf<QuickLinkResponse.QuickLinkCategory>()

    private var forceSquare: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        minimumHeight = dpToPx(60)
        quickLinksView = rootView.findViewById(R.id.v_quick_links)
        val layoutInflate = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added explicitly, so the shimmer sits as a
        // sibling before the grid.
        shimmerView = layoutInflate.inflate(R.layout.shimmer_quick_link, this, false)
        addView(shimmerView)
        gridLayout = GridLayout(context)
        gridLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The column count is fixed here from the initial value of 5; later changes to itemsPerRow
        // only affect each cell's column spec.
        gridLayout.columnCount = itemsPerRow
        gridLayout.rowCount = 2
        gridLayout.orientation = GridLayout.HORIZONTAL
        addView(gridLayout)
        when {
            context.resources.configuration.screenWidthDp <= 360 -> {
                maxItem = 4
                itemsPerRow = 4
            }
        }
        // Starts in the loading state, with the shimmer visible and the grid hidden.
        reset()
    }

    /**
     * Holds a color resource id, not a resolved color; it is resolved per cell with ContextCompat.
     */
    private var onLinkTapped: Int? = null
    private var backgroundId: Int? = null

    /**
     * Builds one cell from a fresh binding; i decides the column, so i = 5 with 4 per row lands in
     * column 1, and rows are auto-placed by the grid.
     */
    private fun createItemView(binding: QuickLinkBinding, icon: Any?, link: QuickLinkResponse.QuickLink, i: Int, onClickListener: View.OnClickListener): View {
        val params = GridLayout.LayoutParams().apply {
            // Width 0 plus column weight 1f makes all columns share the row width equally.
            width = 0
            columnSpec = GridLayout.spec(i % itemsPerRow, 1f)
        }
        binding.root.layoutParams = params
        backgroundId?.let {
            binding.divider.background = ContextCompat.getDrawable(context, it)
        } ?: run {
            binding.divider.background = null
        }
        onLinkTapped?.run {
            binding.subtitle.setTextColor(ContextCompat.getColor(context, this))
        }
        // Unless square cells are forced, the divider drops its layout ratio and wraps its content
        // height.
        if (!forceSquare) {
            binding.divider.layoutParams = (binding.divider.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                dimensionRatio = null
            }
        }

        // icon may be a URL string or a drawable resource id; Glide accepts either.
        Glide.with(context)
                .load(icon)
                .apply(RequestOptions().centerInside())
                .into(binding.icon)
        binding.subtitle.text = link.title

        if (link.iconText.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.text = link.iconText

            // Payment links show the badge only while a payment is due; every other link with
            // badge text always shows it.
            if (link.code == null) {
                binding.title.visibility = View.VISIBLE
            } else if (link.code.equals("PAYBILL", ignoreCase = true) || link.code.equals("PAYNOW", ignoreCase = true)) {
                if (gotPaymentDue) {
                    binding.title.visibility = View.VISIBLE
                } else {
                    binding.title.visibility = View.GONE
                }
            } else {
                binding.title.visibility = View.VISIBLE
            }
        }

        // Runs after the text-color step, so in barred mode the grey subtitle overrides any
        // setTextColor value.
        if (barredMode) {
            if (link.code.equals("PAYBILL", ignoreCase = true) || link.code.equals("PAYNOW", ignoreCase = true)) {
                binding.root.setOnClickListener(onClickListener)
            } else {
                // Non-payment cells get no click listener at all in barred mode, so tapping them
                // does nothing.
                binding.icon.setColorFilter(Color.parseColor("#50CCCCCC"), PorterDuff.Mode.MULTIPLY)
                binding.subtitle.setTextColor(ContextCompat.getColor(context, R.color.grey3))
                binding.title.visibility = View.GONE
            }
        } else {
            binding.root.setOnClickListener(onClickListener)
        }
        return binding.root
    }

    private fun addViewAllItem(binding: QuickLinkBinding, i: Int) {
        // Built from the "MORE" string and the view-all label, so it goes through the same styling
        // as real links.
        val link = QuickLinkResponse.QuickLink(
                "MORE",
                context.getString(R.string.lbl_view_all)
        )
        gridLayout.addView(
                createItemView(binding, R.drawable.ic_quick_link_more, link, i) {
                    // Nothing opens if setFragmentManager was never called.
                    fragmentManager?.run {
                        QuickLinkBottomSheetFragment.newInstance(categories, gotPaymentDue, clickListener)
                                .show(this, null)
                    }
                }
        )
    }

    /**
     * True once the grid holds maxItem cells.
     */
    private fun isFull(): Boolean {
        return gridLayout.childCount > maxItem - 1
    }

    /**
     * Returns the number of cells added, which counts the view-all cell when one is present.
     */
    fun populate(quickLinkCategories: ArrayList<QuickLinkResponse.QuickLinkCategory>, isBarredMode: Boolean): Int {
        barredMode = isBarredMode
        categories.clear()
        categories.addAll(quickLinkCategories)
        gridLayout.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val links = arrayListOf<QuickLinkResponse.QuickLink>()
        quickLinkCategories.forEach { links.addAll(it.links) }
        // Links with equal priority keep their category order because sortedBy is stable.
        val sortedLinks = links.sortedBy { it.priority }
        // This overwrites any earlier setItemsPerRow or setMaxItem values.
        itemsPerRow = if(sortedLinks.size > 6) 4 else 3
        maxItem = if(sortedLinks.size > 6) 8 else 6
        // An exact fit shows every link with no view-all; for example, 8 links with maxItem 8 give
        // 8 plain cells.
        if (maxItem == sortedLinks.size) {
            sortedLinks.forEachIndexed { index, link ->
                val binding = QuickLinkBinding.inflate(inflater, gridLayout, false)
                val itemView = createItemView(binding, link.iconImageUrl, link, index) {
                    clickListener?.onQuickLinkItemClickListener(link)
                }
                gridLayout.addView(itemView)
            }
        } else {
            // Overflow example: with 10 links and maxItem 8, links 0–6 become cells, index 7
            // becomes view-all, and later indexes are skipped because the grid is full.
            sortedLinks.forEachIndexed { index, link ->
                if (isFull()) return@forEachIndexed
                val binding = QuickLinkBinding.inflate(inflater, gridLayout, false)
                // True only for the last free slot, and index equals childCount there, so the
                // view-all cell lands in the correct column.
                if (gridLayout.childCount > maxItem - 2) {
                    addViewAllItem(binding, index)
                } else {
                    val itemView = createItemView(binding, link.iconImageUrl, link, index) {
                        clickListener?.onQuickLinkItemClickListener(link)
                    }
                    gridLayout.addView(itemView)
                }
            }
        }
        return gridLayout.childCount
    }

    fun getQuickLinkSize(): Int {
        return gridLayout.childCount
    }

    /**
     * Must be set before populate, because it is applied only while cells are built.
     */
    fun setForceSquare(forceSquare: Boolean): QuickLinkLayout {
        this.forceSquare = forceSquare
        return this
    }

    fun showContent() {
        shimmerView.visibility = View.GONE
        gridLayout.visibility = View.VISIBLE
    }

    fun setItemsPerRow(count: Int): QuickLinkLayout {
        itemsPerRow = count
        return this
    }

    fun setBackgroundId(bgId: Int?): QuickLinkLayout {
        backgroundId = bgId
        return this
    }

    fun setMaxItem(count: Int): QuickLinkLayout {
        maxItem = count
        return this
    }

    /**
     * takes a color resource id
     */
    fun setTextColor(color: Int): QuickLinkLayout {
        onLinkTapped = color
        return this
    }

    /**
     * With isReset true it also drops the categories and cells, so setGotPaymentDue does nothing
     * until the next populate.
     */
    fun reset(isReset: Boolean = false) {
        shimmerView.visibility = View.VISIBLE
        gridLayout.visibility = View.GONE

        if (isReset) {
            categories.clear()
            gridLayout.removeAllViews()
        }
    }

    /**
     * Lets callers start or stop the shimmer animation inside the placeholder layout.
     */
    fun getShimmer(): ShimmerFrameLayout {
        return shimmerView.findViewById(R.id.v_shimmer_quicklink)
    }

    private lateinit var gridLayout: GridLayout
    private lateinit var shimmerView: View

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /**
     * Rebuilds only the PAYBILL/PAYNOW cell so its badge follows the new flag. Nothing is rebuilt
     * when no such link exists or it has no cell of its own. It also relies on grid order matching
     * priority order, which populate keeps for every cell before "View all".
     */
    fun setGotPaymentDue(gotPaymentDue: Boolean) {
        // Stored even when there is nothing to rebuild, so the next populate and the view-all
        // sheet use the new value.
        this.gotPaymentDue = gotPaymentDue
        if (categories.isEmpty().not()) {
            val sortedLinks = categories.flatMap { it.links }.sortedBy { it.priority }
            val index = sortedLinks.indexOfFirst {
                it.code.equals("PAYBILL", ignoreCase = true) ||
                it.code.equals("PAYNOW", ignoreCase = true)
            }

            // The last condition skips the view-all slot: with 10 links and 8 cells, index 7 is
            // the view-all cell.
            if (index < 0 || index >= gridLayout.childCount ||
                (sortedLinks.size > gridLayout.childCount && index >= gridLayout.childCount - 1)) return
            val link = sortedLinks[index]
            // The cell is removed, then re-added at the same index, so the grid order and column
            // placement stay the same.
            gridLayout.removeView(gridLayout.getChildAtOrThrow(index))
            val inflater = LayoutInflater.from(context)
            val binding = QuickLinkBinding.inflate(inflater, gridLayout, false)
            val itemView = createItemView(binding, link.iconImageUrl, link, index) {
                clickListener?.onQuickLinkItemClickListener(link)
            }
            gridLayout.addView(itemView, index)
        }
    }

    /**
     * Overloads View.setOnClickListener with the per-link callback that cell clicks invoke.
     */
    fun setOnClickListener(onClickListener: OnQuickLinkItemClickListener) {
        this.clickListener = onClickListener
    }

    /**
     * Receives the API link model of the tapped cell; view-all cells do not call it directly.
     */
    interface OnQuickLinkItemClickListener {
        fun onQuickLinkItemClickListener(link: QuickLinkResponse.QuickLink)
    }

    interface QuickLinkClickListener {
        fun onQuickLinkItemClickListener(link: QuickLink)
    }
}
