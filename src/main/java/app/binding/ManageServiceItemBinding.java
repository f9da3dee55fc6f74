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

/**
 * Base binding for item_manage_service: an icon, a title and a nested list of services.
 */
public abstract class ManageServiceItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RecyclerView servicesList;
    public final TextView title;

    protected ManageServiceItemBinding(Object obj, View view, int localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, localFieldCount);
        this.icon = imageView;
        this.servicesList = recyclerView;
        this.title = textView;
    }

    /**
     * Inflates with the default binding component. When z is true, the row is attached to
     * viewGroup.
     */
    public static ManageServiceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation, but with an explicitly supplied component object.
     */
    @Deprecated
    public static ManageServiceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ManageServiceItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_manage_service, viewGroup, z, obj);
    }
}
