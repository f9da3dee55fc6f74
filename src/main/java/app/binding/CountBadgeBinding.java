/*
 * Data-binding class for a layout with a RoundedRelativeLayout root, a circular progress indicator
 * and a count text. The public constructor has mapBindings collect the view tree into a three-slot
 * array, and the private constructor splits that array between the superclass fields and the root.
 * The layout binds no variables or expressions, so the dirty flag only records that a rebind was
 * requested and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class CountBadgeBinding extends FaceIdNoticeDialogBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root, so the array size
        // passed to mapBindings is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_progress, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
    }
    // views
    @NonNull
    private final RoundedRelativeLayout rootLayout;

    public CountBadgeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CircularProgressIndicator) bindings[1]
            );
        this.rootLayout = (RoundedRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 marks a pending rebind; requestRebind then schedules executeBindings, which
            // clears it.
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
