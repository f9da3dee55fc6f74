// Stand-in for com.github.kizitonwose:CalendarView 1.x's utils extensions (served only by JitPack, not here).
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
