package showcase

/**
 * Where a tutorial tooltip sits against its target view: above it, or below it with the arrow at
 * the start or at the end.
 */
enum class ShowcasePosition {
    TOP,
    BOTTOM,
    BOTTOM_END
}
