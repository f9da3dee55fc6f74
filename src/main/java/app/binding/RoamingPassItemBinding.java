/*
 * Declares icon, container, title and subtitle fields for layout item_roaming_pass_purchase_batch.
 * The static inflate methods build the concrete subclass from that layout and cast it to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class RoamingPassItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * Stores the views in parameter order. title and subtitle share a type, so their order matters
     * to every caller.
     */
    protected RoamingPassItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ConstraintLayout container
        , TextView title
        , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }
    /**
     * Fills in the default binding component and delegates.
     */
    @NonNull
    public static RoamingPassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoamingPassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the layout id maps to a subclass of this class.
        return (RoamingPassItemBinding)inflateInternal(inflater, R.layout.item_roaming_pass_purchase_batch, root, attachToRoot, bindingComponent);
    }

}
