/*
 * Supplies the fragments for a `ViewPager` offer carousel and also listens to its page changes,
 * resizing pages as the user scrolls. The page count comes from the static
 * `SO1PopupDialogFragment.count`, not from `offerList`. Each page fragment is created with an
 * offer index and a starting scale. While scrolling, the adapter finds the `CarouselLayout` of the
 * current and next pages by fragment tag and blends their scales between `SMALL_SCALE` and
 * `BIG_SCALE`.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.ui.so1.CarouselLayout

class SO1CarouselAdapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    var so1PopupDialogFragment: SO1PopupDialogFragment,
    var offerList: List<SO1Offer>?
) : FragmentPagerAdapter(fragmentManager), ViewPager.OnPageChangeListener {

    private var scale = 0f

    override fun getCount(): Int {
        return try {
            SO1PopupDialogFragment.count
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    override fun getItem(position: Int): Fragment {
        var pos = position
        try {
            // `FIRST_PAGE` starts at full size and every other page starts shrunk.
            scale = if (pos == SO1PopupDialogFragment.FIRST_PAGE) BIG_SCALE else SMALL_SCALE
            // Wraps the position onto the offer list; with a count of 3, position 4 becomes 1. A
            // count of 0 throws here, the exception is caught, and `pos` keeps its original value.
            pos %= SO1PopupDialogFragment.count
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val offer = offerList?.get(pos)
        // Requires `offerList` to be non-null and to hold an entry at `pos`.
        return SO1CarouselItemFragment.newInstanceQuad(context, pos, scale, offer!!)
    }

    // Tag under which the pager's fragment for the given position is registered
    private fun getFragmentTag(position: Int): String {
        return ("android:switcher:" + so1PopupDialogFragment.pager?.id) + ":" + position
    }

    /**
     * If no fragment has the tag, or it lacks `root_container`, the cast throws; `onPageScrolled`
     * catches this.
     */
    private fun getRootView(position: Int): CarouselLayout {
        return fragmentManager
            .findFragmentByTag(getFragmentTag(position)).let {
                it?.requireView()?.findViewById<View>(R.id.root_container)
            } as CarouselLayout
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positionOffset >= 0f && positionOffset <= 1f) {
            try {
                val current = getRootView(position)
                // On the last page there is no next fragment, so this throws and that scroll step
                // is skipped.
                val next = getRootView(position + 1)
                // At an offset of 0.5 each page moves by 0.15, so both pages end up at 0.85. At an
                // offset of 1, the current page reaches 0.7 and the next reaches 1.0.
                val positionOffsetCurrent = (positionOffset * DIFF_SCALE)
                current.setScaleBoth(BIG_SCALE - positionOffsetCurrent)
                val positionOffsetNext = (positionOffset * DIFF_SCALE)
                next.setScaleBoth(SMALL_SCALE + positionOffsetNext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPageSelected(position: Int) {}
    companion object {
        const val BIG_SCALE = 1.0f
        const val SMALL_SCALE = 0.7f
        /**
         * The 0.3 gap that a full page swipe moves each scale across.
         */
        const val DIFF_SCALE = BIG_SCALE - SMALL_SCALE
    }
}
