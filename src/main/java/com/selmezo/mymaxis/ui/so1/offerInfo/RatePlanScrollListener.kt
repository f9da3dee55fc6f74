/*
 * Rebinds the offer details each time the rate plan carousel settles on a new item, by posting a
 * RatePlanBindRunnable for that position.
 */
package com.selmezo.mymaxis.ui.so1.offerInfo

import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.yarolegovich.discretescrollview.DiscreteScrollView

class RatePlanScrollListener(val activity: SO1FiberInfoQuadActivity) :
    DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    override fun onCurrentItemChanged(currentHolder: RecyclerView.ViewHolder?, position: Int) {
        // The post puts the binding on the view's message queue, so it runs after this callback
        // returns.
        activity.findViewById<DiscreteScrollView>(R.id.rv_rate_plan).post(RatePlanBindRunnable(activity, position))
    }
}
