/*
 * Keeps the offers page indicator in step with scrolling by reporting the last fully visible offer
 * to the fragment.
 */
package com.selmezo.mymaxis.ui.shop

import androidx.recyclerview.widget.RecyclerView

class OffersScrollListener(private val fragment: ShopsFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = fragment.offersLayoutManager
        val completelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // NO_POSITION (-1), returned when no item is fully visible, fails this check, as does any
        // position past the end of the offers list.
        if ((completelyVisibleItemPosition in 0 until fragment.offers.size)) {
            fragment.updateOffersIndicator(completelyVisibleItemPosition, fragment.offers.size)
        }
    }
}
