/*
 * Binds a sixteen-slot layout that includes shimmer_deals_landing to the HomeLayoutBinding base.
 * The constructor maps the views, wraps two of them with ErrorViewBinding2 and
 * DownloadedDealsBinding, and makes this binding the container of the inherited shareBinding.
 * mDirtyFlags holds two bits: 0x1 for changes in the observed header, which is local field 0, and
 * 0x2, which invalidateAll sets. executeBindings clears both and then runs shareBinding's pending
 * work. hasPendingBindings and invalidateAll also dereference shareBinding, so it must be non-null
 * once the base constructor returns.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selmezo.mymaxis.R;

public class DealsLandingBinding extends HomeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    private final LinearLayout linearLayout;

    public DealsLandingBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 and 1 are the layouts whose tags are cleared below, and slot 4 is the included
        // shimmer_deals_landing. Slots 2, 3 and 5 to 15 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DealsLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observed slot that onFieldChange handles as
        // case 0.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[7]
                , (CoordinatorLayout) bindings[6]
                , (CollapsingToolbarLayout) bindings[8]
                , (ConstraintLayout) bindings[14]
                , (LinearLayout) bindings[9]
                , bindings[3] != null ? ErrorViewBinding2.bind((View) bindings[3]) : null
                , bindings[2] != null ? DownloadedDealsBinding.bind((View) bindings[2]) : null
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[13]
                , (SectionBinding) bindings[4]
                , (SwipeRefreshLayout) bindings[5]
                , (NestedScrollView) bindings[12]
                , (LinearLayout) bindings[11]
                , (ViewPager2) bindings[10]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        // Makes this binding the container of shareBinding, so rebind requests from it are routed
        // through this binding.
        setContainedBinding(shareBinding);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onHeaderChanged(SectionBinding header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Example: after invalidateAll the flags are 0x2, and a header change with
                    // field 0 raises them to 0x3 until executeBindings runs.
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base that a rebind is needed; any other field id
                // returns false and changes nothing.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((SectionBinding) variable, variableId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Only the included binding has work to run, because this layout binds nothing itself.
        ViewDataBinding.executeBindingsOn(shareBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside shareBinding also counts as pending here.
        if (shareBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so the next pass refreshes it.
        shareBinding.invalidateAll();

        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include belongs to the layout in slot 0, fills slot 4 and is inflated from
        // shimmer_deals_landing.
        sIncludes.setIncludes(0, new String[]{"shimmer_deals_landing"}, new int[]{4}, new int[]{R.layout.shimmer_deals_landing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDealsLandingHeader, 2);
        sViewsWithIds.put(R.id.genericError, 3);
        sViewsWithIds.put(R.id.srMain, 5);
        sViewsWithIds.put(R.id.clDealsRevamp, 6);
        sViewsWithIds.put(R.id.abDeals, 7);
        sViewsWithIds.put(R.id.ctbDeals, 8);
        sViewsWithIds.put(R.id.divDeals, 9);
        sViewsWithIds.put(R.id.vpDealBanner, 10);
        sViewsWithIds.put(R.id.tlDealBanner, 11);
        sViewsWithIds.put(R.id.svDeals, 12);
        sViewsWithIds.put(R.id.rvDeals, 13);
        sViewsWithIds.put(R.id.divCategory, 14);
        sViewsWithIds.put(R.id.rvCategory, 15);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
