package app.ui

import com.selmezo.mymaxis.lib.util.ViewUtil

/** This many dp in pixels on the current display. */
fun Int.dpToPx(): Int = ViewUtil.dpToPx(this)

/** The same, for callers that pass the dp value as an argument. */
@JvmName("dpValueToPx")
fun dpToPx(dp: Int): Int = ViewUtil.dpToPx(dp)
