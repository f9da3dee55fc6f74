/*
 * Declares an abstract data-binding holder for a next button, a calendar view and the binding of
 * an included navigation layout, all set once by the constructor from views that a subclass passes
 * in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

public abstract class CalendarBinding extends ViewDataBinding {
    public final Button btnNext;
    public final CalendarView calendarView;
    public final ToolbarBinding2 includeNavigation;


    protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext,
                              ToolbarBinding2 includeNavigation, CalendarView calendarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.includeNavigation = includeNavigation;
        this.calendarView = calendarView;
    }
}
