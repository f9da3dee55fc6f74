/*
 * Builds the home screen binding from an inflated layout and hands its views to CarouselBinding.
 * mapBindings scans the root into a twelve-slot array using the id table, and the private
 * constructor casts each slot, wrapping slot 2 in a QuickLinkBinding3 when that view is present.
 * There are no layout variables, so the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class HomeBinding extends CarouselBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 have no id entry; they hold the SwipeRefreshLayout and the RelativeLayout
     * whose tags the private constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_home_child_dummy, 2);
        sViewsWithIds.put(R.id.v_main_scroll, 3);
        sViewsWithIds.put(R.id.v_first_layer, 4);
        sViewsWithIds.put(R.id.tv_greetings, 5);
        sViewsWithIds.put(R.id.v_all_services, 6);
        sViewsWithIds.put(R.id.v_all_services_root, 7);
        sViewsWithIds.put(R.id.rv_service, 8);
        sViewsWithIds.put(R.id.v_rv_indicator, 9);
        sViewsWithIds.put(R.id.v_main_bg, 10);
        sViewsWithIds.put(R.id.v_child_container, 11);
    }

    private final RelativeLayout rootLayout3;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count: the ids fill slots 2 to 11, plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // When slot 2 is null, null is passed instead of an included binding, so the superclass
        // field can be null.
        super(bindingComponent, root, 0, bindings[2] != null ?
                        QuickLinkBinding3.bind((android.view.View) bindings[2]) : null,
                (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[8]
                , (android.widget.TextView) bindings[5],
                (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[7],
                (android.widget.FrameLayout) bindings[11],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[10],
                (androidx.core.widget.NestedScrollView) bindings[3],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0],
                (android.widget.LinearLayout) bindings[9]);
        // Slot 1 is a RelativeLayout kept only in this class; the cast throws if the layout puts
        // another view type there.
        this.rootLayout3 = (RelativeLayout) bindings[1];
        this.rootLayout3.setTag(null);
        // refreshLayout is an inherited field, so it is only usable after the super call has
        // filled it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
