/*
 * Shows deal categories in a bottom sheet with the current one highlighted. Picking a category
 * logs an analytics event, passes its id to the caller's callback and closes the sheet. The list
 * adapter is built lazily on first use in onCreateView and captures the constructor's list,
 * selection, tracker and callback. onStart waits for the first layout, then sets the sheet's peek
 * height to the content's measured height. onViewCreated makes the root view take focus and
 * swallow the Back key.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealsearch.categoryFilter

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.analytics.AnalyticsTracker
import app.binding.ListRecyclerBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.deal.DealsResponse

class CategoriesFilterBottomSheet(
    private val categoryList: ArrayList<DealsResponse.Category>,
    val selectedCategoryId: Int,
    firebaseAnalytics: AnalyticsTracker,
    private var onCategoryClicked: (Int) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: ListRecyclerBinding

    /**
     * Built once, on first access in onCreateView, then kept for the life of this fragment
     * instance.
     */
    private val filterAdapter by lazy {
        CategoriesFilterCategoryAdapter(selectedCategoryId, categoryList, object :
            CategoriesFilterCategoryAdapter.OnFilterClick {
            override fun onFilterClicked(categoryId: Int, categoryName: String) {
                firebaseAnalytics.trackEventDetailed(
                    eventName = "category_filter",
                    category = "Deals Filters",
                    action = "Select Category Filter Option",
                    label = "Deals Category Filter",
                    extraParam = object : HashMap<String, String>() {
                        // This is an anonymous HashMap subclass whose init block adds the single
                        // deal_category entry, holding the tapped category's name.
                        init {
                            put("deal_category", categoryName)
                        }
                    }
                )
                // The caller is told before the sheet closes. dismissAllowingStateLoss still
                // dismisses if the fragment state has already been saved, rather than failing.
                onCategoryClicked(categoryId)
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * The root must be focusable and focused to receive key events. Once it is, the key listener
     * sees Back before the dialog's own handling does.
     */
    private fun setupBackPressListener() {
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Returns true for Back on both key down and key up, so the event counts as handled. Other
        // keys return false and go on to normal handling.
        view?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogDraggableTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves to getTheme above, so the dialog uses the draggable bottom-sheet style.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_categories_filter_bottom_sheet, container, false
        )

        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = filterAdapter
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        view?.apply {
            // The view exists by onStart but may not be measured yet, so the height is read in a
            // global layout callback.
            viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Here you use parent instead of view since your root view is wrapped with parent
                    view?.let {
                        val parent = it.parent as View
                        // BottomSheetBehavior.from throws if the parent's layout params carry no
                        // BottomSheetBehavior.
                        val behavior = BottomSheetBehavior.from(parent)
                        // Peek height equals the content height. For example, 600 px of content
                        // means the collapsed sheet shows all 600 px.
                        behavior.peekHeight = it.height
                        // Removed after the first pass, so later layouts do not keep resetting the
                        // peek height.
                        it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because view is only non-null once onCreateView has returned.
        setupBackPressListener()
    }
}
