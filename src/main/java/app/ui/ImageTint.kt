package app.ui

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Tints the image with a colour resource; null removes the tint.
 */
fun ImageView.imageTint(@ColorRes colorRes: Int?) {
    imageTintList = colorRes?.let { ColorStateList.valueOf(ContextCompat.getColor(context, it)) }
}
