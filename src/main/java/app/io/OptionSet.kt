/*
 * Stores option strings as a list; the private constructor leaves outside code only the shared
 * empty instance.
 */
package app.io

class OptionSet private constructor(options: Collection<String>) {
    val options: List<String> = options.toList()

    companion object {
        @JvmField
        val EMPTY = OptionSet(emptyList())
    }
}
