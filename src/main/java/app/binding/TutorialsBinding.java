/*
 * Wraps a tutorials screen with a toolbar, a message and a list, and no variables. mapBindings
 * fills four slots, and viewIds places slots 1 to 3. The private constructor passes those slots to
 * the superclass and keeps the RelativeLayout in slot 0 as the root. Dirty flags only mark a
 * pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class TutorialsBinding extends RecyclerListBinding2 {
    private static final SparseIntArray viewIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIds.put(R.id.tv_tutorial_message, 2);
        viewIds.put(R.id.rv_tutorials, 3);
    }

    public TutorialsBinding(DataBindingComponent bindingComponent, View view) {
        // The size 4 covers slots 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, viewIds));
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

    private TutorialsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is the list (slot 3), the toolbar (slot 1) and then the message (slot 2). The
        // toolbar is wrapped by ToolbarBinding5, or left null when slot 1 is empty.
        super(bindingComponent, view, 0, (RecyclerView) bindings[3], (bindings[1] != null ? ToolbarBinding5.bind((View) bindings[1]) : null), (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // The root's tag is cleared before setRootTag records this binding on it.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
