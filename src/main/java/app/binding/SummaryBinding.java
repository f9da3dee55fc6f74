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
 * Base for a summary screen with a loading bar, an empty state and a payment detail block.
 */
public abstract class SummaryBinding extends ViewDataBinding {

    /**
     * A plain view binding, not a ViewDataBinding, so it has no pending-binding state of its own.
     */
    public final PaymentDetailBinding2 paymentDetail;
    public final Button button;
    public final ImageView imageView;
    public final NestedScrollView scrollView;
    public final EmptyStateBinding emptyState;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout layout;
    public final ProgressBar progressBar;

    /**
     * titleText and subtitleText share a type, so subclasses must keep this argument order.
     */
    protected SummaryBinding(Object bindingComponent, View root, int localFieldCount
            , PaymentDetailBinding2 paymentDetail
            , Button button
            , ImageView imageView
            , NestedScrollView scrollView
            , EmptyStateBinding emptyState
            , TextView titleText
            , TextView subtitleText
            , LinearLayout layout
            , ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.paymentDetail = paymentDetail;
        this.button = button;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.layout = layout;
        this.progressBar = progressBar;
    }
}
