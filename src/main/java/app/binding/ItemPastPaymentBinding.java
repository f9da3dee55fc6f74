/*
 * Declares an abstract binding for the item_past_payment layout, holding two text views and a
 * divider view. Static inflate helpers build the concrete binding for that layout.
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

import com.selmezo.mymaxis.R;

public abstract class ItemPastPaymentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final View dividerView;

    protected ItemPastPaymentBinding(Object bindingComponent, View root, int localFieldCount,
                                     final TextView titleText, final TextView amountText,
                                     final View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.amountText = amountText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static ItemPastPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPastPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_past_payment and returns the framework-created binding; root may be null,
        // and attachToRoot decides whether the view is added to it, as in LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_past_payment, root, attachToRoot, component);
    }
}
