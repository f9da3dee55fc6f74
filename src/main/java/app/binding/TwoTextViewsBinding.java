package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding two text views, assigned in constructor order.
 */
public abstract class TwoTextViewsBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    protected TwoTextViewsBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.firstText = textView;
        this.secondText = textView2;
    }
}
