/*
 * Abstract data-binding base that only stores two buttons and two text views handed in by a
 * concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two buttons and two texts split into primary and secondary.
 */
public abstract class TwoButtonBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final TextView primaryText;
    public final Button secondaryButton;
    public final TextView secondaryText;

    /**
     * Parameters list both buttons before both texts, unlike the field order, so callers pass them
     * in that sequence.
     */
    protected TwoButtonBinding(Object bindingComponent, View view, int localFieldCount, Button primaryButton, Button secondaryButton, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
