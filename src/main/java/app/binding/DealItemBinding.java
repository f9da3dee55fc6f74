/*
 * Binds one deal to an item view. setDeal stores the deal, raises a dirty bit and asks for a
 * rebind, and executeBindings later copies the deal's image URL, about text and name into the
 * inherited views. A long of dirty bits, read and written under the object's lock, records whether
 * a rebind is pending and why. Every change to the deal must go through setDeal, because no
 * observer watches the deal's own fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.model.deal.DealsResponse;

import image.ImageBinder;

public class DealItemBinding extends HistoryDealItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id are stored in binding slots 4 to 7. Slots 1 to 3 have no entry here,
        // so mapBindings finds those views by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDeal, 4);
        sViewsWithIds.put(R.id.overlayText, 5);
        sViewsWithIds.put(R.id.textExpiryDate, 6);
        sViewsWithIds.put(R.id.textViewLocation, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: deal changed, bit 1: everything invalidated
    private long mDirtyFlags = -1;

    public DealItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array. The root goes in slot 0, the tagged bound views
        // in slots 1 to 3, and the id-mapped views in slots 4 to 7. The private constructor then
        // casts each slot to the type the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DealItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  0
            , (CardView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // Clears the layout tags on the bound views, and on the root, once the views are held,
        // because the tags were needed only to locate the views during mapping.
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all three views even if
        // setDeal is never called. With a null deal, all three values stay null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1 and the constructor sets them to 0x2, so this returns true
            // from construction until the first executeBindings clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending deal bit is dropped. That is harmless,
            // because 0x2 on its own passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returning false means no observed field ever triggers a rebind. A change inside the deal
        // object shows up only after setDeal is called again.
        return false;
    }

    @Override
    public void setDeal(@Nullable DealsResponse.Deal Deal) {
        this.deal = Deal;
        synchronized(this) {
            // ORing keeps any full-invalidate bit already pending. For example, 0x2 | 0x1 gives
            // 0x3, so both reasons survive until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and zeroes them in one locked step. A setDeal that
            // arrives during binding then sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        DealsResponse.Deal deal = this.deal;
        java.lang.String about = null;
        java.lang.String imageUrl = null;

        // Example: after only setDeal, the snapshot is 0x1, and 0x1 & 0x3 = 1 is nonzero, so the
        // values are read. A snapshot of 0 skips both blocks and leaves the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            if (deal != null) {
                // read deal.name
                name = deal.getName();
                // read deal.about
                about = deal.getAbout();
                // read deal.imageUrl
                imageUrl = deal.getImageUrl();
            }
        }
        // Uses the same test as the block above, so the views are written exactly when the values
        // were read. When the deal is null, the image URL and both texts are passed as null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBinder.loadImage(this.icon, imageUrl, null);
            TextViewBindingAdapter.setText(this.amountText, about);
            TextViewBindingAdapter.setText(this.statusText, name);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
