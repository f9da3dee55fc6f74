/*
 * Holds the views of a roaming booking item and provides factories that inflate the
 * item_roaming_booking layout. Both factories route through ViewDataBinding.inflateInternal, and
 * inflate fills in the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

/**
 * The constructor only stores references; building an instance is done through the static
 * factories below.
 */
public abstract class RoamingBookingItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final ImageView image;
    public final RoundedRelativeLayout container;
    public final TextView titleText;
    public final TextView descriptionText;

    protected RoamingBookingItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon
            , ImageView image
            , RoundedRelativeLayout container
            , TextView titleText
            , TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.image = image;
        this.container = container;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * root and attachToRoot follow LayoutInflater's rules: if attachToRoot is true, the new view
     * is added to root.
     */
    public static RoamingBookingItemBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers don't need to supply one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoamingBookingItemBinding inflateWithComponent(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the binding created for item_roaming_booking is this class or
        // a subclass of it; otherwise it throws ClassCastException.
        return (RoamingBookingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_roaming_booking, root,
                attachToRoot, bindingComponent);
    }
}
