package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.lib.data.model.api.shops.ShopCategory;

/**
 * Base binding of item_shops_category (the shop category card): its id'd background layout and the
 * two variables, category and categoryId, that ShopCategoryBinding binds.
 */
public abstract class ShopCategoryItemBinding extends ViewDataBinding {
    public final LinearLayout vBackground;

    protected ShopCategory category;

    protected Integer categoryId;

    protected ShopCategoryItemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout vBackground) {
        super(bindingComponent, root, localFieldCount);
        this.vBackground = vBackground;
    }

    public abstract void setCategory(ShopCategory category);

    public abstract void setCategoryId(Integer categoryId);
}
