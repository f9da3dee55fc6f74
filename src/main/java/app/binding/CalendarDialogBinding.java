/*
 * Holds final references to the views of a date-picking dialog built around a CalendarView, with
 * previous and next images, a text input, a selection label and a confirm button, so callers use
 * fields instead of lookups. A concrete subclass passes every view to the protected constructor,
 * which hands the binding component, root and local field count to ViewDataBinding before storing
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

public abstract class CalendarDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonConfirm;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final ImageView imageViewPrevious;

    @NonNull
    public final ImageView imageViewNext;

    @NonNull
    public final AutoCompleteTextView autoCompleteTextView;

    @NonNull
    public final TextView textViewSelected;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final LinearLayout layoutRoot;

    protected CalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonConfirm,
                                    TextView textViewTitle, ImageView imageViewPrevious, ImageView imageViewNext,
                                    AutoCompleteTextView autoCompleteTextView, TextView textViewSelected,
                                    CalendarView calendarView, LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.textViewTitle = textViewTitle;
        this.imageViewPrevious = imageViewPrevious;
        this.imageViewNext = imageViewNext;
        this.autoCompleteTextView = autoCompleteTextView;
        this.textViewSelected = textViewSelected;
        // CalendarView is the class from the imported calendar library, not a platform widget, so
        // its API comes from that library.
        this.calendarView = calendarView;
        this.layoutRoot = layoutRoot;
    }
}
