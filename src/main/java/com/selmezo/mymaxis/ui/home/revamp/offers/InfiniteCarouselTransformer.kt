/*
 * Scales carousel items around their centre by scroll position without moving them, so
 * neighbouring items shrink to no less than 90% of their size.
 */
package com.selmezo.mymaxis.ui.home.revamp.offers

import android.view.View

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer

import kotlin.math.abs

class InfiniteCarouselTransformer : DiscreteScrollItemTransformer {

    override fun transformItem(item: View?, position: Float) {
        item?.let {
            val pageHeight = item.height
            val pageWidth = item.width
            // Left items use |position + 1| and right items use |1 − position|, each raised to at
            // least 0.9. For example, at −0.3 the value 0.7 becomes 0.9, and at 0 the scale is 1.
            val vPos = when {
                position < 0 -> {
                    min(if (position > 0f) 1f else abs(position + 1f), 0.9f)
                }
                else -> {
                    val nextItemVisibleOffset = min(if (position < 0f) 1f else abs(1 - position), 0.9f)
                    nextItemVisibleOffset
                }
            }
            item.scaleX = vPos
            item.scaleY = vPos

            item.pivotX = pageWidth * 0.5f
            item.pivotY = pageHeight * 0.5f
        }
    }

    /**
     * Returns the larger of the two values, so the second argument is a lower bound.
     */
    private fun min(pos: Float, min: Float) : Float {
        return if (pos < min) min else pos
    }
}
