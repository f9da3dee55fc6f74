/*
 * Static helpers, exposed to Java through @JvmStatic, that load images into ImageViews and show or
 * hide views.
 */
package image

import android.view.View
import android.widget.ImageView
import app.ui.loadGrayscaleImage
import com.bumptech.glide.Glide
import com.selmezo.mymaxis.R

object ImageBinder {

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Int?) {
        view.loadGrayscaleImage(url, placeholder)
    }

    @JvmStatic
    fun loadImageWithGlide(view: ImageView, url: String?, placeholder: Int?) {
        // A null or empty URL leaves the view untouched, so its current image stays.
        if (!url.isNullOrEmpty()) {
            // Falls back to the grey squiggle when no placeholder is given
            val resource = placeholder ?: R.drawable.ic_squiggle_grey
            Glide.with(view.context)
                .load(url)
                .placeholder(resource)
                .into(view)
        }
    }

    @JvmStatic
    fun setVisible(view: View, show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

}
