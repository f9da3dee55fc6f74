package deals

import android.widget.TextView
import common.ViewUtils

/** Back to the plain text style before a recycled deal row is bound again. */
fun TextView.resetStyle() = ViewUtils.applyTextStyle(this)

/** Strikes the text through, as for a retail price that a deal undercuts. */
fun TextView.strikeThrough() = ViewUtils.strikeThrough(this)
