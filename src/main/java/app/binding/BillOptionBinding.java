/*
 * Abstract data-binding holder for the item_bill_options layout. Subclasses pass the five views to
 * the constructor, and the static inflate methods create a binding by inflating that layout
 * through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class BillOptionBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView amountText;

    /**
     * The three TextViews share a type, so subclasses must pass title, description and amount in
     * this order.
     */
    protected BillOptionBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , ImageView imageView
            , TextView titleText
            , TextView descriptionText
            , TextView amountText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.amountText = amountText;
    }

    public static BillOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , Object component) {
        // attachToRoot works as in LayoutInflater: root supplies the layout parameters, and the
        // view is added to root only when the flag is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_options, root, attachToRoot, component);
    }
}
