/*
 * Extension helpers that read four corner radii from styled attributes, turn them into a
 * rounded-rectangle path, and install a CornerOutlineProvider on a view. readCornersHolder yields
 * a CornersHolder, applyCornersHolder unpacks it into applyCornerRadii, and the View setters wrap
 * a radius or a holder in a new outline provider.
 */
package app.roundedcorners

import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import androidx.annotation.Px
import androidx.annotation.StyleableRes
import com.selmezo.mymaxis.util.customroundedlayout.CornersHolder

internal fun Path.applyCornerRadii(
  rectF: RectF,
  @Px
  topLeftCornerRadius: Float,
  @Px
  topRightCornerRadius: Float,
  @Px
  bottomRightCornerRadius: Float,
  @Px
  bottomLeftCornerRadius: Float
) {
  // addRoundRect takes eight values, an x and y radius pair for each corner in the order top-left,
  // top-right, bottom-right, bottom-left. Each pair repeats one radius, so every corner is a
  // circular arc; for example 8f at the top-left gives an 8 by 8 arc there.
  val tempPathCornerRadii = floatArrayOf(
      topLeftCornerRadius, topLeftCornerRadius,
      topRightCornerRadius, topRightCornerRadius,
      bottomRightCornerRadius, bottomRightCornerRadius,
      bottomLeftCornerRadius, bottomLeftCornerRadius
  )
  this.addRoundRect(rectF, tempPathCornerRadii, Path.Direction.CW)
}

internal fun Path.applyCornersHolder(rectF: RectF, cornersHolder: CornersHolder) {
  this.applyCornerRadii(
      rectF,
      cornersHolder.topLeftCornerRadius,
      cornersHolder.topRightCornerRadius,
      cornersHolder.bottomRightCornerRadius,
      cornersHolder.bottomLeftCornerRadius
  )
}

/**
 * This function only reads values; recycling the TypedArray is left to the caller.
 */
@SuppressLint("Recycle")
internal fun TypedArray.readCornersHolder(
  @StyleableRes attrCornerRadius: Int,
  @StyleableRes attrTopLeftCornerRadius: Int,
  @StyleableRes attrTopRightCornerRadius: Int,
  @StyleableRes attrBottomRightCornerRadius: Int,
  @StyleableRes attrBottomLeftCornerRadius: Int
): CornersHolder {
  // The general radius is the fallback for each corner and is 0f when it is absent. A per-corner
  // attribute overrides it: a radius of 12 plus a top-left of 4 gives 4, 12, 12, 12 in pixels.
  val defaultRadius = getDimension(attrCornerRadius, 0f)
  val topLeftCornerRadius = getDimension(attrTopLeftCornerRadius, defaultRadius)
  val topRightCornerRadius = getDimension(attrTopRightCornerRadius, defaultRadius)
  val bottomRightCornerRadius = getDimension(attrBottomRightCornerRadius, defaultRadius)
  val bottomLeftCornerRadius = getDimension(attrBottomLeftCornerRadius, defaultRadius)
  return CornersHolder(
      topLeftCornerRadius,
      topRightCornerRadius,
      bottomRightCornerRadius,
      bottomLeftCornerRadius
  )
}

/**
 * This function can be used with CornerOutlineProvider to set a custom [cornerRadius] for this view.
 */
internal fun View.setCornerRadius(cornerRadius: Float) {
  // This replaces only the outline provider; whether the view is also clipped to it depends on the
  // view's clipToOutline setting.
  this.outlineProvider = CornerOutlineProvider(cornerRadius)
}

/**
 * This function can be used with CornerOutlineProvider to set a custom [CornersHolder] for this view.
 */
internal fun View.setCornersHolder(cornersHolder: CornersHolder) {
  this.outlineProvider = CornerOutlineProvider(cornersHolder)
}
