/*
 * Binds a swipe-to-refresh list layout that includes a shimmer layout and may contain an error
 * view, and keeps the included binding in step with its own. mapBindings fills a six-slot array
 * from the id and include tables. The constructor passes the parts to the superclass and registers
 * the included binding as contained. invalidateAll and executeBindings also act on the included
 * binding, and hasPendingBindings falls back to it when its own flags are clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

import my.com.selmezo.deals.ui.widgets.CustomSwipeToRefresh;

public class DownloadedDealsBinding2 extends SwipeRefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final ConstraintLayout containerLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Puts the included layout in slot 3 of the binding array, nested under the view in slot
        // 0.
        sIncludes.setIncludes(0, new String[]{"shimmer_downloaded_deals"}, new int[]{3}, new int[]{R.layout.shimmer_downloaded_deals});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.genericError, 2);
        sViewsWithIds.put(R.id.downloadedDealsSwipeToRefresh, 4);
        sViewsWithIds.put(R.id.recyclerViewDownloadedDeals, 5);
    }

    public DownloadedDealsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DownloadedDealsBinding2(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The error view is optional: an empty slot yields a null binding, while a present one
        // must hold every child that ErrorViewBinding2.bind needs, or the constructor throws.
        super(
                bindingComponent,
                root,
                1,
                (CustomSwipeToRefresh) bindings[4],
                bindings[2] != null ? ErrorViewBinding2.bind((View) bindings[2]) : null,
                (RecyclerView) bindings[5],
                (ShimmerBinding2) bindings[3]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        containerLayout = (ConstraintLayout) bindings[1];
        containerLayout.setTag(null);
        setContainedBinding(listBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(listBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return listBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for this binding's own state and bit 0 for a change in the included
            // layout, which onShimmerChanged sets; either bit makes hasPendingBindings true.
            dirtyFlags = 2L;
        }
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the included shimmer layout
        if (localFieldId != 0) {
            return false;
        }
        return onShimmerChanged((ShimmerBinding2) variable, fieldId);
    }

    private boolean onShimmerChanged(ShimmerBinding2 variable, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true; any other change reported by
        // the included binding is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
