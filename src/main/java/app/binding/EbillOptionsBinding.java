/*
 * Binds an e-bill options screen whose root is a LinearLayout. The public constructor has
 * mapBindings fill eleven slots: slot 0 is the root and slots 1 to 10 come from the id table. The
 * private constructor passes slots 2 to 10 to ToolbarBinding and wraps the toolbar slot through
 * PdfToolbarBinding.bind. It then clears the root tag, registers the binding and marks it dirty.
 * The layout has no variables, so each rebind only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class EbillOptionsBinding extends ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public EbillOptionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot numbers here must match the indexes the private constructor reads, or a view lands
        // in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.layout_bill_options, 3);
        sViewsWithIds.put(R.id.tv_msisdn, 4);
        sViewsWithIds.put(R.id.v_ebill_banner, 5);
        sViewsWithIds.put(R.id.tv_ebill_banner_message, 6);
        sViewsWithIds.put(R.id.btn_turn_on_ebill, 7);
        sViewsWithIds.put(R.id.iv_hotlink, 8);
        sViewsWithIds.put(R.id.rv_bill_options, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
    }

    private EbillOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // btn_turn_on_ebill is cast to LinearLayout and v_ebill_banner to RoundedRelativeLayout,
        // so the layout must use those view types. The toolbar is wrapped only when slot 1 is
        // non-null; an empty slot passes null instead of failing.
        super(bindingComponent, view, 0, (Button) bindings[10], (LinearLayout) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[9], bindings[1] != null ? PdfToolbarBinding.bind((View) bindings[1]) : null, (TextView) bindings[6], (TextView) bindings[4], (RoundedRelativeLayout) bindings[5]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // mapBindings used the root's tag to find it; clearing it leaves the tag slot free for
        // setRootTag's registration.
        linearLayout.setTag(null);
        setRootTag(view);
        // Starts with dirtyFlags at 1, so hasPendingBindings is true until the first
        // executeBindings sets it to 0.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
