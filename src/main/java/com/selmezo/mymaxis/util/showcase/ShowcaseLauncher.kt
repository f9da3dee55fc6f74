/*
 * Collects on-screen views to highlight and turns them into a ShowcaseModel list that starts
 * ShowcaseActivity. Builder gathers ShowcaseItem entries and notifies a ReadyCallback once the
 * expected count is reached and the extra check is marked done. The callback may then call showAt
 * or showSorted, which capture each view's current screen rectangle. ShowcaseLauncher itself only
 * builds the intent and starts the activity.
 */
package com.selmezo.mymaxis.util.showcase

import android.app.Activity
import android.graphics.Rect
import android.graphics.RectF
import showcase.ShowcaseItem

class ShowcaseLauncher(private val showcaseModels: ArrayList<ShowcaseModel>, private val currentPosition:Int = 0) {
    /**
     * An empty list starts nothing. When a request code is given, the activity is started for a
     * result.
     */
    fun show(activity: Activity, requestCode: Int? = null, alreadyAdjustView: Boolean = false) {
        if (showcaseModels.isEmpty()) return
        val intent = ShowcaseActivity.createIntent(activity, showcaseModels, currentPosition, alreadyAdjustView)
        requestCode?.let { activity.startActivityForResult(intent,requestCode) }
            ?: activity.startActivity(intent)
    }

    /**
     * When numberOfShowcase is null, the callback is never fired and the caller must decide when
     * to show.
     */
    class Builder(private val activity: Activity, private val numberOfShowcase: Int? = null,private var callback: ReadyCallback? = null, private var extraCheckingDone: Boolean = true) {
        private var showcaseItems = ArrayList<ShowcaseItem>()

        fun addItem(showcaseItem: ShowcaseItem): Builder {
            showcaseItems.add(showcaseItem)
            numberOfShowcase?.let {
                // The callback fires only when the size equals the expected count exactly. Adding
                // more items afterwards does not fire it again, but clearing and re-adding can.
                if (showcaseItems.size == numberOfShowcase && extraCheckingDone) {
                    callback?.readyToShowcase()
                }
            }
            return this
        }

        /**
         * Orders items by their showcasePosition, ascending.
         */
        class ShowcaseOrderComparator  : Comparator<ShowcaseItem> {
            override fun compare(first: ShowcaseItem, second: ShowcaseItem): Int {
                return compareValues(first.showcasePosition, second.showcasePosition)
            }
        }

        fun clear() {
            showcaseItems.clear()
        }

        /**
         * Re-runs the readiness check for items that were all added before extraCheckingDone
         * became true.
         */
        fun markExtraCheckingDone(){
            extraCheckingDone = true
            numberOfShowcase?.let {
                if (showcaseItems.size == numberOfShowcase && extraCheckingDone) {
                    callback?.readyToShowcase()
                }
            }
        }

        fun setCallback(callback: ReadyCallback?){
            this.callback = callback
        }

        /**
         * Rectangles are taken from where each view is on screen at this moment, in the list's
         * current order. The index becomes each model's showcasePosition.
         */
        fun showAt(position:Int, alreadyAdjustView: Boolean){
            val list = ArrayList<ShowcaseModel>()
            showcaseItems
                .forEachIndexed { index, it ->
                    val rect = Rect()
                    it.view.getGlobalVisibleRect(rect)
                    list.add(ShowcaseModel(RectF(rect), it.cornerRadius, it.arrowPosition, it.message, it.horizontalSpacing, index, it.category))
                }
            ShowcaseLauncher(list, position).show(activity, alreadyAdjustView = alreadyAdjustView)
        }

        fun showSorted() {
            val list = ArrayList<ShowcaseModel>()
            // This is the same list, not a copy. Sorting reorders the builder's items in place,
            // which also affects later showAt calls.
            val sortedShowcaseItems = showcaseItems

            if (sortedShowcaseItems.size > 1) {
                sortedShowcaseItems.sortWith(ShowcaseOrderComparator())
            }

            sortedShowcaseItems
                .forEachIndexed { index, it ->
                val rect = Rect()
                it.view.getGlobalVisibleRect(rect)
                list.add(ShowcaseModel(RectF(rect), it.cornerRadius, it.arrowPosition, it.message, it.horizontalSpacing, index, it.category))
            }
            ShowcaseLauncher(list).show(activity)
        }

        interface ReadyCallback {
            fun readyToShowcase()
        }
    }
}
