/*
 * Lets the user pick one date on a month calendar and returns it to the caller as a Calendar
 * result. A caller builds the launch Intent with newIntent. onCreate reads the selected date, the
 * holiday strings and the mode from the extras, parses the holidays into processHoliday, then sets
 * up the calendar's month range, day binder and month header binder. isDateBlocked is the rule
 * shared by the day click handler and the day binder, so a date drawn as blocked is also one a tap
 * cannot newly select. The chosen date lives in selectedDate until the next button converts it
 * back and finishes the activity.
 */
package com.selmezo.mymaxis.ui.so1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.CalendarBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SO1FiberCalendarActivity : BaseActivityV2<CalendarBinding>() {

    /**
     * Raw holiday strings from the launch extras, each in ddMMyyyy form; they are only used to
     * fill processHoliday in onCreate.
     */
    private var holidays: ArrayList<String> = ArrayList()
    /**
     * Holidays parsed to LocalDate; isDateBlocked consults them in SO1 mode only.
     */
    private var processHoliday: ArrayList<LocalDate> = ArrayList()

    /**
     * Currently highlighted date. onCreate replaces it from the launch extras, day taps change it,
     * and the next button reads it.
     */
    var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the activity instance is created, so the open window stays put even if the screen
     * stays open past midnight.
     */
    private val today: LocalDate = LocalDate.now()

    /**
     * Chooses which blocking rule and month range apply; it stays SO1 until onCreate reads the
     * extra.
     */
    private var from: From = From.SO1

    // Returns true when the date cannot be picked
    fun isDateBlocked(date: LocalDate): Boolean {
        // single finds the holiday equal to date; when none matches it throws
        // NoSuchElementException, which becomes false here.
        val processed = try {
            processHoliday.single { it.isEqual(date) }
            true
        } catch (e: NoSuchElementException) {
            false
        }
        // SO1 window: counting today as day 0, days 9 through 30 are open. plusDays(9) is not
        // before the lower bound and plusDays(30) is not after the upper one, so both ends are
        // inclusive.
        val oldChecks = date.isBefore(today.plusDays(9)) || date.isAfter(today.plusDays(30))

        // Troubleshoot ignores holidays and the SO1 window: today and the 90 days before it are
        // open, both ends inclusive, and any future date is blocked.
        return if (from == From.Troubleshoot) {
            date.isAfter(today) || date.isBefore(today.minusDays(90))
        } else {
            // In SO1 a date is blocked if it is a holiday or falls outside the window.
            processed || oldChecks
        }
    }

    /**
     * Launch mode, passed as a Serializable extra; Kotlin enum classes are Serializable.
     */
    enum class From {
        SO1, Troubleshoot
    }

    companion object {
        const val EXTRA_HOLIDAYS = "holidays"
        const val EXTRA_SELECTED_DATE = "selectedDate"
        const val EXTRA_FROM = "from"

        /**
         * Packs the three extras that onCreate reads back. Calendar, ArrayList and the enum are
         * all Serializable, so they travel through the Intent as such. from defaults to SO1.
         */
        fun newIntent(
            context: Context,
            selectedDate: Calendar,
            holidays: ArrayList<String>,
            from: From = From.SO1
        ): Intent {
            val intent = Intent(context, SO1FiberCalendarActivity::class.java)
            intent.putExtra(EXTRA_SELECTED_DATE, selectedDate)
            intent.putExtra(EXTRA_HOLIDAYS, holidays)
            intent.putExtra(EXTRA_FROM, from)
            return intent
        }
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectSO1FiberCalendarActivity(this)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_so1_fiber_calendar
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every extra is required: the !! operators and the casts throw if the Intent lacks any of
        // the three values newIntent puts in.
        holidays = intent.extras!!.getSerializable(EXTRA_HOLIDAYS)!! as ArrayList<String>
        // The incoming Calendar is reduced to a LocalDate in the device's default zone. The next
        // button converts it back using the same zone.
        selectedDate = (intent.extras!!.getSerializable(EXTRA_SELECTED_DATE)!! as Calendar)
            .toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        from = intent.extras!!.getSerializable(EXTRA_FROM)!! as From

        // Each holiday string must be a two-digit day, two-digit month and four-digit year with no
        // separators. Any other form makes LocalDate.parse throw DateTimeParseException, and
        // onCreate fails.
        holidays.forEach { holiday ->
            processHoliday.add(
                LocalDate.parse(
                    holiday, DateTimeFormatter.ofPattern("ddMMyyyy")
                )
            )
        }

        // Troubleshoot shows the three previous months plus this one, matching its 90-day
        // look-back. SO1 shows this month through the month holding its last open day.
        if (from == From.Troubleshoot) {
            binding.calendarView.setup(
                YearMonth.now().minusMonths(3),
                YearMonth.now(),
                DayOfWeek.MONDAY
            )
            // Only the Troubleshoot branch scrolls to the month of the incoming selection.
            binding.calendarView.scrollToMonth(selectedDate.yearMonth)
        } else {
            binding.calendarView.setup(
                YearMonth.now(),
                today.plusDays(30).yearMonth,
                DayOfWeek.MONDAY
            )
        }

        // Holds one day cell. bind assigns day each time the cell is reused, so the click listener
        // sees the day the cell currently shows.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay

            val textView = view.findViewById<TextView>(R.id.tv_day)

            init {
                textView.setOnClickListener {
                    // Days that pad the grid from neighbouring months are invisible and ignore
                    // taps.
                    if (day.owner == DayOwner.THIS_MONTH) {
                        // Tapping the current selection keeps it and only redraws that one cell.
                        if (selectedDate == day.date) {
                            selectedDate = day.date
                            binding.calendarView.notifyDayChanged(day)
                        } else if (!isDateBlocked(day.date)) {
                            val oldDate = selectedDate
                            selectedDate = day.date
                            binding.calendarView.notifyDateChanged(day.date)
                            binding.calendarView.notifyDateChanged(oldDate)
                        }
                    }
                }
            }
        }
        binding.calendarView.setDayBinder(object : DayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer {
                return DayViewContainer(view)
            }

            // The cell style is worked out from selectedDate and isDateBlocked on every bind, so
            // notifying a date is enough to restyle it.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.textView
                textView.text = day.date.dayOfMonth.toString()
                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.visibility = View.VISIBLE
                    when {
                        // The selection is checked first. If it is blocked, which can happen when
                        // the incoming date is outside the open range, it is drawn grey with no
                        // background like any blocked day; otherwise it is white on the primary
                        // background.
                        day.date == selectedDate -> {
                            // Set Selected Date
                            if (isDateBlocked(day.date)) {
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        this@SO1FiberCalendarActivity,
                                        R.color.grey2
                                    )
                                )
                                textView.background = null
                            } else {
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        this@SO1FiberCalendarActivity,
                                        R.color.white
                                    )
                                )
                                textView.setBackgroundResource(R.drawable.btn_bg_primary_8)
                            }
                        }
                        // Blocked days are grey and other unselected days are black. The
                        // background is cleared in both cases because cells are reused and may
                        // still carry the selection drawable.
                        isDateBlocked(day.date) -> {
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@SO1FiberCalendarActivity,
                                    R.color.grey2
                                )
                            )
                            textView.background = null
                        }
                        else -> {
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@SO1FiberCalendarActivity,
                                    R.color.black
                                )
                            )
                            textView.background = null
                        }
                    }
                } else {
                    // INVISIBLE keeps the cell's space, so the grid columns stay aligned.
                    textView.visibility = View.INVISIBLE
                }
            }
        })


        // Seven labels, one per weekday column, with Monday first to match the first day of week
        // passed to setup.
        class MonthViewContainer(view: View) : ViewContainer(view) {
            val tvMonth1 = view.findViewById<TextView>(R.id.tv_month_1)
            val tvMonth2 = view.findViewById<TextView>(R.id.tv_month_2)
            val tvMonth3 = view.findViewById<TextView>(R.id.tv_month_3)
            val tvMonth4 = view.findViewById<TextView>(R.id.tv_month_4)
            val tvMonth5 = view.findViewById<TextView>(R.id.tv_month_5)
            val tvMonth6 = view.findViewById<TextView>(R.id.tv_month_6)
            val tvMonth7 = view.findViewById<TextView>(R.id.tv_month_7)
        }

        binding.calendarView.setMonthHeaderBinder(object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View): MonthViewContainer {
                return MonthViewContainer(view)
            }

            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // The month's short English name goes into the column for the weekday its first
                // day falls on, and the other six labels are cleared, since a reused header may
                // still hold a name in another column. A month that starts on a Wednesday puts its
                // name in tvMonth3.
                when(month.yearMonth.atDay(1).dayOfWeek) {
                    DayOfWeek.MONDAY -> {
                        container.tvMonth1.text = month.yearMonth.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).trim()
                        container.tvMonth2.text = ""
                        container.tvMonth3.text =  ""
                        container.tvMonth4.text =  ""
                        container.tvMonth5.text =  ""
                        container.tvMonth6.text = ""
                        container.tvMonth7.text = ""
                    }
                    DayOfWeek.TUESDAY -> {
                        container.tvMonth2.text = month.yearMonth.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).trim()
                        container.tvMonth1.text = ""
                        container.tvMonth3.text = ""
                        container.tvMonth4.text = ""
                        container.tvMonth5.text = ""
                        container.tvMonth6.text = ""
                        container.tvMonth7.text = ""
                    }
                    DayOfWeek.WEDNESDAY -> {
                        container.tvMonth3.text = month.yearMonth.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).trim()
                        container.tvMonth1.text = ""
                        container.tvMonth2.text = ""
                        container.tvMonth4.text = ""
                        container.tvMonth5.text = ""
                        container.tvMonth6.text = ""
                        container.tvMonth7.text = ""
                    }
                    DayOfWeek.THURSDAY -> {
                        container.tvMonth4.text = month.yearMonth.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).trim()
                        container.tvMonth1.text = ""
                        container.tvMonth2.text = ""
                        container.tvMonth3.text = ""
                        container.tvMonth5.text = ""
                        container.tvMonth6.text = ""
                        container.tvMonth7.text = ""
                    }
                    DayOfWeek.FRIDAY -> {
                        container.tvMonth5.text = month.yearMonth.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).trim()
                        container.tvMonth1.text = ""
                        container.tvMonth2.text = ""
                        container.tvMonth3.text = ""
                        container.tvMonth4.text = ""
                        container.tvMonth6.text = ""
                        container.tvMonth7.text = ""
                    }
                    DayOfWeek.SATURDAY -> {
                        container.tvMonth6.text = month.yearMonth.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).trim()
                        container.tvMonth1.text = ""
                        container.tvMonth2.text = ""
                        container.tvMonth3.text = ""
                        container.tvMonth4.text = ""
                        container.tvMonth5.text = ""
                        container.tvMonth7.text = ""
                    }
                    DayOfWeek.SUNDAY -> {
                        container.tvMonth7.text = month.yearMonth.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).trim()
                        container.tvMonth1.text = ""
                        container.tvMonth2.text = ""
                        container.tvMonth3.text = ""
                        container.tvMonth4.text = ""
                        container.tvMonth5.text = ""
                        container.tvMonth6.text = ""
                    }
                }
            }
        })

        class FooterViewContainer(view: View) : ViewContainer(view)

        binding.calendarView.setMonthFooterBinder(object : MonthHeaderFooterBinder<FooterViewContainer> {
            override fun create(view: View): FooterViewContainer {
                return FooterViewContainer(view)
            }

            override fun bind(container: FooterViewContainer, month: CalendarMonth) {

            }
        })

        // Turns the selection into the start of that day in the default zone and returns it as a
        // Calendar under EXTRA_SELECTED_DATE with RESULT_OK, mirroring how onCreate read it.
        binding.btnNext.setOnClickListener {
            val zonedDateTime = selectedDate.atStartOfDay().atZone(ZoneId.systemDefault())
            val calendar = Calendar.getInstance()
            calendar.time = Date.from(zonedDateTime.toInstant())
            val intent = Intent()
            intent.putExtra(EXTRA_SELECTED_DATE, calendar)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        setSupportActionBar(binding.includeNavigation.toolbar)
        AppUiUtils.setupCloseToolbar(
            this, getString(R.string.date_selection), binding.includeNavigation.toolbar, true
        )
    }

    /**
     * The toolbar's home button is routed to onBackPressed. This path never calls setResult.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
