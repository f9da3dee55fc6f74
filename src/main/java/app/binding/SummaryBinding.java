/*
 * Abstract data-binding holder for a summary screen. A subclass passes its views and two nested
 * binding objects to the constructor, which stores each in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a summary screen with a loading bar, a toolbar and a payment detail block.
 */
public abstract class SummaryBinding extends ViewDataBinding {

    /**
     * A view-binding object, not a View, so its text views are reached through it.
     */
    public final PaymentDetailBinding2 layoutPaymentDetails;
    public final Button btnSetupAutoDebit;
    public final ImageView ivStatusIcon;
    public final NestedScrollView scrollView;
    /**
     * Also a binding object rather than a View, unlike the fields around it.
     */
    public final ToolbarBinding3 toolbar;
    public final TextView tvStatusMessage;
    public final TextView tvStatusTitle;
    public final LinearLayout layoutContent;
    public final ProgressBar progressBar;

    /**
     * tvStatusMessage and tvStatusTitle share a type, so subclasses must keep this argument order.
     */
    protected SummaryBinding(Object bindingComponent, View root, int localFieldCount
            , PaymentDetailBinding2 layoutPaymentDetails
            , Button btnSetupAutoDebit
            , ImageView ivStatusIcon
            , NestedScrollView scrollView
            , ToolbarBinding3 toolbar
            , TextView tvStatusMessage
            , TextView tvStatusTitle
            , LinearLayout layoutContent
            , ProgressBar progressBar
    ) {
        // Fields are assigned after super, in argument order and without null checks, so an
        // argument passed as null stays null.
        super(bindingComponent, root, localFieldCount);
        this.layoutPaymentDetails = layoutPaymentDetails;
        this.btnSetupAutoDebit = btnSetupAutoDebit;
        this.ivStatusIcon = ivStatusIcon;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvStatusMessage = tvStatusMessage;
        this.tvStatusTitle = tvStatusTitle;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
    }
}
