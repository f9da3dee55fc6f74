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
     * Parameter order (icon, button, edit text, container, two labels) differs from field order.
     * Callers must follow it, or label1 and label2 get swapped unnoticed.
     */
    protected SearchInputBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, Button button, EditText editText, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = imageView;
        this.submitButton = button;
        this.etEmail = editText;
        this.inputContainer = relativeLayout;
        this.label1 = textView;
        this.label2 = textView2;
    }
}
