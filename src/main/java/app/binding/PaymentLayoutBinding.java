package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the payment layout. A concrete subclass supplies every view.
 */
public abstract class PaymentLayoutBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout contentLayout;
    public final TextView detailText;
    public final View div;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters arrive in a different order from the fields. Three share TextView and two share
     * RelativeLayout, so swapped arguments still compile and bind the wrong view.
     */
    protected PaymentLayoutBinding(Object bindingComponent, View view, int localFieldCount, Button button, View view2, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, RelativeLayout relativeLayout2) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = button;
        this.div = view2;
        this.contentLayout = linearLayout;
        this.headerLayout = relativeLayout;
        this.detailText = textView;
        this.subtitleText = textView2;
        this.titleText = textView3;
        this.footerLayout = relativeLayout2;
    }
}
