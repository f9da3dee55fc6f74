/*
 * Binds a layout that has no variables. The constructor maps the view tree into thirteen slots and
 * passes two buttons, three text inputs, a RecyclerView, the toolbar and empty-state includes, a
 * container and a progress bar to FormBinding2. It then keeps the root and two containers here and
 * clears their tags. The only rebind state is the dirtyFlags word: invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class CoverageCheckBinding extends FormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids map to slots 3 through 12. Slots 0, 1 and 2 (the root and two containers) are taken
     * from the array without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.v_empty_coverage, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.et_house_no, 6);
        sViewsWithIds.put(R.id.et_postcode, 7);
        sViewsWithIds.put(R.id.btn_check_coverage, 8);
        sViewsWithIds.put(R.id.v_progress, 9);
        sViewsWithIds.put(R.id.v_coverage, 10);
        sViewsWithIds.put(R.id.rv_address, 11);
        sViewsWithIds.put(R.id.btn_use_location, 12);
    }

    private final RelativeLayout rootLayout;
    private final LinearLayout coverageContainer;
    private final RelativeLayout progressContainer;
    private long dirtyFlags = -1L;

    public CoverageCheckBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indices 0 to 12, because the highest mapped slot is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CoverageCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order, so slot 8 (the check-coverage
        // button) comes before slot 12 (the use-location button). The toolbar and empty-state
        // includes are bound only when their slots are non-null; otherwise null is passed.
        super(bindingComponent, root, 0, (Button) bindings[8], (Button) bindings[12], (EditText) bindings[6],
                (EditText) bindings[5], (EditText) bindings[7], (RecyclerView) bindings[11],
                (bindings[3] != null) ? ToolbarBinding2.bind((View) bindings[3])
                        : null,
                (LinearLayout) bindings[10],
                (bindings[4] != null) ? EmptyStateBinding.bind((View) bindings[4])
                        : null,
                (ProgressBar) bindings[9]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        coverageContainer = (LinearLayout) bindings[1];
        coverageContainer.setTag(null);
        progressContainer = (RelativeLayout) bindings[2];
        // All three locally held views lose their binding tags before setRootTag() marks the root
        // with this binding.
        progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
