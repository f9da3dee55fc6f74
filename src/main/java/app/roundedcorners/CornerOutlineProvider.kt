/*
 * Gives a view an outline shaped as a rounded rectangle that covers its measured width and height,
 * with one radius per corner taken from a CornersHolder. The single-float constructor repeats that
 * radius for all four corners. getOutline builds the path through applyCornersHolder and hands it
 * to the Outline as a convex path.
 */
package app.roundedcorners

import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.RequiresApi
import com.selmezo.mymaxis.util.customroundedlayout.CornersHolder

@RequiresApi(21)
internal class CornerOutlineProvider : ViewOutlineProvider {

  private val cornersHolder: CornersHolder

  constructor(cornerRadius: Float) {
    cornersHolder = CornersHolder(
        cornerRadius, cornerRadius, cornerRadius, cornerRadius
    )
  }

  constructor(cornersHolder: CornersHolder) {
    this.cornersHolder = cornersHolder
  }

  override fun getOutline(view: View, outline: Outline) {
    // The measured size is used, so the outline matches the size from the last measure pass.
    val rect = RectF(
        0f, 0f,
        view.measuredWidth.toFloat(),
        view.measuredHeight.toFloat()
    )
    val path = Path().apply {
      applyCornersHolder(rect, cornersHolder)
      close()
    }
    outline.setConvexPath(path)
  }
}
