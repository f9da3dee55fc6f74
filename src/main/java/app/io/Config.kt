/*
 * Bundles I/O settings whose defaults are no header modifiers, every variant, no options, a 1 MiB
 * limit and a space delimiter.
 */
package app.io

import headers.HeaderModifier

class Config @JvmOverloads constructor(
    val headerModifiers: List<HeaderModifier> = emptyList(),
    val components: List<Variant> = Variant.ALL,
    val flags: OptionSet = OptionSet.EMPTY,
    val limit: Long = 1024L * 1024,
    val delimiter: String = " "
)
