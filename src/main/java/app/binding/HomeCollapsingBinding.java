/*
 * Maps the collapsing home header layout onto typed view references. A static table assigns the 20
 * view ids slots 1 to 20, and mapBindings fills a 21-slot array from the root. The private
 * constructor casts each slot to its widget type and hands it to the superclass, while the
 * coordinator root in slot 0 stays here. The layout has no variables and watches no fields, so
 * invalidation and execution do nothing but set or clear a dirty flag under this object's lock.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class HomeCollapsingBinding extends HomeHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four quick links each take three consecutive slots in the order container, icon, label;
     * quick link 2, for example, uses 10, 11 and 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_appbar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.tv_greeting, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.sv_quick_links, 5);
        sViewsWithIds.put(R.id.rl_quick_links, 6);
        sViewsWithIds.put(R.id.v_quicklink_1, 7);
        sViewsWithIds.put(R.id.ic_quicklink_1, 8);
        sViewsWithIds.put(R.id.tv_quicklink_1, 9);
        sViewsWithIds.put(R.id.v_quicklink_2, 10);
        sViewsWithIds.put(R.id.ic_quicklink_2, 11);
        sViewsWithIds.put(R.id.tv_quicklink_2, 12);
        sViewsWithIds.put(R.id.v_quicklink_3, 13);
        sViewsWithIds.put(R.id.ic_quicklink_3, 14);
        sViewsWithIds.put(R.id.tv_quicklink_3, 15);
        sViewsWithIds.put(R.id.v_quicklink_4, 16);
        sViewsWithIds.put(R.id.ic_quicklink_4, 17);
        sViewsWithIds.put(R.id.tv_quicklink_4, 18);
        sViewsWithIds.put(R.id.v_top, 19);
        sViewsWithIds.put(R.id.rv_sections, 20);
    }
    private final CoordinatorLayout coordinatorRoot;
    private long dirtyFlags = -1L;

    public HomeCollapsingBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count: the root in slot 0 plus the 20 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private HomeCollapsingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that id has the named type, and a view of another type
        // throws ClassCastException here. Parameters follow the superclass order, so the app bar
        // in slot 1 is passed fifteenth and the sections list in slot 20 seventh.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (me.grantland.widget.AutofitTextView) bindings[9]
                , (me.grantland.widget.AutofitTextView) bindings[12]
                , (me.grantland.widget.AutofitTextView) bindings[15]
                , (me.grantland.widget.AutofitTextView) bindings[18]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[19]
        );
        // The root is found at slot 0 even though the table has no entry for it.
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // Runs last, once every final field is assigned, so the rebind it requests can see all the
        // views.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock guards the flag that invalidateAll and executeBindings also write, so a check
        // here is not interleaved with their updates.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only one dirty bit exists because the layout has no variables; the flag is set before
        // requestRebind so the scheduled pass finds pending work.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
