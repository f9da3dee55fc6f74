/*
 * Shows a horizontal row of circular avatars loaded from URLs, drawn overlapping, with at most
 * three images plus a counter bubble. setImageList rebuilds every child on each call.
 * createImageItem and createMoreItem build the same round frame, sized from the view's current
 * height: one filled by Glide, the other with a text count. Each item after the first gets a
 * negative start margin of 20% of the height, so it overlaps its neighbour. Because sizes come
 * from height, the view must already have a height when setImageList runs, or the items are
 * zero-sized.
 */
package com.selmezo.mymaxis.util

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.ui.dpToPx
import app.ui.setMargins

import com.bumptech.glide.Glide
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout

import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.request.RequestOptions

class OverlapImageList @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    private fun createImageItem(url: String, index: Int): RoundedRelativeLayout {
        // parent
        val parent = RoundedRelativeLayout(context)
        // Each item is a square whose side is the view's current height, with the corner radius
        // set to that same height.
        parent.layoutParams = LinearLayout.LayoutParams(height,  height)
        parent.setCornerRadius(height)
        parent.setBackgroundColor(Color.parseColor("#f2f2f2"))
        // Example: with a height of 40 px, every item after index 0 gets startMargin -8, pulling
        // it 8 px over the previous item.
        if(index != 0) {
            parent.setMargins(startMargin = -(height * 0.2).toInt())
        }

        // icon
        val iconHolder = RoundedRelativeLayout(context)
        iconHolder.setCornerRadius(height)
        // The holder is 3 dp smaller than the frame and centred, leaving a ring of about 1.5 dp of
        // the light grey frame background on each side.
        val iconLayoutParam = RelativeLayout.LayoutParams(height - 3.dpToPx(), height - 3.dpToPx())
        iconLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT)
        iconHolder.layoutParams = iconLayoutParam
        // add to parent
        parent.addView(iconHolder)

        val iconImageView = ImageView(context)
        iconImageView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        // Glide loads and circle-crops the image asynchronously, so the item is added to the row
        // before its image arrives.
        Glide.with(context).load(url).apply(RequestOptions().circleCrop()).into(iconImageView)
        iconHolder.addView(iconImageView)

        return parent
    }

    /**
     * Uses the same frame as createImageItem, but the inner holder is a darker grey disc with a
     * text label instead of an image.
     */
    private fun createMoreItem(moreCount: Int, index: Int): RoundedRelativeLayout {
        // parent
        val parent = RoundedRelativeLayout(context)
        parent.layoutParams = LinearLayout.LayoutParams(height,  height)
        parent.setCornerRadius(height)
        parent.setBackgroundColor(Color.parseColor("#f2f2f2"))
        if(index != 0) {
            parent.setMargins(startMargin = -(height * 0.2).toInt())
        }

        // icon
        val iconHolder = RoundedRelativeLayout(context)
        iconHolder.setCornerRadius(height)
        iconHolder.setBackgroundColor(Color.parseColor("#e5e5e5"))
        val iconLayoutParam = RelativeLayout.LayoutParams(height - 3.dpToPx(), height - 3.dpToPx())
        iconLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT)
        iconHolder.layoutParams = iconLayoutParam
        // add to parent
        parent.addView(iconHolder)

        val iconImageView = TextView(context)
        iconImageView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        iconImageView.setTextColor(Color.parseColor("#7f7f7f"))
        // The text is 6 sp, so it scales with the user's font-size setting.
        iconImageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6F)
        iconImageView.typeface = ResourcesCompat.getFont(context, R.font.maxis_semibold)
        iconImageView.gravity = Gravity.CENTER
        // moreCount is the number of entries after the first three; for example, 7 URLs give "4
        // more".
        iconImageView.text = "$moreCount more"
        iconHolder.addView(iconImageView)

        return parent
    }

    /**
     * Clears the existing children first, so repeated calls replace the row rather than append to
     * it.
     */
    fun setImageList(imageList: List<String>) {
        removeAllViews()
        for ((index, url) in imageList.withIndex()) {
            if(index < 3) {
                // Invalid URLs among the first three are skipped without replacement, so fewer
                // than three images may show while the counter still counts only the entries past
                // index 2.
                if(URLUtil.isValidUrl(url)) {
                    addView(createImageItem(url, index))
                }
            } else {
                // The counter is built at index 3 and the loop stops, so the row holds at most
                // four children; the counter always gets the overlap margin because its index is
                // never 0.
                addView(createMoreItem(imageList.size - 3, index))
                break
            }
        }
        invalidate()
    }

}
