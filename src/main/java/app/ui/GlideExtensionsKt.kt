/*
 * Glide-based loaders for ImageView and TextView: plain, cached, grayscale, and a URL image sized
 * in dp and set as a TextView's top compound drawable.
 */
package app.ui

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selmezo.mymaxis.R

/**
 * Null or empty URLs return early and keep the current image and filter. The grayscale filter
 * stays on the view for later loads until it is replaced.
 */
fun ImageView.loadGrayscaleImage(imageUrl: String?, placeholder: Int? = null) {
    if (imageUrl.isNullOrEmpty()) {
        return
    }

    Glide.with(context)
        .load(imageUrl)
        .placeholder(placeholder ?: R.drawable.ic_squiggle_grey)
        .into(this)

    val matrix = ColorMatrix()
    matrix.setSaturation(0f) // 0 makes it grayscale
    val colorFilter = ColorMatrixColorFilter(matrix)

    this.colorFilter = colorFilter
}

fun ImageView.loadImage(imageUrl: String) {
    Glide.with(context)
        .load(imageUrl)
        .into(this)
}

/**
 * The timeout is 5 * 60000 = 300000 ms. DiskCacheStrategy.ALL caches both the source data and the
 * decoded result.
 */
fun ImageView.loadImageCached(imageUrl: String) {
    Glide.with(context)
        .load(imageUrl)
        .placeholder(R.color.divider_grey_e5e5e5)
        .timeout(5 * 60000)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * Converts dp to px with the view's density. For example, 24 dp at density 3 gives 72 px.
 */
fun TextView.setTopDrawableFromUrl(url: String, sizeInDp: Float) {
    val sizeInPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        sizeInDp,
        resources.displayMetrics
    ).toInt()

    Glide.with(context)
        .asDrawable()
        .load(url)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // first.
                resource.setBounds(0, 0, sizeInPx, sizeInPx)
                setCompoundDrawables(null, resource, null, null)
            }

            // Nothing is cleared here, so the drawable stays on the view after the request is
            // cleared.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}
