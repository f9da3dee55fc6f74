/*
 * Abstract data-binding base for a payment layout. A subclass passes in the header, content and
 * footer containers, title, subtitle and detail texts, an action button and a divider. They are
 * kept in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentLayoutBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout contentLayout;
    public final TextView detailText;
    /**
     * Typed as plain View, so the divider can be any view class.
     */
    public final View div;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order; callers must pass div second and
     * footerLayout last.
     */
    protected PaymentLayoutBinding(Object bindingComponent, View view, int localFieldCount, Button actionButton, View div, LinearLayout contentLayout, RelativeLayout headerLayout, TextView detailText, TextView subtitleText, TextView titleText, RelativeLayout footerLayout) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.div = div;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
    }
}
