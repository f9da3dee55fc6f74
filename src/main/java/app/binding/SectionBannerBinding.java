/*
 * Abstract data binding that holds a section banner's button, icon, divider, three text views and
 * a nested toolbar binding. A concrete subclass finds the views and hands them to the protected
 * constructor. The constructor forwards the base arguments to ViewDataBinding and stores the rest
 * in the public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SectionBannerBinding extends androidx.databinding.ViewDataBinding {

    public final Button primaryButton;

    public final ImageView bannerIcon;

    /**
     * This is a nested binding object, not a view. Reach the toolbarLayout's views through its own
     * fields.
     */
    public final ToolbarBinding2 toolbarLayout;

    /**
     * Held as a plain View, so it offers no widget-specific methods.
     */
    public final View divider;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView actionText;

    /**
     * titleText, subtitleText and actionText are three TextViews in a row, so swapping them in the
     * subclass call would still compile.
     */
    protected SectionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button primaryButton, ImageView bannerIcon, ToolbarBinding2 toolbarLayout, View divider,
                                   TextView titleText, TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.bannerIcon = bannerIcon;
        this.toolbarLayout = toolbarLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
