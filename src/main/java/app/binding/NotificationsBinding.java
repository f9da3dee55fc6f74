/*
 * Wraps a notifications screen with a toolbar, a divider, a category list, a pull-to-refresh list,
 * a progress bar and an empty-message area, and no variables. mapBindings fills nine slots, and
 * viewIds places slots 1 to 8. All nine slots, root included, go to the superclass, so this class
 * keeps no mboundView field. Dirty flags only mark a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmezo.mymaxis.R;

public class NotificationsBinding extends RefreshListBinding {
    private static final SparseIntArray viewIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIds.put(R.id.toolbar_divider, 2);
        viewIds.put(R.id.rv_categories, 3);
        viewIds.put(R.id.v_refresh_notifications, 4);
        viewIds.put(R.id.rv_notifications, 5);
        viewIds.put(R.id.pb_notifications, 6);
        viewIds.put(R.id.layout_notifications_no_message, 7);
        viewIds.put(R.id.tv_notifications_no_message, 8);
    }

    public NotificationsBinding(DataBindingComponent bindingComponent, View view) {
        // The size 9 covers slots 0 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, viewIds));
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

    private NotificationsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 goes first, and the remaining slots are passed as 7, 6, 3, 5, 1, 2,
        // 8, 4. Slots 3 and 5 are both RecyclerViews, so swapping them would compile but would
        // exchange the category list and the notification list.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[0], (LinearLayout) bindings[7], (ProgressBar) bindings[6], (RecyclerView) bindings[3], (RecyclerView) bindings[5], (bindings[1] != null ? ToolbarBinding5.bind((View) bindings[1]) : null), (View) bindings[2], (TextView) bindings[8], (SwipeRefreshLayout) bindings[4]);
        this.mDirtyFlags = -1;
        // The root's binding tag is cleared through the inherited rootLayout field, because no
        // local root field exists.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
