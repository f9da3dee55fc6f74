/*
 * Declares view fields, including an optional included view binding, for layout
 * item_manage_service_subscription_favourite. inflate resolves the concrete binding by layout id
 * and casts it to this type. There are no variables, so callers fill the views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class FavouriteServiceItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView description;
    /**
     * The only field allowed to be null; the constructor stores whatever the subclass passes.
     */
    @Nullable
    public final RootViewBinding includedBinding;
    @NonNull
    public final LinearLayout actionContainer;

    /**
     * Stores each argument as given, without checks. title, subtitle and description share a type,
     * so swapping them would compile and bind the wrong views.
     */
    protected FavouriteServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout container
        , TextView title
        , TextView subtitle
        , TextView description
        , RootViewBinding includedBinding
        , LinearLayout actionContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.includedBinding = includedBinding;
        this.actionContainer = actionContainer;
    }
    /**
     * Delegates with DataBindingUtil's default component.
     */
    @NonNull
    public static FavouriteServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FavouriteServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to a subclass of this class.
        return (FavouriteServiceItemBinding)inflateInternal(inflater, R.layout.item_manage_service_subscription_favourite, root, attachToRoot, bindingComponent);
    }

}
