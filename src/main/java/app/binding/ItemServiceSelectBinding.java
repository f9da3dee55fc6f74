/*
 * Binds a selectable service item shown in a CardView, with an icon, a title, a subtitle and a
 * price, inflated from item_service_select. Callers use the three-argument inflate, which passes
 * the default binding component to the four-argument form; that form inflates and binds through
 * ViewDataBinding.inflateInternal and casts the result to this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class ItemServiceSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewPrice;

    /**
     * AndroidX CardView, the card container of the item.
     */
    @NonNull
    public final CardView cardView;

    protected ItemServiceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imageViewIcon, TextView textViewTitle, TextView textViewSubtitle,
                                       TextView textViewPrice, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewPrice = textViewPrice;
        this.cardView = cardView;
    }

    @NonNull
    public static ItemServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Whatever global component DataBindingUtil holds, possibly null, is what the binding
        // receives.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding built for this layout is not an
        // ItemServiceSelectBinding.
        return (ItemServiceSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_select, root, attachToRoot, component);
    }
}
