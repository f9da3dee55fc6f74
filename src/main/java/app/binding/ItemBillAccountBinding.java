/*
 * Declares an abstract binding for the item_bill_account layout, with an icon and three text
 * views. It also provides static inflate helpers that create the concrete binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class ItemBillAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    /**
     * Stores the four views exactly as passed; subclasses supply them after locating them in the
     * inflated layout.
     */
    protected ItemBillAccountBinding(Object bindingComponent, View root, int localFieldCount, final ImageView iconImage,
                                     final TextView titleText, final TextView amountText,
                                     final TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    @NonNull
    public static ItemBillAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component from DataBindingUtil, which is
        // null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBillAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_bill_account and returns the binding the framework created for it, cast by
        // inflateInternal's generic return. root and attachToRoot behave as in
        // LayoutInflater.inflate, and root may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_account, root, attachToRoot, component);
    }
}
