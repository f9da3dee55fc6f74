/*
 * Abstract data binding for the manage-service row, exposing an icon, a title and a nested
 * RecyclerView for its services. The three-argument inflate supplies the default component to the
 * deprecated four-argument form, which inflates R.layout.item_manage_service and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public abstract class ManageServiceItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RecyclerView servicesList;
    public final TextView title;

    /**
     * Each view is stored under the field of the same name. localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ManageServiceItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, RecyclerView servicesList, TextView title) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.servicesList = servicesList;
        this.title = title;
    }

    /**
     * Inflates with the default binding component. When attachToParent is true, the row is attached to
     * viewGroup.
     */
    public static ManageServiceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManageServiceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast assumes the binding built for item_manage_service extends this class; otherwise
        // a ClassCastException is thrown here.
        return (ManageServiceItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_manage_service, viewGroup, attachToParent, bindingComponent);
    }
}
