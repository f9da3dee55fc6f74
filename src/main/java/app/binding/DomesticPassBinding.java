/*
 * Data-binding class for a domestic pass list: a LinearLayout root with an included step layout,
 * the current selected service, a RecyclerView of passes and GST labels. Construction maps the
 * tree into seven slots, gives the three labels, the service layout and the list to the
 * superclass, and binds the included step layout itself. No variables are declared, so the binding
 * pass only clears the rebind flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class DomesticPassBinding extends QuadDomesticPassesBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the included step layout; neither is in this id map, which
        // starts at slot 2.
        sViewsWithIds.put(R.id.rl_selected_service, 2);
        sViewsWithIds.put(R.id.lbl_current_selected_service, 3);
        sViewsWithIds.put(R.id.rv_domestic_passes, 4);
        sViewsWithIds.put(R.id.lbl_gst, 5);
        sViewsWithIds.put(R.id.lbl_gst_content, 6);
    }
    // views
    @Nullable
    private final RootViewBinding includedStep;
    @NonNull
    private final LinearLayout rootLayout;

    public DomesticPassBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DomesticPassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            );
        // The step binding is null when slot 1 is empty and is held only by this class.
        this.includedStep = (bindings[1]) != null ? RootViewBinding.bind((View) bindings[1]) : null;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests works on a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
