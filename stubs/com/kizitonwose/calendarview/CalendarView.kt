// Stand-in for com.github.kizitonwose:CalendarView 1.x's CalendarView (served only by JitPack, not here):
// a horizontal RecyclerView of months, one page each, every month a header, weeks of seven day cells
// (filled up with the neighbouring months' days) and a footer. Cell layouts come from the XML attributes
// cv_dayViewResource / cv_monthHeaderResource / cv_monthFooterResource; binders fill them.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.selmezo.mymaxis.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource = 0
    var monthHeaderResource = 0
    var monthFooterResource = 0

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthFooterBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }

    /** Called with the month that comes into place after a scroll. */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<CalendarMonth> = emptyList()
    private var shownMonth = -1
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0).apply {
            dayViewResource = getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
            monthHeaderResource = getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
            monthFooterResource = getResourceId(R.styleable.CalendarView_cv_monthFooterResource, 0)
            recycle()
        }
        layoutManager = linearLayoutManager
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = MonthAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) reportShownMonth()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }
            .takeWhile { it <= endMonth }
            .map { monthOf(it, firstDayOfWeek) }
            .toList()
        shownMonth = -1
        notifyCalendarChanged()
        post { reportShownMonth() }
    }

    fun scrollToMonth(month: YearMonth) {
        val index = indexOf(month)
        if (index < 0) return
        linearLayoutManager.scrollToPositionWithOffset(index, 0)
        post { reportShownMonth() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = indexOf(month)
        if (index >= 0) smoothScrollToPosition(index)
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun notifyDayChanged(day: CalendarDay) = notifyDateChanged(day.date)

    fun notifyDateChanged(date: LocalDate) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) adapter?.notifyItemChanged(index)
        }
    }

    private fun indexOf(month: YearMonth) = months.indexOfFirst { it.yearMonth == month }

    private fun reportShownMonth() {
        val index = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            .takeIf { it != NO_POSITION } ?: linearLayoutManager.findFirstVisibleItemPosition()
        if (index == NO_POSITION || index >= months.size || index == shownMonth) return
        shownMonth = index
        monthScrollListener?.invoke(months[index])
    }

    private fun monthOf(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        val leading = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val start = first.minusDays(leading.toLong())
        val last = yearMonth.atEndOfMonth()
        val cells = ChronoUnit.DAYS.between(start, last).toInt() + 1
        val weeks = (cells + 6) / 7
        return CalendarMonth(yearMonth, (0 until weeks).map { week ->
            (0 until 7).map { d ->
                val date = start.plusDays((week * 7 + d).toLong())
                val owner = when {
                    date < first -> DayOwner.PREVIOUS_MONTH
                    date > last -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(date, owner)
            }
        })
    }

    private class MonthHolder(val root: LinearLayout) : ViewHolder(root)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            return MonthHolder(root)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val root = holder.root
            root.removeAllViews()
            val inflater = LayoutInflater.from(root.context)
            headerOrFooter(inflater, root, monthHeaderResource, monthHeaderBinder, month)
            month.weekDays.forEach { week ->
                val row = LinearLayout(root.context).apply { orientation = LinearLayout.HORIZONTAL }
                week.forEach { day ->
                    val cell = if (dayViewResource != 0) inflater.inflate(dayViewResource, row, false) else View(root.context)
                    cell.layoutParams = LinearLayout.LayoutParams(0, cell.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    @Suppress("UNCHECKED_CAST")
                    (dayBinder as DayBinder<ViewContainer>?)?.let { it.bind(it.create(cell), day) }
                    row.addView(cell)
                }
                root.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            headerOrFooter(inflater, root, monthFooterResource, monthFooterBinder, month)
        }

        private fun headerOrFooter(
            inflater: LayoutInflater, root: LinearLayout, layout: Int,
            binder: MonthHeaderFooterBinder<*>?, month: CalendarMonth,
        ) {
            if (layout == 0) return
            val view = inflater.inflate(layout, root, false)
            @Suppress("UNCHECKED_CAST")
            (binder as MonthHeaderFooterBinder<ViewContainer>?)?.let { it.bind(it.create(view), month) }
            root.addView(view)
        }
    }
}
