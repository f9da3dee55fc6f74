/*
 * Binds an offer detail screen made mostly of included layouts, with no variables or expressions.
 * mapBindings fills seventeen slots; the constructor wraps each included layout's view in its own
 * binding class and passes those, along with a button, progress bar, scroll view and text view, to
 * ScrollContentBinding. It keeps the root and two LinearLayouts itself. After setRootTag it calls
 * invalidateAll, and executeBindings only clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.selmezo.mymaxis.R;

public class OfferDetailSo1Binding extends ScrollContentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 3 to 16 only; slots 0 to 2 have no entry and are read by the constructor as the
     * root RelativeLayout and two LinearLayouts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_so1_offer_header_a, 4);
        sViewsWithIds.put(R.id.view_so1_offer_header_sd, 5);
        sViewsWithIds.put(R.id.view_so1_offer_header, 6);
        sViewsWithIds.put(R.id.view_zerolution360_benefits, 7);
        sViewsWithIds.put(R.id.view_so1_tenure_selection, 8);
        sViewsWithIds.put(R.id.view_so1_offer_detail, 9);
        sViewsWithIds.put(R.id.view_so1_fiber_detail, 10);
        sViewsWithIds.put(R.id.view_so1_need_help, 11);
        sViewsWithIds.put(R.id.view_so1_terms_and_conditions_byod, 12);
        sViewsWithIds.put(R.id.sv_offer_detail, 13);
        sViewsWithIds.put(R.id.btn_so1_interested, 14);
        sViewsWithIds.put(R.id.tv_offer_statement_bottom, 15);
        sViewsWithIds.put(R.id.pb_so1_info, 16);
    }

    
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    private final LinearLayout contentLayout;

    private final LinearLayout bottomLayout;

    public OfferDetailSo1Binding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the highest table slot, 16, plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OfferDetailSo1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots appear out of sequence, e.g.
        // the button at slot 14 comes first and the progress bar at slot 16 second. An include is
        // wrapped only when its slot is filled: if the toolbar view at slot 3 is absent, the
        // superclass receives null for it, and the same holds for every bind call in the list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (bindings[3] != null) ? ToolbarBinding2.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[15]
            , (bindings[10] != null) ? FiberDetailBinding.bind((android.view.View) bindings[10]) : null
            , (bindings[11] != null) ? NeedHelpBinding.bind((android.view.View) bindings[11]) : null
            , (bindings[9] != null) ? OfferDetailBinding3.bind((android.view.View) bindings[9]) : null
            , (bindings[6] != null) ? TimeOfferHeaderBinding2.bind((android.view.View) bindings[6]) : null
            , (bindings[4] != null) ? DeviceItemBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? DeviceOfferBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[8] != null) ? TenureBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[12] != null) ? TermsConditionsBinding.bind((android.view.View) bindings[12]) : null
            , (bindings[7] != null) ? Zerolution360BenefitsBinding.bind((android.view.View) bindings[7]) : null
            );
        // Slots 0 to 2 are stored only here, since the superclass takes none of them; each tag is
        // cleared right after the cast.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        // Runs after every field is set, so the binding is complete when the root is linked to it
        // and a rebind is requested.
        setRootTag(root);
        invalidateAll();
    }



    @Override
    protected void executeBindings() {
        // Clears every flag under the instance lock, so a hasPendingBindings() call on another thread sees a
        // consistent value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0, then calls requestRebind() after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {

        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
