/*
 * Abstract data binding for a shop category row with an icon, a label and its LinearLayout root.
 * The three-argument inflate uses the default component and calls the four-argument form, which
 * inflates R.layout.item_shop_category and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public abstract class ShopCategoryItemBinding2 extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public final LinearLayout rootLayout;

    /**
     * Arguments arrive as icon, rootLayout, label, and each is stored under the field of the same
     * name. localFieldCount is forwarded unchanged.
     */
    protected ShopCategoryItemBinding2(Object bindingComponent, View view, int localFieldCount, ImageView icon, LinearLayout rootLayout, TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.label = label;
    }

    /**
     * Inflates with the default component. When attachToParent is true, the row is attached to viewGroup.
     */
    public static ShopCategoryItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopCategoryItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // A ClassCastException is thrown here if the binding for item_shop_category does not
        // extend this class.
        return (ShopCategoryItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_shop_category, viewGroup, attachToParent, bindingComponent);
    }
}
