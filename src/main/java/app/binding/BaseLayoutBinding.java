/*
 * Declares an abstract holder of twelve view references: a RelativeLayout root, a button, an
 * image, two progress bars, three text views and four linear layouts. A concrete subclass finds
 * these views and passes them to the protected constructor. The fields are final, so they stay
 * fixed for the life of the binding. The class adds no binding logic beyond what ViewDataBinding
 * supplies.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final ImageView ivCurrentLocation;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarSecondary;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    protected BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, final RelativeLayout rootLayout,
                                final Button button, final ImageView ivCurrentLocation, final ProgressBar progressBar,
                                final ProgressBar progressBarSecondary, final TextView titleText,
                                final TextView subtitleText, final TextView captionText,
                                final LinearLayout contentLayout, final LinearLayout footerLayout,
                                final LinearLayout actionLayout, final LinearLayout bottomLayout) {
        // The base constructor runs before any field is set; localFieldCount tells ViewDataBinding
        // how many observable local fields to keep slots for.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.button = button;
        this.ivCurrentLocation = ivCurrentLocation;
        this.progressBar = progressBar;
        this.progressBarSecondary = progressBarSecondary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
    }
}
