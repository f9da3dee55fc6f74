/*
 * Supplies data-binding adapters and Context helpers for views. Most adapters defer their work
 * with view.post so it runs later on the view's UI thread. The localized-string helpers build a
 * context for a requested locale and resolve a resource through it; LocalizedResources relies on
 * them.
 */
package app.image

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import java.util.Locale
import androidx.core.content.res.ResourcesCompat

@BindingAdapter("thumbnail")
fun setThumbnail(view: ImageView, bitmap: Bitmap?) {
    // A null bitmap leaves the current image unchanged. The crop size comes from the view's width
    // and height, read inside post; the radius passed on is 28 * density, e.g. 56 at density 2.
    bitmap?.let { frame ->
        view.post {
            val density = view.context.resources.displayMetrics.density
            view.setImageBitmap(
                ImageUtils.roundCorners(
                    ThumbnailUtils.extractThumbnail(frame,
                (view.width * density).toInt(),
                    (view.height * density).toInt()
                ), (28 * density).toInt()
                )
                )
        }
    }
}

@BindingAdapter("clickSafe")
fun View.setClickListenerSafely(onClick: (() -> Unit)?) {
    // The old listener is cleared at once, and a new one is set later only if onClick is non-null
    // and the view is still attached, so binding null removes click handling.
    setOnClickListener(null)
    post {
        if (onClick != null && isAttachedToWindow) {
            setOnClickListener { onClick() }
        }
    }
}

fun Context.getLocalizedString(requestedLocale: Locale?, id: Int): String {
    var localizedString = ""
    // An id of 0 returns the empty string without any lookup. The configuration is copied, so
    // changing its locale leaves the context's own resources untouched.
    if(id != 0){
        val config = Configuration(resources.configuration)
        config.setLocale(requestedLocale)
        localizedString = createConfigurationContext(config).getText(id).toString()
    }
    return localizedString
}

fun Context.getLocalizedFormattedString(requestedLocale: Locale?, id: Int, vararg args: Any?): String {
    var localizedString = ""
    if(id != 0){
        val config = Configuration(resources.configuration)
        config.setLocale(requestedLocale)
        localizedString = createConfigurationContext(config).getString(id, *args)
    }
    return localizedString
}

@BindingAdapter("srcbitmap")
fun setImageBitmap(view: ImageView, bitmap: Bitmap?) {
    view.post {
        view.setImageBitmap(bitmap)
    }
}

@BindingAdapter("aspectRatio")
fun setAspectRatio(view: View, ratio: String) {
    // The parent must be a ConstraintLayout, or the cast throws; ratio uses ConstraintSet's
    // format, such as "16:9".
    val layout = view.parent as ConstraintLayout
    ConstraintSet().apply {
        clone(layout)
        setDimensionRatio(view.id, ratio)
        applyTo(layout)
    }
}

@BindingAdapter("srcCompat")
fun setImageResource(view: ImageView, resId: Int) {
    view.post {
        view.setImageDrawable(ResourcesCompat.getDrawable(view.context.resources, resId, view.context.theme))
    }
}

@BindingAdapter("htmlText")
fun setHtmlText(textView: TextView, string: String?) {
    textView.post {
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A null string shows as empty text; LinkMovementMethod makes links in the HTML respond to
        // taps.
        textView.setText(Html.fromHtml(string ?: ""))
    }
}

@BindingAdapter("textSafe")
fun setButtonText(view: Button?, string: String?) {
    // A null view is ignored.
    if(view != null ){
        view.setText(string)
    }
}

@BindingAdapter("textSafe")
fun setTextSafely(view: TextView?, string: String?) {
    if(view != null){
        view.setText(string)
    }
}
@BindingAdapter("paddingDp")
fun setPaddingDp(view: View, padding: Float) {
    view.post {
        // Dp become whole pixels by truncation, e.g. 16 at density 2.5 gives 40 px on every side.
        val px = (padding * view.context.resources.displayMetrics.density).toInt()
        view.setPadding(px, px, px, px)
    }
}

@BindingAdapter("sizeScreen")
fun setSizeByScreen(view: View, isEnlarged: Boolean) {
    view.post {
        // square side from the screen width, plus 32px of margin
        val size = (view.context.resources.displayMetrics.widthPixels * (if (isEnlarged) 0.8f else 0.7f)).toInt() + 32
        val layoutParams = view.layoutParams
        // only views whose width or height is still 0 get sized
        if (layoutParams.width != 0 && layoutParams.height != 0) {
            return@post
        }
        layoutParams.width = size
        layoutParams.height = size
        view.layoutParams = layoutParams
    }
}

@BindingAdapter("sizeScreenNoMargin")
fun setSizeByScreenNoMargin(view: View, isEnlarged: Boolean) {
    view.post {
        // Same side length as sizeScreen without the 32 px, e.g. 864 px for an enlarged view on a
        // 1080 px wide screen.
        val size = (view.context.resources.displayMetrics.widthPixels * (if (isEnlarged) 0.8f else 0.7f)).toInt()
        val layoutParams = view.layoutParams
        // only views whose width or height is still 0 get sized
        if (layoutParams.width != 0 && layoutParams.height != 0) {
            return@post
        }
        layoutParams.width = size
        layoutParams.height = size
        view.layoutParams = layoutParams
    }
}
