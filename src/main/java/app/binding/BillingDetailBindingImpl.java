/*
 * Binds a tabbed billing-detail screen to the fields of TabsBinding3, and keeps its own root, an
 * inner container and two included sub-bindings. The public constructor collects nine view slots
 * with mapBindings. The private constructor casts those slots into the superclass's parameters,
 * clears the tags used to find views and schedules a first bind. The only state is pendingFlags,
 * guarded by this object's lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

public class BillingDetailBindingImpl extends TabsBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 8 of the bindings array. Slots 0 to 3 are absent because
        // mapBindings finds those views by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tab_billing_detail, 5);
        sViewsWithIds.put(R.id.viewpager_billing_detail, 6);
        sViewsWithIds.put(R.id.ll_billing_detail_pay_now, 7);
        sViewsWithIds.put(R.id.pb_billing_detail, 8);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private final RootViewBinding firstIncludedBinding;
    @Nullable
    private final RootViewBinding secondIncludedBinding;

    public BillingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: four tagged slots, 0 to 3, plus five id-mapped slots, 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BillingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 4
        // holds an included toolbar layout, so it is wrapped in its own binding, and a null slot
        // yields a null binding instead of a failed bind.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ProgressBar) bindings[8]
            , (TabLayout) bindings[5]
            , bindings[4] != null ? ToolbarBinding3.bind((View) bindings[4]) : null
            , (ViewPager) bindings[6]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, since it is no longer
        // needed once the view is held in a field.
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Slots 2 and 3 are included layouts; each is wrapped in a RootViewBinding when present
        // and left null otherwise.
        this.firstIncludedBinding = bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null;
        this.secondIncludedBinding = bindings[3] != null ? RootViewBinding.bind((View) bindings[3]) : null;
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll sets it to
     * 1. Any non-zero value means a bind is due.
     */
    private long pendingFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // requestRebind is called after the lock is released, so the library's scheduling never
        // runs while this object is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @android.annotation.SuppressLint("RestrictedApi")
    protected boolean onFieldChange(
        int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write into any view, so a bind only marks the
            // binding as up to date.
            pendingFlags = 0;
        }
    }

    /**
     * Returns true for every id, reporting it as handled while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
