/*
 * Maps each screen orientation to a fixed name string; adding an Orientation value makes this when
 * non-exhaustive, so it stops compiling.
 */
package orientation

import screen.ScreenOrientation.Orientation

val Orientation.orientationName: String get() = when(this) {
    Orientation.PORTRAIT_UP -> "PORTRAIT_UP"
    Orientation.PORTRAIT_DOWN -> "PORTRAIT_DOWN"
    Orientation.LANDSCAPE_LEFT -> "LANDSCAPE_LEFT"
    Orientation.LANDSCAPE_RIGHT -> "LANDSCAPE_RIGHT"
}
