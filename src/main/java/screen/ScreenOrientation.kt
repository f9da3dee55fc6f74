package screen

/**
 * The screen's orientation, named by which edge of the device is up.
 */
object ScreenOrientation {

    enum class Orientation {
        PORTRAIT_UP,
        PORTRAIT_DOWN,
        LANDSCAPE_LEFT,
        LANDSCAPE_RIGHT
    }
}
