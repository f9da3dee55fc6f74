package survey

/**
 * How a survey is shown: DEFAULT opens it as a full screen, BOTTOM_SHEET in a sheet over a
 * transparent screen. value is what travels as the "defaultViewMode" intent extra.
 */
enum class ViewMode(val value: Int) {
    DEFAULT(0),
    BOTTOM_SHEET(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ViewMode? = entries.firstOrNull { it.value == value }
    }
}
