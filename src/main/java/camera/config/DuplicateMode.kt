/*
 * Three duplicate modes, each paired with a private integer code 0, 1 or 2.
 */
package camera.config

enum class DuplicateMode(private val intValue: Int) {
    NO_DUPLICATES(0),
    NORMAL(1),
    UNRESTRICTED(2),
}
