/*
 * Binds one deal item to a DealsResponse.Deal. setDeal stores the model, sets a dirty bit and
 * requests a rebind. executeBindings then loads the model's image URL into dealImage and writes
 * getAbout into dealValidity and getName into dealDescription. Bit 1 marks a new deal and bit 2
 * marks a full invalidate; either bit makes executeBindings redo all three views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.model.deal.DealsResponse;

import androidx.databinding.adapters.TextViewBindingAdapter;
import image.ImageBinder;

public class ItemDealBinding extends DownloadedDealItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 come from these ids, and slots 0 to 3 hold the root and the three views
        // cleared below, giving the seven slots requested in the public constructor.
        sViewsWithIds.put(R.id.cardViewDeal, 4);
        sViewsWithIds.put(R.id.textExpiryDate, 5);
        sViewsWithIds.put(R.id.textViewLocation, 6);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 but is set to 2 by invalidateAll at the end of the constructor, before any deal
     * can be set.
     */
    private long mDirtyFlags = -1L;

    public ItemDealBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDealBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's signature: the card from slot 4, then the image from slot
        // 1, the ids at 5 and 6, and finally slots 3 and 2 in that order.
        super(bindingComponent, root, 0, (CardView) bindings[4], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);

        // Clears the locating tags on the three bound views and the root before setRootTag stores
        // this binding on the root view.
        this.dealImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dealValidity.setTag(null);
        this.dealDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDeal(@Nullable DealsResponse.Deal deal) {
        this.deal = deal;

        synchronized (this) {
            // OR-ing keeps a pending invalidate bit 2, so a set right after construction leaves
            // the flags at 3 rather than 1.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String img;
        String deal;
        String dealName;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DealsResponse.Deal dataModel = this.deal;
        // Example: on a new binding, invalidateAll leaves 2 and setDeal adds 1, so (3 & 3) != 0
        // and the model is read. With a null deal, all three values become null instead.
        if ((dirtyFlags & 3L) == 0L || dataModel == null) {
            img = null;
            deal = null;
            dealName = null;
        } else {
            deal = dataModel.getAbout();
            img = dataModel.getImageUrl();
            dealName = dataModel.getName();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Runs whenever either bit is set, so a null deal clears both texts and passes a null
            // URL to ImageBinder.
            ImageBinder.loadImageWithGlide(this.dealImage, img, null);
            TextViewBindingAdapter.setText(this.dealValidity, deal);
            TextViewBindingAdapter.setText(this.dealDescription, dealName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
