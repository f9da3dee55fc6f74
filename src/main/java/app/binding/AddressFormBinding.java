/*
 * Holds typed references to a form screen's submit button, four text inputs, a type spinner, a
 * layout and a nested toolbar binding, on top of the data-binding base class. It is abstract: a
 * concrete subclass maps the views and passes them into this constructor, which only stores them,
 * with no lookup or checks here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

public abstract class AddressFormBinding extends androidx.databinding.ViewDataBinding {

    public final Button submitButton;

    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    public final EditText fourthInput;

    public final LinearLayout formLayout;

    public final Spinner typeSpinner;

    public final ToolbarBinding2 toolbar;

    protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
                                 EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput,
                                 LinearLayout formLayout, Spinner typeSpinner,
                                 ToolbarBinding2 toolbar) {
        // The binding component, root view and local field count go straight to ViewDataBinding;
        // the remaining arguments are kept as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.formLayout = formLayout;
        this.typeSpinner = typeSpinner;
        this.toolbar = toolbar;
    }

}
