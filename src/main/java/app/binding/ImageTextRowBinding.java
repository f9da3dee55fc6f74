/*
 * Holds a row of two icons and three text views for a subclass to supply. It adds no behaviour
 * beyond storing them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {

    public final ImageView leftIcon, rightIcon;

    public final TextView subtitleText, titleText, valueText;

    /**
     * The parameter order puts the title first and mixes ImageViews with TextViews, so callers
     * must follow it exactly.
     */
    protected ImageTextRowBinding(Object bindingComponent, View view, int localFieldCount, TextView titleText, ImageView leftIcon, TextView subtitleText, TextView valueText, ImageView rightIcon) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.rightIcon = rightIcon;
    }
}
