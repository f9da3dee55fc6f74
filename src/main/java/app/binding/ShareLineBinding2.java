/*
 * Binds a list layout with a toolbar include, the rv_shareline RecyclerView and the ll_continue
 * LinearLayout, and declares no data variables. All three are passed to ListBaseBinding after one
 * mapBindings pass. The dirty flag only tracks whether invalidateAll has run since the last
 * executeBindings.
 */
package app.binding;

import com.selmezo.mymaxis.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class ShareLineBinding2 extends ListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the included toolbar's view; the constructor wraps it in ToolbarBinding2
        // rather than passing the raw view.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_shareline, 2);
        sViewsWithIds.put(R.id.ll_continue, 3);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ShareLineBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the RelativeLayout root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShareLineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the layout from slot 3 first and the recycler from slot 2, then the
        // toolbar binding, which is null when slot 1 holds no view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[2], bindings[1] != null ? ToolbarBinding2.bind((View) bindings[1]) : null);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's locating tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
