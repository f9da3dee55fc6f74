// Stand-in for com.github.kizitonwose:CalendarView 1.x's CalendarView (served only by JitPack, not here):
// a horizontal RecyclerView of months, one page each, every month a header, weeks of seven day cells
// (filled up with the neighbouring months' days) and a footer. Cell layouts come from the XML attributes
// cv_dayViewResource / cv_monthHeaderResource / cv_monthFooterResource; binders fill them.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import com.selmezo.mymaxis.R;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CalendarView extends RecyclerView {

    private int dayViewResource;
    private int monthHeaderResource;
    private int monthFooterResource;
    private DayBinder<?> dayBinder;
    private MonthHeaderFooterBinder<?> monthHeaderBinder;
    private MonthHeaderFooterBinder<?> monthFooterBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;

    private List<CalendarMonth> months = Collections.emptyList();
    private int shownMonth = -1;
    private final LinearLayoutManager linearLayoutManager;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the three cell layouts are read from the XML in this stub. The library also reads
        // attributes such as cv_orientation, cv_scrollMode, cv_inDateStyle, cv_outDateStyle and
        // cv_maxRowCount, and this stub ignores them all.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0);
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0);
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0);
        monthFooterResource = a.getResourceId(R.styleable.CalendarView_cv_monthFooterResource, 0);
        a.recycle();
        // This stub always pages horizontally, one month per page. In the library, cv_orientation
        // and cv_scrollMode decide the direction and whether it pages or scrolls continuously.
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(linearLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new MonthAdapter());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) reportShownMonth();
            }
        });
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> binder) {
        dayBinder = binder;
        notifyCalendarChanged();
    }

    public MonthHeaderFooterBinder<?> getMonthHeaderBinder() {
        return monthHeaderBinder;
    }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> binder) {
        monthHeaderBinder = binder;
        notifyCalendarChanged();
    }

    public MonthHeaderFooterBinder<?> getMonthFooterBinder() {
        return monthFooterBinder;
    }

    public void setMonthFooterBinder(MonthHeaderFooterBinder<?> binder) {
        monthFooterBinder = binder;
        notifyCalendarChanged();
    }

    /** Called with the month that comes into place after a scroll. */
    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> listener) {
        monthScrollListener = listener;
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        List<CalendarMonth> list = new ArrayList<>();
        for (YearMonth m = startMonth; !m.isAfter(endMonth); m = m.plusMonths(1)) list.add(monthOf(m, firstDayOfWeek));
        months = list;
        shownMonth = -1;
        notifyCalendarChanged();
        post(this::reportShownMonth);
    }

    public void scrollToMonth(YearMonth month) {
        int index = indexOf(month);
        if (index < 0) return;
        linearLayoutManager.scrollToPositionWithOffset(index, 0);
        post(this::reportShownMonth);
    }

    public void smoothScrollToMonth(YearMonth month) {
        int index = indexOf(month);
        if (index >= 0) smoothScrollToPosition(index);
    }

    public void notifyCalendarChanged() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public void notifyDayChanged(CalendarDay day) {
        notifyDateChanged(day.getDate());
    }

    public void notifyDateChanged(LocalDate date) {
        for (int i = 0; i < months.size(); i++) {
            for (List<CalendarDay> week : months.get(i).getWeekDays()) {
                for (CalendarDay day : week) {
                    if (day.getDate().equals(date)) getAdapter().notifyItemChanged(i);
                }
            }
        }
    }

    private int indexOf(YearMonth month) {
        for (int i = 0; i < months.size(); i++) if (months.get(i).getYearMonth().equals(month)) return i;
        return -1;
    }

    private void reportShownMonth() {
        int index = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (index == NO_POSITION) index = linearLayoutManager.findFirstVisibleItemPosition();
        if (index == NO_POSITION || index >= months.size() || index == shownMonth) return;
        shownMonth = index;
        if (monthScrollListener != null) monthScrollListener.invoke(months.get(index));
    }

    private static CalendarMonth monthOf(YearMonth yearMonth, DayOfWeek firstDayOfWeek) {
        LocalDate first = yearMonth.atDay(1);
        int leading = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        LocalDate start = first.minusDays(leading);
        LocalDate last = yearMonth.atEndOfMonth();
        // Every month here starts its first week with the previous month's days and ends its last
        // week at the end of that row, as the library's ALL_MONTHS in-date and END_OF_ROW out-date
        // styles do. The library's other styles, such as END_OF_GRID or NONE, cannot be chosen.
        int weeks = ((int) ChronoUnit.DAYS.between(start, last) + 1 + 6) / 7;
        List<List<CalendarDay>> weekDays = new ArrayList<>();
        for (int w = 0; w < weeks; w++) {
            List<CalendarDay> week = new ArrayList<>();
            for (int d = 0; d < 7; d++) {
                LocalDate date = start.plusDays(w * 7L + d);
                DayOwner owner = date.isBefore(first) ? DayOwner.PREVIOUS_MONTH
                        : date.isAfter(last) ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH;
                week.add(new CalendarDay(date, owner));
            }
            weekDays.add(week);
        }
        return new CalendarMonth(yearMonth, weekDays);
    }

    private static final class MonthHolder extends ViewHolder {
        final LinearLayout root;

        MonthHolder(LinearLayout root) {
            super(root);
            this.root = root;
        }
    }

    private final class MonthAdapter extends Adapter<MonthHolder> {
        @Override
        public int getItemCount() {
            return months.size();
        }

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout root = new LinearLayout(parent.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new MonthHolder(root);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            CalendarMonth month = months.get(position);
            LinearLayout root = holder.root;
            root.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(root.getContext());
            headerOrFooter(inflater, root, monthHeaderResource, (MonthHeaderFooterBinder<ViewContainer>) monthHeaderBinder, month);
            for (List<CalendarDay> week : month.getWeekDays()) {
                LinearLayout row = new LinearLayout(root.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (CalendarDay day : week) {
                    View cell = dayViewResource != 0 ? inflater.inflate(dayViewResource, row, false) : new View(root.getContext());
                    int height = cell.getLayoutParams() != null ? cell.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT;
                    cell.setLayoutParams(new LinearLayout.LayoutParams(0, height, 1f));
                    DayBinder<ViewContainer> binder = (DayBinder<ViewContainer>) dayBinder;
                    if (binder != null) binder.bind(binder.create(cell), day);
                    row.addView(cell);
                }
                root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            headerOrFooter(inflater, root, monthFooterResource, (MonthHeaderFooterBinder<ViewContainer>) monthFooterBinder, month);
        }

        private void headerOrFooter(LayoutInflater inflater, LinearLayout root, int layout,
                                    MonthHeaderFooterBinder<ViewContainer> binder, CalendarMonth month) {
            if (layout == 0) return;
            View view = inflater.inflate(layout, root, false);
            if (binder != null) binder.bind(binder.create(view), month);
            root.addView(view);
        }
    }
}
