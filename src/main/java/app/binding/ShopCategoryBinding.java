/*
 * Binds a shop category card. setCategory and setCategoryId store the value in an inherited field,
 * set a dirty bit and request a rebind: bit 1 for the category and bit 2 for the id. invalidateAll
 * sets bit 4 instead. executeBindings takes and clears the bits under the lock. It reloads the
 * icon through ImageBinder.loadImageWithGlide when any bit is set, but updates the title only for
 * bit 1 or 4. The root CardView, icon and title fill slots 0 to 2; the v_background LinearLayout
 * fills slot 3.
 */
package app.binding;

import com.selmezo.mymaxis.BR;
import com.selmezo.mymaxis.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.lib.data.model.api.shops.ShopCategory;

import androidx.databinding.adapters.TextViewBindingAdapter;
import image.ImageBinder;

public class ShopCategoryBinding extends ShopCategoryItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView cardView;
    private long dirtyFlags = -1;
    private final ImageView iconImage;
    private final TextView title;

    public ShopCategoryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Only v_background is looked up by id. Slots 1 and 2 have no entry here, yet the
        // constructor casts them and calls setTag on them, so they must be filled.
        sViewsWithIds.put(R.id.v_background, 3);
    }

    private ShopCategoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // v_background must be a LinearLayout, or this cast throws ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[3]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        String iconUrl;
        // Reading and clearing under one lock means a bit set by a setter is picked up either by
        // this pass or by the next; it is never wiped unseen.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShopCategory shopCategory = this.category;
        Integer num = this.categoryId;
        // 7 covers bits 1, 2 and 4, so the image reloads on any change. A categoryId-only change
        // leaves flags at 2, and 2 & 7 = 2.
        long imageFlags = flags & 7;
        String categoryName = null;
        if (imageFlags != 0) {
            iconUrl = shopCategory != null ? shopCategory.getIconImageUrl() : null;
            // 5 covers bits 1 and 4. With flags 2 from setCategoryId alone, 2 & 5 = 0, so the
            // title keeps its old text.
            if ((flags & 5) != 0 && shopCategory != null) {
                categoryName = shopCategory.getFeatureCategoryTranslationName();
            }
        } else {
            iconUrl = null;
        }
        if (imageFlags != 0) {
            ImageBinder.loadImageWithGlide(this.iconImage, iconUrl, num);
        }
        // When category is null but bit 1 or 4 is set, categoryName stays null and the title is
        // set from null.
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.title, categoryName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id; a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.category == variableId) {
            setCategory((ShopCategory) variable);
        } else if (BR.categoryId == variableId) {
            setCategoryId((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCategory(ShopCategory category) {
        // The field is written before the bit is set, so a rebind that sees bit 1 reads the new
        // category.
        this.category = category;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners of BR.category; requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.category);
        requestRebind();
    }

    @Override
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        synchronized (this) {
            // Bit 2 triggers only the image step; the title is untouched.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.categoryId);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 4 passes both the 7 and 5 masks, so the next rebind
            // refreshes image and title together.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
