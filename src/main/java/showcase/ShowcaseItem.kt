package showcase

import android.view.View

/**
 * One step of a screen tutorial (ShowcaseLauncher.Builder.addItem): the view to highlight, the
 * tip shown next to it, the highlight's corner radius, the tooltip position, the tooltip's
 * horizontal spacing, the step's order and the tutorial it belongs to.
 */
class ShowcaseItem @JvmOverloads constructor(
    val view: View,
    val message: String,
    val cornerRadius: Float = 0f,
    position: ShowcasePosition = ShowcasePosition.BOTTOM,
    padding: Float = 0f,
    order: Int = 0,
    tag: String? = null
) {
    val arrowPosition: ShowcasePosition = position
    val horizontalSpacing: Float = padding
    val showcasePosition: Int = order
    val category: String? = tag
}
