/*
 * Blurs a view in one of two ways depending on API level. On Android 12 (API 31) and above,
 * applyBlurEffect attaches a RenderEffect to the view itself. Below that, it posts
 * blurViewInPlace, which draws the view into a bitmap and blurs that bitmap with blurBitmap
 * through RenderScript. It then swaps the view in its parent for an ImageView that shows the
 * result at the same index, with the same layout params. The home-button variant uses a lighter
 * radius on new APIs and does nothing on older ones.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Returns a new blurred copy and leaves the source bitmap untouched. The radius is clamped to at
 * most 25, the blur intrinsic's upper limit: the default 15 passes unchanged, while 40 becomes 25.
 */
fun blurBitmap(context: Context, bitmap: Bitmap, radius: Float = 15f): Bitmap {
    val renderScript = RenderScript.create(context)
    val blurInput = Allocation.createFromBitmap(renderScript, bitmap)
    val blurOutput = Allocation.createTyped(renderScript, blurInput.type)
    val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

    blurScript.setRadius(radius.coerceIn(0f, 25f))
    blurScript.setInput(blurInput)
    blurScript.forEach(blurOutput)

    // The output matches the source's size and config, so copyTo from the same-typed allocation
    // fits; the !! throws if the source config is null.
    val blurredBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config!!)
    blurOutput.copyTo(blurredBitmap)

    // The blurred pixels were already copied out, so the returned bitmap stays usable after the
    // RenderScript context is destroyed.
    renderScript.destroy()
    return blurredBitmap
}

fun applyBlurEffect(context: Context, view: View, isHomeButton : Boolean = false) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // A radius of 5 is used for the home button and 40 otherwise; CLAMP extends edge pixels
        // outward so the borders don't fade to transparent.
        val effect = if(isHomeButton) RenderEffect.createBlurEffect(5f, 5f, Shader.TileMode.CLAMP) else RenderEffect.createBlurEffect(40f, 40f, Shader.TileMode.CLAMP)
        view.setRenderEffect(effect)
    } else {
        // On pre-S devices the home button gets no blur at all, so it is never replaced.
        if(isHomeButton) return
        // Post this blur operation to the view's message queue
        view.post {
            // Posting runs after layout, when width and height are set; a zero size would make
            // createBitmap throw, and the catch below would swallow it, leaving the view
            // unblurred.
            blurViewInPlace(view, context)
        }
    }
}

private fun blurViewInPlace(originalView: View, context: Context) {
    try {
        // Create a bitmap from the view
        val bitmap = Bitmap.createBitmap(originalView.width, originalView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        originalView.draw(canvas)
        // Apply the blur effect to the bitmap
        val blurredBitmap = blurBitmap(context, bitmap)
        // Replace the original view with a new view containing the blurred bitmap
        val parent = originalView.parent as? ViewGroup
        // With no parent, nothing is swapped and the blurred bitmap is dropped. Otherwise the
        // original view leaves the hierarchy, so its later updates and click listeners no longer
        // appear; reusing its index keeps the sibling order.
        parent?.let {
            val index = it.indexOfChild(originalView)
            it.removeView(originalView)
            val blurredView = ImageView(context).apply {
                setImageBitmap(blurredBitmap)
                layoutParams = originalView.layoutParams // Preserve layout params
                scaleType = ImageView.ScaleType.FIT_CENTER // Ensure proper scaling
            }
            it.addView(blurredView, index)
        }
    } catch (e: Exception) {
        // Blurring is best-effort; failures are ignored
    }
}
