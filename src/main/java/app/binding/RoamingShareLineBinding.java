/*
 * Declares the abstract data binding type for the item_roaming_shareline layout. A subclass
 * constructor hands in the icon, two TextViews and the row's LinearLayout together with the local
 * field count. inflateItem passes the library's default binding component to the component
 * overload. That overload inflates the layout through ViewDataBinding.inflateInternal and returns
 * the concrete binding as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class RoamingShareLineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView roamingIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final LinearLayout rootLayout;

    protected RoamingShareLineBinding(Object component, View root, int localFieldCount
            , ImageView roamingIcon
            , TextView titleText
            , TextView detailText
            , LinearLayout rootLayout
    ) {
        // The superclass must be initialised first, and the view fields are then assigned once and
        // never changed.
        super(component, root, localFieldCount);
        this.roamingIcon = roamingIcon;
        this.titleText = titleText;
        this.detailText = detailText;
        this.rootLayout = rootLayout;
    }

    public static RoamingShareLineBinding inflateItem(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateItemWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoamingShareLineBinding inflateItemWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal is generic, so its result is typed as this class on return. When
        // attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_roaming_shareline, root, attachToRoot, component);
    }

}
