/*
 * Binds a line-charge row of four text views, label, value, amount and note, plus a divider, and
 * inflates the item_line_charge layout to produce it. The three-argument inflate picks the default
 * binding component and calls the four-argument form, which lets ViewDataBinding inflate and bind
 * in one call and casts the result to this type.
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

public abstract class ItemLineChargeBinding extends ViewDataBinding {

    @NonNull
    public final TextView textViewLabel;

    @NonNull
    public final TextView textViewValue;

    @NonNull
    public final TextView textViewAmount;

    @NonNull
    public final TextView textViewNote;

    /**
     * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final View viewDivider;

    protected ItemLineChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView textViewLabel, TextView textViewValue, TextView textViewAmount,
                                    TextView textViewNote, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewLabel = textViewLabel;
        this.textViewValue = textViewValue;
        this.textViewAmount = textViewAmount;
        this.textViewNote = textViewNote;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static ItemLineChargeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLineChargeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which view tree is built; the cast holds only if the binding the
        // library creates for item_line_charge is of this type.
        return (ItemLineChargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_line_charge, root, attachToRoot, component);
    }
}
