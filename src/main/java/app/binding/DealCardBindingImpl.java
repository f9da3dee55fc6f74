/*
 * Supplies DealBannerBinding with the views of a deal card. Slot 0, the root LinearLayout, is
 * found by its binding tag, and slots 1 to 6 are found by the ids in sViewsWithIds. Construction
 * casts each slot to the type the superclass expects, clears the root's tag and flags an initial
 * bind. With no variables or observable fields, a bind only resets pendingFlags under this
 * object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class DealCardBindingImpl extends DealBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDeal, 1);
        sViewsWithIds.put(R.id.ivDeal, 2);
        sViewsWithIds.put(R.id.overlayText, 3);
        sViewsWithIds.put(R.id.hotDeal, 4);
        sViewsWithIds.put(R.id.tvDealTitle, 5);
        sViewsWithIds.put(R.id.tvDealDescription, 6);
    }

    public DealCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the tagged root at index 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DealCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order; for example, slot 4 is passed before
        // slot 2.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // contentLayout is the superclass field that received slot 0, the root; its binding tag is
        // cleared once the view has been found.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 marks everything pending. It becomes 1 in invalidateAll and 0 after executeBindings, and
     * hasPendingBindings tests for non-zero.
     */
    private long pendingFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @android.annotation.SuppressLint("RestrictedApi")
    protected boolean onFieldChange(
        int localFieldId, Object variable, int variableId) {
        // Always false, because nothing observable is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; a bind only records that no work remains.
            pendingFlags = 0;
        }
    }

    /**
     * Accepts any id without storing a value.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
