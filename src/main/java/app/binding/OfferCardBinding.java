/*
 * Binds the shop offer card layout's views to the fields of ItemShopOfferBinding with the data
 * binding library, without variables or observable fields. mapBindings fills 15 slots, with
 * viewIdIndex assigning slots 1 to 14 by view id. The private constructor casts them into the
 * superclass and then calls invalidateAll. dirtyFlags tracks pending work: it is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class OfferCardBinding extends ItemShopOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    /**
     * Registers slots 1 through 14. Slot 0 has no id entry and is the RelativeLayout handed to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * -1 sets every bit, so a new instance counts as pending until its first bind pass.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdIndex.put(com.selmezo.mymaxis.R.id.ll_content, 1);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.rl_ofy_title, 2);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_ofy_title, 3);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.ll_ofy_details, 4);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.ll_price, 5);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_price, 6);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_offer_price, 7);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_offer_name, 8);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.ll_device_price, 9);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_device_price, 10);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_device_offer_price, 11);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_offer_desc, 12);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.tv_offer_exclusive, 13);
        viewIdIndex.put(com.selmezo.mymaxis.R.id.iv_offer_image, 14);
    }

    public OfferCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots cover indices 0 through 14, one past the highest registered index, 14 for
        // iv_offer_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, bindingIncludes, viewIdIndex));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass, no observable can reach this method with a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A bind pass has no variables to apply, so it only clears the flags under the same
            // lock the other methods use.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings, so 2 behaves the same as
            // 1 would.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private OfferCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass constructor's parameter order, not slot order. For
        // example, iv_offer_image is slot 14 and goes first as the ImageView, and rl_ofy_title is
        // slot 2 and is cast to RoundedRelativeLayout. A view of another type throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (RoundedRelativeLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // contentLayout is the superclass field taken from slot 0.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Called after all assignments so the first scheduled bind sees a complete object.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
