package com.selmezo.mymaxis.ui.so1

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Root of an SO1 carousel page; the pager scales it as a page moves in or out of the centre. */
class CarouselLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setScaleBoth(scale: Float) {
        scaleX = scale
        scaleY = scale
    }
}
