/*
 * Binds a deals history screen whose error view, custom swipe-to-refresh, RecyclerView and
 * included shimmer layout are all passed up to ListRefreshBinding. The constructor maps the layout
 * into six slots, registers the inherited footer binding as contained and marks everything dirty.
 * With no variables, executeBindings just clears the flags and runs footer's pending bindings, and
 * hasPendingBindings is true while this binding's flags are nonzero or footer reports pending
 * work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

import my.com.selmezo.deals.ui.widgets.CustomSwipeToRefresh;

public class DealsHistoryBinding extends ListRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final ConstraintLayout constraintRoot;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 0, the root, and its binding is placed in slot 3 of the
        // mapped array.
        sIncludes.setIncludes(0, new String[]{"shimmer_downloaded_deals"},
                new int[]{3},
                new int[]{R.layout.shimmer_downloaded_deals});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.genericError, 2);
        sViewsWithIds.put(R.id.historyDealsSwipeToRefresh, 4);
        sViewsWithIds.put(R.id.recyclerViewHistoryDeals, 5);
    }

    // bit 0: the included shimmer layout changed; bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public DealsHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DealsHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is a plain view, so it is wrapped by ErrorViewBinding2.bind, or left null when
        // absent; the 1 is the count of observed local fields, the shimmer include checked in
        // onFieldChange.
        super(bindingComponent, root, 1
                , bindings[2] != null ? ErrorViewBinding2.bind((View) bindings[2]) : null
                , (CustomSwipeToRefresh) bindings[4]
                , (RecyclerView) bindings[5]
                , (ShimmerBinding2) bindings[3]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        constraintRoot = (ConstraintLayout) bindings[1];
        constraintRoot.setTag(null);
        setContainedBinding(footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a set bit 0 is dropped, but the 0x2 left behind keeps
            // hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x2L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShimmer((ShimmerBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShimmer(ShimmerBinding2 ShimmerBinding2, int fieldId) {
        // Only field id 0 marks the include dirty: after invalidateAll the flags go from 0x2 to
        // 0x3. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(footer);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
