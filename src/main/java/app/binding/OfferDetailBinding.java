/*
 * Binds an offer detail screen inside a RelativeLayout root with two nested LinearLayouts. It
 * includes a toolbar, a fiber header and detail section, a help section, a scroll view, a header
 * image, plan and price texts, a button and a progress bar. mapBindings fills fifteen slots, and
 * the four included layouts in slots 3–6 are each wrapped by their own binding class only when
 * present. The typed views go to ProgressContentBinding, and this class keeps the three layouts
 * and a rebind flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class OfferDetailBinding extends ProgressContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView11;

    public OfferDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold indices 0–14, and pb_so1_info at 14 is the last entry in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OfferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: button 13, image 8, progress 14,
        // scroll 7, toolbar 3, description 12, name 9, offer price 11, RRP 10, fiber detail 5,
        // header 4, help 6. Each include becomes null when its slot is empty.
        super(bindingComponent, root, 0, (Button) bindings[13], (ImageView) bindings[8], (ProgressBar) bindings[14], (ScrollView) bindings[7], bindings[3] != null ? ToolbarBinding2.bind((View) bindings[3]) : null, (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], bindings[5] != null ? FiberDetailBinding.bind((View) bindings[5]) : null, bindings[4] != null ? TimeOfferHeaderBinding.bind((View) bindings[4]) : null, bindings[6] != null ? NeedHelpBinding.bind((View) bindings[6]) : null);
        this.mDirtyFlags = -1;
        // Slots 0, 1 and 2 are cast and dereferenced directly, so all three layouts must be
        // present or construction throws.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[2];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 replaces the constructor's -1. Either one is nonzero and so reads as
            // pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole binding pass, because the layout declares nothing to
            // bind.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0–2 are absent from the table and are filled by mapBindings without this ID
        // lookup.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_so1_fiber_header, 4);
        sViewsWithIds.put(R.id.view_so1_fiber_detail, 5);
        sViewsWithIds.put(R.id.view_so1_need_help, 6);
        sViewsWithIds.put(R.id.sv_offer_detail, 7);
        sViewsWithIds.put(R.id.iv_so1_offer_header, 8);
        sViewsWithIds.put(R.id.tv_plan_name, 9);
        sViewsWithIds.put(R.id.tv_plan_rrp, 10);
        sViewsWithIds.put(R.id.tv_plan_offer_price, 11);
        sViewsWithIds.put(R.id.tv_offer_desc, 12);
        sViewsWithIds.put(R.id.btn_so1_interested, 13);
        sViewsWithIds.put(R.id.pb_so1_info, 14);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
