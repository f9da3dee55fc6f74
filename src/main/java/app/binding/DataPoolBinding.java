/*
 * Data-binding class for a refreshable data pool screen laid out in a LinearLayout with a toolbar,
 * an account dropdown, a swipe-refresh area and two RecyclerViews. Construction maps the view tree
 * into eight slots, binds the included toolbar and dropdown layouts through their own bind
 * methods, and hands the views to the superclass. The layout has no variables, so the binding
 * methods only track and clear a pending-rebind flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmezo.mymaxis.R;

public class DataPoolBinding extends PullRefreshListBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 2 have no entry here; they hold the root and an included header, which are
        // not filled from this id map.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.dropdown_accounts, 3);
        sViewsWithIds.put(R.id.v_main, 4);
        sViewsWithIds.put(R.id.sr_main, 5);
        sViewsWithIds.put(R.id.rv_principle_datapool, 6);
        sViewsWithIds.put(R.id.rv_manage_datapool, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final RootViewBinding includedHeader;

    public DataPoolBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DataPoolBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts at slots 3 and 1 are bound only when mapBindings found them; a missing
        // one is passed as null, so the superclass fields for them may be null.
        super(bindingComponent, root, 0
            , (bindings[3]) != null ? AccountHeaderBinding.bind((View) bindings[3]) : null
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (bindings[1]) != null ? ToolbarBinding2.bind((View) bindings[1]) : null
            , (RelativeLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The slot 2 header binding is kept only in this class and is null when that view is
        // absent.
        this.includedHeader = (bindings[2]) != null ? RootViewBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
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
