package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a search input row. A subclass supplies the views.
 */
public abstract class SearchInputBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final RelativeLayout inputContainer;

    public final EditText etEmail;

    public final TextView label1;

    public final TextView label2;

    public final Button submitButton;

    /**
     * Parameter order (icon, submitButton, edit text, container, two labels) differs from field order.
     * Callers must follow it, or label1 and label2 get swapped unnoticed.
     */
    protected SearchInputBinding(Object bindingComponent, View view, int localFieldCount, ImageView iconView, Button submitButton, EditText etEmail, RelativeLayout inputContainer, TextView label1, TextView label2) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.etEmail = etEmail;
        this.inputContainer = inputContainer;
        this.label1 = label1;
        this.label2 = label2;
    }
}
