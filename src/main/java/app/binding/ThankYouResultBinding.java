/*
 * Wraps a result screen shown after a purchase. It has a toolbar, result texts, a shareline list,
 * a refresh button, an insurance panel and a bottom pair of buttons, with no variables.
 * mapBindings fills 32 slots. viewIds places slot 3 and slots 6 to 31 by resource ID; slots 0, 1,
 * 2, 4 and 5 are not listed. The private constructor passes 28 views to the superclass, binds the
 * toolbar in slot 3 through its own binding class, and keeps the root, an inner layout and two
 * included bindings in local fields. Dirty flags only record whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class ThankYouResultBinding extends ProductDetailBinding {
    private static final SparseIntArray viewIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private final CoordinatorLayout mboundView0;

    private final LinearLayout mboundView1;

    /**
     * This field and mboundView5 come from slots 4 and 5. Each is null when its slot was left
     * empty.
     */
    private final RootViewBinding mboundView4;

    private final RootViewBinding mboundView5;

    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // R is not imported in this class, so each ID is written with its fully qualified name.
        sparseIntArray.put(com.selmezo.mymaxis.R.id.toolbar, 3);
        viewIds.put(com.selmezo.mymaxis.R.id.scrollView, 6);
        viewIds.put(com.selmezo.mymaxis.R.id.v_primary, 7);
        viewIds.put(com.selmezo.mymaxis.R.id.iv_thank_you, 8);
        viewIds.put(com.selmezo.mymaxis.R.id.tv_title, 9);
        viewIds.put(com.selmezo.mymaxis.R.id.tv_message, 10);
        viewIds.put(com.selmezo.mymaxis.R.id.v_pass_purchase_batch_result, 11);
        viewIds.put(com.selmezo.mymaxis.R.id.tv_title_principle, 12);
        viewIds.put(com.selmezo.mymaxis.R.id.v_principle_msisdn, 13);
        viewIds.put(com.selmezo.mymaxis.R.id.tv_shareline_msisdn, 14);
        viewIds.put(com.selmezo.mymaxis.R.id.tv_result, 15);
        viewIds.put(com.selmezo.mymaxis.R.id.iv_arrow, 16);
        viewIds.put(com.selmezo.mymaxis.R.id.tv_title_shareline, 17);
        viewIds.put(com.selmezo.mymaxis.R.id.view_rv_shareline, 18);
        viewIds.put(com.selmezo.mymaxis.R.id.rv_shareline, 19);
        viewIds.put(com.selmezo.mymaxis.R.id.btn_refresh, 20);
        viewIds.put(com.selmezo.mymaxis.R.id.bs_aia, 21);
        viewIds.put(com.selmezo.mymaxis.R.id.root_aia, 22);
        viewIds.put(com.selmezo.mymaxis.R.id.iv_travel_protect, 23);
        viewIds.put(com.selmezo.mymaxis.R.id.tv_aia_title, 24);
        viewIds.put(com.selmezo.mymaxis.R.id.tv_aia_message, 25);
        viewIds.put(com.selmezo.mymaxis.R.id.v_divider, 26);
        viewIds.put(com.selmezo.mymaxis.R.id.v_bottom, 27);
        viewIds.put(com.selmezo.mymaxis.R.id.btn_secondary, 28);
        viewIds.put(com.selmezo.mymaxis.R.id.tv_btn_secondary, 29);
        viewIds.put(com.selmezo.mymaxis.R.id.btn_primary, 30);
        viewIds.put(com.selmezo.mymaxis.R.id.tv_btn_primary, 31);
    }

    public ThankYouResultBinding(DataBindingComponent bindingComponent, View view) {
        // The size 32 covers slots 0 to 31, which is the highest listed slot, 31, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ThankYouResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: the first two are
        // slots 21 and 30, and slot 2 comes near the end. Many of them share a type, such as 10
        // TextViews, four RoundedRelativeLayouts and two CardViews, so a misplaced slot compiles
        // and silently binds the wrong view.
        super(bindingComponent, view, 0, (RoundedRelativeLayout) bindings[21], (RoundedRelativeLayout) bindings[30], (Button) bindings[20], (RoundedRelativeLayout) bindings[28], (ImageView) bindings[16], (ImageView) bindings[8], (ImageView) bindings[23], (LinearLayout) bindings[22], (RecyclerView) bindings[19], (NestedScrollView) bindings[6], (bindings[3] != null ? ToolbarHotlinkBinding.bind((View) bindings[3]) : null), (TextView) bindings[9], (TextView) bindings[24], (TextView) bindings[31], (TextView) bindings[29], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[25], (TextView) bindings[12], (TextView) bindings[17], (LinearLayout) bindings[27], (View) bindings[26], (LinearLayout) bindings[2], (LinearLayout) bindings[11], (LinearLayout) bindings[7], (CardView) bindings[13], (CardView) bindings[18]);
        this.mDirtyFlags = -1;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        // Slots 4 and 5 are not listed in viewIds, so they are filled only if mapBindings finds
        // views for them; otherwise these bindings stay null.
        this.mboundView4 = bindings[4] != null ? RootViewBinding.bind((View) bindings[4]) : null;
        this.mboundView5 = bindings[5] != null ? RootViewBinding.bind((View) bindings[5]) : null;
        // layoutDetailTwo is inherited from the superclass. Its binding tag is cleared here
        // together with those of the root views.
        this.layoutDetailTwo.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
