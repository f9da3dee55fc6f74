/*
 * Binds one deal card by mapping ten views of the item layout into the inherited fields. On each
 * rebind whose dirty flags touch the deal, it loads the deal's image URL into dealIcon through
 * ImageBinder. The deal is read from the inherited deal field at bind time, so a change to it
 * shows only after another rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.model.deal.DealsResponse;

import image.ImageBinder;

public class DealItemBinding4 extends DealSearchItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDeal, 2);
        sViewsWithIds.put(R.id.overlayText, 3);
        sViewsWithIds.put(R.id.hotDeal, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.textViewSubTitle, 6);
        sViewsWithIds.put(R.id.textViewLocation, 7);
        sViewsWithIds.put(R.id.dealRetailPrice, 8);
        sViewsWithIds.put(R.id.dealValue, 9);
    }

    public DealItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DealItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[2], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        // Slot 1 has no entry in the id table, so mapBindings finds dealIcon by its view tag; the
        // tag is cleared once the view is mapped.
        dealIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidate bit. executeBindings tests the mask 3, so for example 2
            // & 3 = 2 and the image loads on the first pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and then cleared under the lock, so a flag set while the
            // bindings run starts a later pass instead of being lost.
            mDirtyFlags = 0L;
        }
        DealsResponse.Deal deal = this.deal;
        String dealImageUrl = null;

        if ((dirtyFlags & 3L) != 0) {
            // With a null deal the URL stays null, and the loader is still called with that null
            // URL.
            if (deal != null) {
                dealImageUrl = deal.getImageUrl();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            ImageBinder.loadImageWithGlide(dealIcon, dealImageUrl, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
