/*
 * Declares the typed view fields of a quick-link item and the factory that inflates it. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with the item_quick_link_v2 layout, and
 * the three-argument form supplies the library's default binding component. A concrete subclass,
 * chosen by the library for that layout, calls the protected constructor to fill the four final
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class QuickLinkItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final RelativeLayout container;
    protected QuickLinkItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title,TextView subtitle,
                                   RelativeLayout container) {
        // localFieldCount sizes the base class's slots for observed fields.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
    }

    @NonNull
    public static QuickLinkItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                               boolean attachToRoot) {
        // Passes the component that DataBindingUtil holds as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuickLinkItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for this layout extends this class; any other
        // type would raise ClassCastException.
        return (QuickLinkItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quick_link_v2, root, attachToRoot, component);
    }
}
