package app.ui

import com.selmezo.mymaxis.lib.util.ViewUtil

/** This many dp in pixels on the current display. */
fun Int.dpToPx(): Int = ViewUtil.dpToPx(this)
