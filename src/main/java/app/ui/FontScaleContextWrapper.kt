/*
 * Wraps a Context so that its Resources never report a font scale above 1.3.
 */
package app.ui

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

/**
 * This is a wrapper for adjust font size with % scale change.
 */
class FontScaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {}

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        val scale = configuration.fontScale
        val expectedFontScale = kotlin.math.min(scale, 1.3f)
        // Only lowers the scale: a system scale of 1.5 is written back as 1.3, while 1.0 or 1.3
        // leaves the configuration untouched.
        if (expectedFontScale < scale) {
            configuration.fontScale = expectedFontScale
            resources.updateConfiguration(configuration, displayMetrics)
        }
        return resources
    }
}
