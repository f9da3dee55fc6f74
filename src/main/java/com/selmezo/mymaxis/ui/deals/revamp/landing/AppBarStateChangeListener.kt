/*
 * Maps each app bar offset to EXPANDED, COLLAPSED or IDLE and calls onStateChanged only when that
 * state changes, so scrolling within one state reports nothing.
 */
package com.selmezo.mymaxis.ui.deals.revamp.landing

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Reports when an app bar becomes fully expanded, fully collapsed, or is in between. */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Starts at IDLE, so a first offset that lies in between reports nothing.
     */
    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
