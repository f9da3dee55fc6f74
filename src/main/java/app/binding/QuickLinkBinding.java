/*
 * Binds a quick link list item with an icon, a title, a subtitle and a divider, and inflates
 * item_quick_link through the data-binding library. The short inflate overload adds
 * DataBindingUtil's default component and calls the long one, which returns the binding for the
 * new row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public abstract class QuickLinkBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    /**
     * Held as a plain View, so only View methods are available on it.
     */
    public final View divider;

    protected QuickLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView icon, TextView title, TextView subtitle, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    /**
     * attachTo supplies layout parameters, and attachToParent decides whether the new row is also
     * added to it.
     */
    public static QuickLinkBinding inflate(LayoutInflater inflater, ViewGroup attachTo, boolean attachToParent) {
        return inflate(inflater, attachTo, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuickLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_quick_link, root, attachToRoot, component);
    }

}
