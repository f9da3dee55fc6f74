/*
 * Lets the user pick a start day and hour for a roaming pass in a bottom sheet, then hands the
 * resulting ZonedDateTime to a RoamingScheduleListener. The arguments from newInstance seed
 * selectedDate, selectedTime and selectedDateTime. A tap on a calendar day goes through
 * DayViewContainer, which updates selectedDate, redraws the days through dayBinder and rebuilds
 * the hour list with initTimeDropDown. Bookable days run from the date seven hours after now to
 * the date 336 hours after now, in RoamingConstants.DEFAULT_TIMEZONE_ID, and once both a date and
 * an hour are set the days covered by validValue are shaded. The confirm button joins date and
 * hour, logs an analytics event and reports to the listener; the analytics calls cast the host
 * activity to RoamingPassDetailActivity.
 */
package com.selmezo.mymaxis.ui.roaming.passdetail

import android.app.Dialog
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.ui.roaming.RoamingConstants
import app.analytics.AnalyticsTracker
import app.binding.CalendarDialogBinding
import app.ui.dpToPx
import app.ui.lowercasePeriod
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import viewutils.setInset
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Month
import java.time.YearMonth
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class RoamingScheduleConfigBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: CalendarDialogBinding
    private var listener: RoamingScheduleListener? = null
    private var selectedDate: LocalDate? = null
    private var selectedTime: LocalTime? = null
    private var selectedDateTime: ZonedDateTime? = null
    /**
     * Number of days after the start day that the shaded band in the calendar covers; newInstance
     * stores 0 when it is given null.
     */
    private var validValue: Int = 0
    /**
     * Decides what a tap on the title reports: the current selectedDateTime when true, null when
     * false.
     */
    private var isEditing: Boolean = false
    /**
     * Both lateinit fields are assigned in onCreateDialog, which DialogFragment runs before
     * onCreateView, so they are set before any click handler can use them.
     */
    private lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    private lateinit var firebaseAnalyticsApp: AnalyticsTracker
    /**
     * Computed once, when the fragment object is created, and used as the fixed anchor for the
     * calendar range and for blocked days. initTimeDropDown instead reads the clock again on every
     * call.
     */
    private val leadScheduleTime =
        ZonedDateTime.now(RoamingConstants.DEFAULT_TIMEZONE_ID).plusHours(7)
    /**
     * Formats 14:00 as "2.00PM"; the same pattern parses the dropdown entries back into LocalTime
     * values.
     */
    private val localTimeFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("h.mma", Locale.ENGLISH)

    companion object {
        private const val EXTRA_VALID_VALUE = "valid_value"
        private const val EXTRA_SELECTED_DATE = "selected_date"
        private const val EXTRA_IS_EDITING = "is_editing"

        // A null validValue is stored as 0. A null selectedDate adds no key, so onCreateView reads
        // it back as null and the confirm button starts disabled.
        fun newInstance(
            validValue: Int?,
            selectedDate: ZonedDateTime? = null,
            isEditing: Boolean = false
        ): RoamingScheduleConfigBottomSheetFragment {
            val fragment = RoamingScheduleConfigBottomSheetFragment()
            val args = Bundle()
            if (validValue != null) {
                args.putInt(EXTRA_VALID_VALUE, validValue)
            } else {
                args.putInt(EXTRA_VALID_VALUE, 0)
            }
            if (selectedDate != null) {
                args.putSerializable(EXTRA_SELECTED_DATE, selectedDate)
            }
            args.putBoolean(EXTRA_IS_EDITING, isEditing)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With cancel turned off, back presses and outside taps do not close the sheet. It closes
        // only through dismiss in the title and confirm handlers.
        this.isCancelable = false
        val dialog = BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        context?.let {
            sharedPreferencesHelper = SharedPreferencesHelper(it)
            firebaseAnalyticsApp = AnalyticsTracker(
                it,
                sharedPreferencesHelper
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_roaming_schedule_config_bottom_sheet,
            container,
            false
        )

        arguments?.let {
            validValue = it.getInt(EXTRA_VALID_VALUE, 0)
            // The argument is either a ZonedDateTime or missing, so the nullable cast yields null
            // when newInstance was given no date.
            selectedDateTime = it.getSerializable(EXTRA_SELECTED_DATE) as ZonedDateTime?
            isEditing = it.getBoolean(EXTRA_IS_EDITING, false)
        }

        // Splits a preset schedule into the date and hour that the calendar and the dropdown work
        // on separately.
        selectedDateTime?.let {
            selectedDate = it.toLocalDate()
            selectedTime = it.toLocalTime()
        }

        // A fresh sheet has no date, so confirming stays off until a day tap sets both date and
        // hour.
        binding.buttonConfirm.isEnabled = selectedDateTime != null

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textViewTitle.setOnClickListener {
            if (isEditing) {
                listener?.onRoamingScheduleSelectedListener(selectedDateTime)
            } else {
                listener?.onRoamingScheduleSelectedListener(null)
            }
            dismiss()
        }

        // The calendar begins at the month holding leadScheduleTime, weeks start on Monday, and
        // numberOfMonthToShow adds months so that the shaded validity band can run past the last
        // bookable day.
        val currentMonth = leadScheduleTime.toLocalDate().yearMonth
        val endMonth = leadScheduleTime.toLocalDate().yearMonth
            .plusMonths(numberOfMonthToShow())
        binding.calendarView.setup(currentMonth, endMonth, DayOfWeek.MONDAY)
        binding.calendarView.dayBinder = dayBinder

        // Keeps the header label on the month currently scrolled into view, with the full month
        // name followed by the year.
        binding.calendarView.monthScrollListener = {
            binding.textViewSelected.text = displayText(it.yearMonth)
        }

        // Runs after the calendar is set up. With a preset date this fills the hour list and keeps
        // the preset hour if that hour is still listed.
        initTimeDropDown()

        binding.imageViewNext.setOnClickListener {
            val currentMonth = leadScheduleTime.toLocalDate().yearMonth
            this.binding.calendarView.smoothScrollToMonth(currentMonth)
        }

        binding.imageViewPrevious.setOnClickListener {
            val nextMonth =
                leadScheduleTime.plusMonths(1).toLocalDate().yearMonth
            this.binding.calendarView.smoothScrollToMonth(nextMonth)
        }

        binding.buttonConfirm.setOnClickListener {
            // The cast throws if the sheet is hosted by any other activity.
            val additionalParam = (activity as RoamingPassDetailActivity).analyticsAdditionalParams()
            // Rebuilds the value from the current date and hour, so it is null if either one is
            // missing and the listener then receives null.
            selectedDateTime = selectedDate?.let {
                selectedTime?.let { it2 ->
                    ZonedDateTime.of(
                        it,
                        it2,
                        RoamingConstants.DEFAULT_TIMEZONE_ID
                    )
                }
            }
            selectedDateTime?.let {
                additionalParam.put(
                    "roaming_pass_schedule_date",
                    it.format(DateTimeFormatter.ofPattern("yyyyMMdd", Locale.ENGLISH))
                )
            }
            // The event is logged even when selectedDateTime is null; in that case only the date
            // parameter is left out.
            firebaseAnalyticsApp.trackEvent(
                "schedule_roaming_apply",
                "Roaming Passes Details",
                "Schedule Roaming",
                "Apply",
                additionalParam,
                (activity as RoamingPassDetailActivity).accountDetail
            )
            listener?.onRoamingScheduleSelectedListener(selectedDateTime)
            dismiss()
        }
    }

    private val dayBinder = object : DayBinder<DayViewContainer> {

        override fun create(view: View) = DayViewContainer(view)

        // Called for every visible day cell and again after each notifyCalendarChanged, so the
        // cell's colours are set from the current selection each time rather than kept from
        // earlier binds.
        override fun bind(container: DayViewContainer, day: CalendarDay) {
            val roamingSelectedDate = selectedDate
            val selectedTime = selectedTime
            container.day = day
            val textView = container.view.findViewById<TextView>(R.id.tv_day)

            textView.text = day.date.dayOfMonth.toString()

            // Days that belong to the next or previous month are hidden, so each page shows only
            // its own month.
            if (day.owner == DayOwner.THIS_MONTH) {
                textView.visibility = View.VISIBLE
                // A blocked day is greyed even when it is the selected date, which can happen when
                // a preset date falls outside the bookable range.
                if (day.date == roamingSelectedDate) {
                    if (isDateBlocked(day.date)) {
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.grey2))
                        textView.background = null
                    } else {
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                        textView.setBackgroundResource(R.drawable.bg_roaming_day_selected)
                    }
                } else {
                    if (isDateBlocked(day.date)) {
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.grey2))
                        textView.background = null
                    } else {
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.black))
                        textView.background = null
                    }
                }

                // The shaded band is drawn only when both a date and an hour are set, because the
                // band is measured from a full ZonedDateTime.
                if (roamingSelectedDate != null && selectedTime != null) {
                    val selectedDateTime = ZonedDateTime.of(
                        roamingSelectedDate,
                        selectedTime,
                        RoamingConstants.DEFAULT_TIMEZONE_ID
                    )
                    if (isWithinValidity(selectedDateTime, day.date)) {
                        // The start day gets a 10dp inset and the following days get none, so the
                        // band reads as beginning at the chosen day.
                        if (selectedDateTime.toLocalDate() == day.date) {
                            container.view.findViewById<View>(R.id.v_second_bg).setInset(10.dpToPx())
                        } else {
                            container.view.findViewById<View>(R.id.v_second_bg).setInset(0.dpToPx())
                        }
                        container.view.findViewById<View>(R.id.v_second_bg).setBackgroundColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.bg_amount_due_color
                            )
                        )
                    } else {
                        container.view.findViewById<View>(R.id.v_second_bg).background = null
                    }
                }
            } else {
                textView.visibility = View.INVISIBLE
            }
        }
    }

    private fun displayText(month: YearMonth, shortText: Boolean = false): String {
        return "${month.month.displayText(shortText)} ${month.year}"
    }

    /**
     * Builds the hour choices for selectedDate and picks selectedTime from them. When selectedDate
     * is null the list stays empty, selectedTime is left as it is and the adapter has no items.
     */
    private fun initTimeDropDown(resetTimeToZero: Boolean = false) {
        // Hours are truncated, so now 14:30 in the schedule's zone (the one the dates use) makes
        // the first day list 21:00 to 23:00 and the last day list 00:00 to 14:00 inclusive.
        val fromTime = LocalDateTime.now(RoamingConstants.DEFAULT_TIMEZONE_ID).plusHours(7).withMinute(0).withSecond(0).withNano(0)
        val toTime = LocalDateTime.now(RoamingConstants.DEFAULT_TIMEZONE_ID).plusHours(336).withMinute(0).withSecond(0).withNano(0)
        val dropdownList = mutableListOf<String>()

        // The first-day branch is tested first. The two ends are 336 hours apart, so a date can
        // never match both.
        selectedDate?.let {
            dropdownList.apply {
                when {
                    fromTime.toLocalDate().isEqual(it) -> {
                        for (i in fromTime.hour until 24) {
                            add(LocalTime.of(i, 0).format(localTimeFormatter).lowercasePeriod())
                        }
                    }
                    toTime.toLocalDate().isEqual(it) -> {
                        // The bound is toTime.hour + 1, so the last day includes the hour 336
                        // hours ahead, for example 14:00 when now is 14:30.
                        for (i in 0 until toTime.hour + 1) {
                            add(LocalTime.of(i, 0).format(localTimeFormatter).lowercasePeriod())
                        }
                    }
                    else -> {
                        for (i in 0 until 24) {
                            add(LocalTime.of(i, 0).format(localTimeFormatter).lowercasePeriod())
                        }
                    }
                }
            }
        }
        // List entries are uppercased before parsing because a pattern built with ofPattern
        // matches text case-sensitively, and English AM/PM is upper case.
        if (dropdownList.isNotEmpty()) {
            // With no full schedule yet, the earliest listed hour becomes the default, for example
            // 9.00pm on the first day when now is 14:30.
            if (selectedDateTime == null) {
                selectedTime = LocalTime.parse(dropdownList.first().uppercase(), localTimeFormatter)
            } else {
                // A preset hour survives only if the rebuilt list still has the same text for it;
                // otherwise the earliest listed hour replaces it.
                if (!resetTimeToZero) {
                    val dt =
                        dropdownList.find { it == selectedTime?.format(localTimeFormatter)?.lowercasePeriod() }
                    if (dt == null) {
                        selectedTime =
                            LocalTime.parse(dropdownList.first().uppercase(), localTimeFormatter)
                    }
                } else {
                    // A day tap passes true, so changing days always resets the hour to the first
                    // entry of that day's list.
                    selectedTime =
                        LocalTime.parse(dropdownList.first().uppercase(), localTimeFormatter)
                }
            }

            binding.autoCompleteTextView.setText(
                selectedTime?.format(
                    localTimeFormatter
                )?.lowercasePeriod()
            )
        }

        // The position indexes the dropdownList captured by this call, which is the same list
        // handed to the adapter below, so a position always maps to the text the user saw.
        binding.autoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                selectedTime = LocalTime.parse(
                    dropdownList[position].uppercase(),
                    localTimeFormatter
                )
                selectedTime?.let {
                    selectedDate?.let {
                        val additionalParam = (activity as RoamingPassDetailActivity).analyticsAdditionalParams()
                        // Choosing an hour also updates selectedDateTime, which a later title tap
                        // in edit mode reports. It does not change whether the confirm button is
                        // enabled.
                        selectedDateTime = selectedDate?.let { selectedTime?.let { it2 ->
                            ZonedDateTime.of(
                                it,
                                it2,
                                RoamingConstants.DEFAULT_TIMEZONE_ID
                            )
                        } }
                        selectedDateTime?.let {
                            additionalParam.put("roaming_pass_schedule_date", it.format(DateTimeFormatter.ofPattern(
                                        "yyyyMMdd HH:mm",Locale.ENGLISH)))
                        }
                        // The non-null assertion holds because selectedTime was assigned from the
                        // parse just above and checked by the enclosing let.
                        val time = selectedTime!!.format(DateTimeFormatter.ofPattern(
                            "HH:mm",
                            Locale.ENGLISH
                        ))
                        firebaseAnalyticsApp.trackEvent(
                            "schedule_roaming_time",
                            "Roaming Passes Details",
                            "Edit Scheduled Time",
                            time,
                            additionalParam,
                            (activity as RoamingPassDetailActivity).accountDetail
                        )
                    }
                }
            }

        // Suppresses the text selection menu on the time field
        binding.autoCompleteTextView.customSelectionActionModeCallback =
            object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

                override fun onDestroyActionMode(mode: ActionMode?) {
                }
            }

        // Without a context the method stops here, after selectedTime and the item handler are
        // already set but before the adapter is replaced.
        val mContext = context ?: return
        binding.autoCompleteTextView.setDropDownBackgroundDrawable(
            ContextCompat.getDrawable(mContext, R.drawable.background_popup)
        )

        // The adapter shares dropdownList with the item click handler above, so both read the same
        // entries.
        val adapter = ArrayAdapter(mContext, R.layout.item_drop_down, dropdownList)
        binding.autoCompleteTextView.setAdapter(adapter)
    }

    /**
     * Holds one day cell; day is set by dayBinder.bind before the cell can be tapped, so the
     * lateinit read in the click handler is always initialized.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener {
                // Taps on days of other months and on blocked days leave selectedDate unchanged,
                // but still reset the hour list below.
                if (day.owner == DayOwner.THIS_MONTH) {
                    if (day.date == selectedDate) {
                        selectedDate = day.date
                        binding.calendarView.notifyCalendarChanged()
                    } else {
                        if (!isDateBlocked(day.date)) {
                            selectedDate = day.date
                            binding.calendarView.notifyCalendarChanged()
                        }
                    }
                }
                // Rebuilds the hours for the new date and resets the hour to the first one
                // offered; for a tap that changed nothing this still discards a previously chosen
                // hour.
                initTimeDropDown(true)
                // Re-evaluated on each day tap because the hour can be null when the list for the
                // date came out empty.
                binding.buttonConfirm.isEnabled = selectedDate != null && selectedTime != null
            }
        }
    }

    /**
     * Month name in English; the default is the short style, but the header calls it with the full
     * style.
     */
    private fun Month.displayText(short: Boolean = true): String {
        val style = if (short) TextStyle.SHORT else TextStyle.FULL
        return getDisplayName(style, Locale.ENGLISH)
    }

    /**
     * Compares calendar dates only. When now is 14:30 on day 1, the lead time falls on day 1 and
     * the upper bound is 14:30 on day 15, so days 1 to 15 are open and all others are blocked.
     */
    private fun isDateBlocked(date: LocalDate): Boolean {
        val from = leadScheduleTime.plusHours(329) // 336 hours (14 days) less the 7-hour lead
        return date.isBefore(leadScheduleTime.toLocalDate()) || date.isAfter(from.toLocalDate())
    }

    /**
     * True for dates from the selected day through validValue days later, both ends included.
     * Selecting day 10 with validValue 3 gives from = day 9 and to = day 13, so days 10 to 13 are
     * shaded.
     */
    private fun isWithinValidity(selectedDate: ZonedDateTime, date: LocalDate): Boolean {
        val from = selectedDate.toLocalDate().minusDays(1)
        val to = selectedDate.toLocalDate().plusDays(validValue.toLong())
        return date.isAfter(from) && date.isBefore(to.plusDays(1))
    }

    /**
     * Whole-month gap between the lead time and the end of both the 14 bookable days and
     * validValue days. A lead time of 25 March with validValue 7 ends in mid-April, giving 1.
     * Moving from December to January also gives 1, because 12 + 1 - 12 = 1.
     */
    private fun numberOfMonthToShow(): Long {
        val lastDay = leadScheduleTime.plusHours((336 + (validValue * 24)).toLong())
        return ((lastDay.year - leadScheduleTime.year) * 12 + lastDay.monthValue - leadScheduleTime.monthValue).toLong()
    }

    /**
     * Can be replaced or cleared with null at any time; each handler reads the listener only when
     * it fires.
     */
    fun setOnRoamingScheduleSelectedListener(listener: RoamingScheduleListener?) {
        this.listener = listener
    }

    /**
     * Receives the chosen start time, or null when nothing was chosen or a new schedule is
     * abandoned from the title.
     */
    interface RoamingScheduleListener {
        fun onRoamingScheduleSelectedListener(datetime: ZonedDateTime?)
    }
}
