/*
 * Binds a list item layout with an icon, a second image, a label and a divider view, and creates
 * instances by inflating the item_deal_categoty_filter layout. The short inflate overload fills in
 * the default binding component and defers to the long one, which asks ViewDataBinding to inflate
 * and bind the layout in one step.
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

public abstract class ItemDealCategoryFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final ImageView imageViewDeal;

    @NonNull
    public final TextView textViewLabel;

    @NonNull
    public final View viewDivider;

    protected ItemDealCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView imageViewIcon, ImageView imageViewDeal, TextView textViewLabel,
                                            View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.imageViewDeal = imageViewDeal;
        this.textViewLabel = textViewLabel;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static ItemDealCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set globally through DataBindingUtil,
        // which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDealCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding built for this layout is an ItemDealCategoryFilterBinding;
        // otherwise it throws ClassCastException.
        return (ItemDealCategoryFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_deal_categoty_filter, root, attachToRoot, component);
    }
}
