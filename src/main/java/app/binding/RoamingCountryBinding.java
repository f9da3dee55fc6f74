/*
 * Binds a country list screen with a header, a favourite list, an indexed country list and a fast
 * scroller; the layout has no variables, so only view lookup happens. mapBindings fills 22 slots.
 * The constructor wraps the includes at slots 2 and 4 and passes them with the plain views to
 * ContentListBinding. It keeps the root LinearLayout and two RootViewBinding includes in private
 * fields, then clears tags, links the root and marks itself dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selmezo.mymaxis.R;

public class RoamingCountryBinding extends ContentListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0, 1, 3 and 5 have no entry here; the constructor reads them as the root, the
     * LinearLayout given to the superclass and the two RootViewBinding includes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Slot 0, the root; the superclass takes no root view argument.
     */
    private final android.widget.LinearLayout rootLayout10;

    /**
     * Included layout at slot 3, null when mapBindings left that slot empty; includedLayoutB below
     * follows the same rule for slot 5.
     */
    private final RootViewBinding includedLayoutA;

    private final RootViewBinding includedLayoutB;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.dropdown_accounts, 4);
        sViewsWithIds.put(R.id.layout_base, 6);

        sViewsWithIds.put(R.id.v_progress, 7);
        sViewsWithIds.put(R.id.v_root, 8);
        sViewsWithIds.put(R.id.v_appbar, 9);
        sViewsWithIds.put(R.id.v_header, 10);
        sViewsWithIds.put(R.id.iv_header_bg, 11);
        sViewsWithIds.put(R.id.v_header_text, 12);
        sViewsWithIds.put(R.id.tv_header_title, 13);
        sViewsWithIds.put(R.id.tv_header_description, 14);
        sViewsWithIds.put(R.id.v_header_cta, 15);
        sViewsWithIds.put(R.id.tv_top_destination, 16);
        sViewsWithIds.put(R.id.rv_favourite, 17);
        sViewsWithIds.put(R.id.roaming_list_container, 18);
        sViewsWithIds.put(R.id.sticky_index_container, 19);
        sViewsWithIds.put(R.id.rv_country_list, 20);
        sViewsWithIds.put(R.id.fastscroller, 21);
    }
    
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public RoamingCountryBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the highest table slot, 21, plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RoamingCountryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ContentListBinding's parameters, not slots: slot 4 comes first, slot 21
        // second and slot 1 third from last. The includes at slot 4 (AccountHeaderBinding) and
        // slot 2 (SearchToolbarBinding) are wrapped only if mapBindings found a view; otherwise
        // the superclass gets null.
        super(bindingComponent, root, 0
            ,  (bindings[4] != null) ? AccountHeaderBinding.bind((android.view.View) bindings[4]) : null
                , (com.selmezo.mymaxis.util.RecyclerViewFastScroller) bindings[21]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.selmezo.mymaxis.util.stickyindex.StickyIndex) bindings[19]
            , (bindings[2] != null) ? SearchToolbarBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            );
        this.rootLayout10 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout10.setTag(null);
        // Both include slots use RootViewBinding; a missing view yields a null field rather than a
        // bind call.
        this.includedLayoutA = (bindings[3] != null) ? RootViewBinding.bind((android.view.View) bindings[3]) : null;
        this.includedLayoutB = (bindings[5] != null) ? RootViewBinding.bind((android.view.View) bindings[5]) : null;
        // bottomLayout (slot 1) is only assigned by the superclass, so this line must stay after the super
        // call.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Last step, so a rebind is requested only after every field is assigned.
        invalidateAll();
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are -1 at construction and 1 after invalidateAll, and both count as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0, then calls requestRebind() outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {

        // No fields are observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
