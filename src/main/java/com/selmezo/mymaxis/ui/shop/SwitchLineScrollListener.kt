/*
 * Reports the first fully visible subscription to the fragment on each scroll event. It uses the
 * layout manager and list given at construction rather than reading the fragment's state.
 */
package com.selmezo.mymaxis.ui.shop

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription

class SwitchLineScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val subscriptions: ArrayList<TokenAccountSubscription>,
    private val fragment: ShopsFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val completelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // NO_POSITION (-1), returned when no item is fully visible, fails this check, as does a
        // position past the end of the list.
        if ((completelyVisibleItemPosition in 0 until subscriptions.size)) {
            fragment.updateScrollPosition(completelyVisibleItemPosition, subscriptions)
        }
    }
}
