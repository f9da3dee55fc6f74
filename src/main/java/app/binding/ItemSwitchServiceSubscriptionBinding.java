/*
 * Abstract data binding for the switch service subscription list item, holding its three texts, an
 * included RootViewBinding, the container and the icon. The protected constructor only stores the
 * views that a concrete subclass passes in. The two inflate() methods create an instance from
 * R.layout.item_switch_service_subscription through ViewDataBinding.inflateInternal, and the
 * three-argument form delegates to the four-argument one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class ItemSwitchServiceSubscriptionBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView detailsText;
    public final TextView priceText;
    public final RootViewBinding includeBlock;
    public final LinearLayout container;
    public final ImageView icon;

    protected ItemSwitchServiceSubscriptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleText, TextView detailsText,
        TextView priceText, RootViewBinding includeBlock, LinearLayout container, ImageView icon) {
        // _localFieldCount is how many observable field slots ViewDataBinding reserves for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.detailsText = detailsText;
        this.priceText = priceText;
        this.includeBlock = includeBlock;
        this.container = container;
        this.icon = icon;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the binding component, so callers don't need the deprecated four-argument
     * overload.
     */
    public static ItemSwitchServiceSubscriptionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root is used only to size the inflated view's layout params and
     * the view is not added to it.
     */
    @Deprecated
    public static ItemSwitchServiceSubscriptionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast only works if what ViewDataBinding.w returns for this layout is an instance of this class.
        // Otherwise it throws ClassCastException.
        return (ItemSwitchServiceSubscriptionBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.item_switch_service_subscription, root, attachToRoot,
                bindingComponent);
    }
}
