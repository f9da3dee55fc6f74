/*
 * Abstract data binding for the roaming row in the notification centre, holding an icon, a title,
 * a subtitle and a rounded card container. inflate with three arguments adds the default component
 * and defers to the four-argument form, which inflates R.layout.item_noti_centre_roaming and casts
 * the result.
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

public abstract class NotiCentreRoamingItemBinding extends ViewDataBinding {
    public final RoundedRelativeLayout card;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Parameters come as icon, title, subtitle, card, which is not the field declaration order.
     * Subclasses must follow this order; passing title and subtitle swapped compiles silently.
     */
    protected NotiCentreRoamingItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, TextView title, TextView subtitle, RoundedRelativeLayout card) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.card = card;
    }

    /**
     * Inflates with the default component. attachToParent decides whether the row is attached to viewGroup.
     */
    public static NotiCentreRoamingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotiCentreRoamingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast fails with ClassCastException if the binding for item_noti_centre_roaming is
        // not a subclass of this type.
        return (NotiCentreRoamingItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_noti_centre_roaming, viewGroup, attachToParent, bindingComponent);
    }
}
