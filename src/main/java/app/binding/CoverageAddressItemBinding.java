/*
 * Exposes the icon and address text of a coverage address list item and inflates its item layout
 * through the data-binding library. The short inflate overload supplies the default binding
 * component and delegates to the long one. The views are stored by the protected constructor that
 * a concrete subclass calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public abstract class CoverageAddressItemBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView icon;

    public final TextView addressText;

    protected CoverageAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView icon, TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.addressText = addressText;
    }

    /**
     * Same contract as LayoutInflater: attachTo may supply layout parameters, and attachToParent
     * decides whether the view is added to it.
     */
    public static CoverageAddressItemBinding inflate(LayoutInflater inflater, ViewGroup attachTo, boolean attachToParent) {
        return inflate(inflater, attachTo, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverageAddressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_so1_fiber_coverage_address, root, attachToRoot, component);
    }

}
