/*
 * Abstract binding that holds the icon, title, subtitle and container views of the quick-link
 * layout; a concrete subclass chosen by the data-binding library supplies them through the
 * constructor. Both static inflate methods inflate item_quick_link_width and cast the result to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class QuickLinkBinding2 extends ViewDataBinding {

    protected QuickLinkBinding2(
            Object bindingComponent, View root, int localFieldId,
            ImageView imageIcon,
            TextView titleView,
            TextView subtitleView,
            RelativeLayout container) {
        super(bindingComponent, root, localFieldId);
        this.imageIcon = imageIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
    }


    public static QuickLinkBinding2 inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static QuickLinkBinding2 inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: when true, the inflated view is added to
        // root.
        return (QuickLinkBinding2) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_quick_link_width, root, attachToRoot, bindingComponent);
    }

    public final ImageView imageIcon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RelativeLayout container;
}
