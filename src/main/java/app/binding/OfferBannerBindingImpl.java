/*
 * Fills ItemSo1OfferBinding with the views of an offer banner. The RoundedRelativeLayout root in
 * slot 0 is found through its binding tag, and a ShimmerFrameLayout and an ImageView are found by
 * id into slots 1 and 2. After passing these views up, the constructor clears the root's tag and
 * requests a first bind. That bind only resets pendingFlags because the layout has no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class OfferBannerBindingImpl extends ItemSo1OfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_so1_banner_loading, 1);
        sViewsWithIds.put(R.id.iv_so1_offer, 2);
    }

    public OfferBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the tagged root plus two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfferBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: image, root container, shimmer.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RoundedRelativeLayout) bindings[0]
            , (ShimmerFrameLayout) bindings[1]
            );
        // offerContainer is the superclass field holding the root from slot 0; its binding tag is
        // cleared here.
        this.offerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 until invalidateAll sets it to 1; executeBindings sets it to 0.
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
        // Always false, because no observable field is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    /**
     * Accepts any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
