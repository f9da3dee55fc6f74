/*
 * Declares an abstract data-binding holder for a card with two icons and two texts, and offers
 * inflate methods that build it from its layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class ItemSelectMainLineMsisdnBinding extends ViewDataBinding {
    public final CardView cardRoot;
    public final ImageView ivLeftIcon;
    public final ImageView ivRightIcon;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    /**
     * The parameter order differs from the field order; the two ImageViews and the two TextViews
     * each sit side by side, so swapping either pair compiles but fills the wrong field.
     */
    protected ItemSelectMainLineMsisdnBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView ivLeftIcon, ImageView ivRightIcon, TextView tvTitle,
                                              TextView tvSubtitle, CardView cardRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.cardRoot = cardRoot;
    }

    public static ItemSelectMainLineMsisdnBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectMainLineMsisdnBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // the binding for it, cast to this type by inference.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_main_line_msisdn,
                root, attachToRoot, _bindingComponent);
    }
}
