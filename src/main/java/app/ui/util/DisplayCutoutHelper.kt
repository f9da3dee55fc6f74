package app.ui.util

import android.view.DisplayCutout

/**
 * Each getter returns the inset in pixels from that display edge. The value is 0 when the cutout
 * does not reach that edge.
 */
object DisplayCutoutHelper {
    /**
     * Get the top inset of the given cutout
     * @return [Int] Safe top area may not contain cutout area.
     */
    fun getTopInset(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetTop
    }

    /**
     * Get the bottom inset of the given cutout
     * @return [Int] Safe bottom area may not contain cutout area.
     */
    fun getBottomInset(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetBottom
    }


    /**
     * Get the left inset of the given cutout
     * @return [Int] Safe left area may not contain cutout area.
     */
    fun getLeftInset(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetLeft
    }

    /**
     * Get the right inset of the given cutout
     * @return [Int] Safe right area may not contain cutout area.
     */
    fun getRightInset(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetRight
    }
}
