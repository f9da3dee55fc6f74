package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {

    /**
     * Fields are declared by type. Constructor order is title, left icon, subtitle, value, right
     * icon.
     */
    public final ImageView leftIcon, rightIcon;

    public final TextView subtitleText, titleText, valueText;

    protected ImageTextRowBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, ImageView imageView, TextView textView2, TextView textView3, ImageView imageView2) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = textView;
        this.leftIcon = imageView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.rightIcon = imageView2;
    }
}
