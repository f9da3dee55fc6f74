/*
 * Connects the manage favourites screen's layout to typed widget references and records whether a
 * rebind is outstanding. The public constructor lets mapBindings gather 14 slots: slot 0 holds the
 * root and slots 1 to 13 come from the ids in VIEW_IDS. The private constructor casts each slot to
 * its widget type for the superclass, binds the toolbar include, clears the root's tag, registers
 * itself on the root and schedules the first pass. executeBindings() only zeroes the flags because
 * the layout has no expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for the manage favourites screen. It has no observable fields, so nothing but invalidateAll() sets
 * the dirty flags.
 */
public class ActivityManageFavouritesBinding extends RefreshListBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Each index here decides which bindings[] entry the private constructor casts for that view,
     * so an id added or moved here needs the matching cast changed too.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.toolbar, 1);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.v_refresh, 2);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.v_manage_favourites_card, 3);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.tv_card_title, 4);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.tv_card_description, 5);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.iv_card_add, 6);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.tv_all_services, 7);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.tv_maxis_section, 8);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.rv_service, 9);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.tv_link_them_now, 10);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.tv_hotlink, 11);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.rv_hotlink_service, 12);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.btn_manage_favourites, 13);
    }

    /**
     * All bits set at start, so hasPendingBindings() returns true until m() clears the flags.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no local fields, so this always returns false and
        // nothing is marked dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock makes this read see the latest value written under the same lock by
            // invalidateAll() or executeBindings().
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public ActivityManageFavouritesBinding(DataBindingComponent _bindingComponent, View _root) {
        // 14 slots cover indices 0 to 13.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14,
            INCLUDES, VIEW_IDS));
    }

    private ActivityManageFavouritesBinding(DataBindingComponent _bindingComponent,
        View _root, Object[] bindings) {
        // Argument order follows the superclass parameters: for example slot 13
        // (btn_manage_favourites) comes first, then slot 6 (iv_card_add), then the two lists in
        // slots 12 and 9.
        super(_bindingComponent, _root, 0, (Button) bindings[13], (ImageView) bindings[6],
            (RecyclerView) bindings[12], (RecyclerView) bindings[9],
            bindings[1] != null ? ToolbarBinding2.bind((View) bindings[1]) : null,
            (TextView) bindings[7], (TextView) bindings[5],
            (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[10],
            (TextView) bindings[8], (CardView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(_root);
        // Called last so the first pass starts only after every field is set.
        this.invalidateAll();
    }

    /**
     * Ignores both arguments and reports true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
