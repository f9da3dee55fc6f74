/*
 * Declares an abstract data-binding holder for a form: a submit button, an auto-complete input,
 * two edit texts, a hint text and the binding of an included navigation layout. A subclass
 * supplies the views, and the constructor stores each one once after the base ViewDataBinding
 * setup, so every field stays fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AddressFormBinding3 extends ViewDataBinding {
    public final AppCompatButton btnSubmit;
    public final AutoCompleteTextView acTextInput;
    public final EditText etIdLastDigit;
    public final EditText etSecondInput;
    public final TextView tvHint;
    public final ToolbarBinding2 includeNavigation;

    /**
     * Arguments are matched by position and differ from field order. etIdLastDigit and etSecondInput
     * share a type, so swapping them still compiles.
     */
    protected AddressFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatButton btnSubmit, EditText etIdLastDigit, AutoCompleteTextView acTextInput,
                                  EditText etSecondInput, ToolbarBinding2 includeNavigation, TextView tvHint) {
        // The local field count goes unchanged to ViewDataBinding, which sizes its tracking of
        // observable fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etIdLastDigit = etIdLastDigit;
        this.acTextInput = acTextInput;
        this.etSecondInput = etSecondInput;
        this.includeNavigation = includeNavigation;
        this.tvHint = tvHint;
    }
}
