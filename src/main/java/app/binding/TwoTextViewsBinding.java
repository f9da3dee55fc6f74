/*
 * Holds two text views for a subclass to supply, keeping them in the same order the constructor
 * receives them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewsBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    protected TwoTextViewsBinding(Object bindingComponent, View view, int localFieldCount, TextView firstText, TextView secondText) {
        super(bindingComponent, view, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
