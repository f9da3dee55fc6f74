/*
 * Scales and shifts carousel items by their scroll position. Items at or left of the centre stay
 * full size and slide left by their width times the position. Items to the right shrink toward
 * half size and move left by only a quarter of that amount.
 */
package com.selmezo.mymaxis.ui.home.revamp.offers

import android.view.View

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer

import kotlin.math.abs

class BackgroundToForegroundTransformer : DiscreteScrollItemTransformer {

    override fun transformItem(item: View?, position: Float) {
        item?.let {
            val pageHeight = item.height
            val pageWidth = item.width
            // For example, at position 0.6 the scale is |1 − 0.6| = 0.4, which is raised to 0.5,
            // and at 0.2 it is 0.8.
            val nextItemVisibleOffset = min(if (position < 0f) 1f else abs(1 - position), 0.5f)
            item.scaleX = nextItemVisibleOffset
            item.scaleY = nextItemVisibleOffset
            item.pivotX = pageWidth * 0.5f
            item.pivotY = pageHeight * 0.5f

            // If we are going to left
            item.translationX = when {
                position < 0 -> pageWidth * position
                else -> -pageWidth * position * 0.25f
            }
        }
    }

    /**
     * Returns the larger of the two values, so the second argument acts as a lower bound.
     */
    private fun min(pos: Float, min: Float) : Float {
        return if (pos < min) min else pos
    }
}
