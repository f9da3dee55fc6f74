// Stand-in for com.github.grzegorzojdana:SpacingItemDecoration's Spacing (served only by JitPack, not here):
// the gaps between neighbouring items, in pixels.
package com.grzegorzojdana.spacingitemdecoration

data class Spacing(
    var horizontal: Int = 0,
    var vertical: Int = 0,
)
