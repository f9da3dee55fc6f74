/*
 * Binds a subscription group item: a name label and a nested RecyclerView, inflated from
 * item_subscription_group. The shorter inflate supplies the default binding component and calls
 * the deprecated longer one, which inflates and binds in one step and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public abstract class ItemSubscriptionGroupBinding extends ViewDataBinding {

    /**
     * A RecyclerView inside a list item; its adapter and layout manager are not set anywhere in
     * this class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewName;

    protected ItemSubscriptionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView recyclerView, TextView textViewName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textViewName = textViewName;
    }

    @NonNull
    public static ItemSubscriptionGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubscriptionGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A binding of any other type for this layout would make this cast throw
        // ClassCastException.
        return (ItemSubscriptionGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_group, root, attachToRoot, component);
    }
}
