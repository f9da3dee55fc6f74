package com.selmezo.mymaxis.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt

class AspectRatioImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    /**
     * Height is width times 9/16.
     */
    private val aspectRatio = 0.5625 // 16:9

    var viewCache=mutableMapOf<Int, View>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The height spec is ignored. A 1080 px width gives 607.5 before it is rounded to 608.
        setMeasuredDimension(measuredWidth, (measuredWidth * aspectRatio.toFloat()).roundToInt())

    }
}
