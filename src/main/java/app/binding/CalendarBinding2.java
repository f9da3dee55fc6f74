/*
 * Wraps an inflated screen that holds a toolbar, a calendar and a button, with no layout
 * variables. The public constructor has mapBindings fill a four-slot array, and viewIds places
 * views found by resource ID into slots 1 to 3. The private constructor passes those slots to the
 * superclass and keeps slot 0 as the root. Because executeBindings evaluates no expressions, the
 * dirty flags only record whether a rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;
import com.selmezo.mymaxis.R;

public class CalendarBinding2 extends CalendarBinding {
    /**
     * Maps resource IDs to slots in the bindings array; slot 0, the root, is not listed here.
     */
    private static final SparseIntArray viewIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIds.put(R.id.v_calendar, 2);
        viewIds.put(R.id.btn_enter, 3);
    }

    public CalendarBinding2(DataBindingComponent bindingComponent, View view) {
        // The size 4 is one more than the highest slot used, 3, so slots 0 to 3 all fit.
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

    private CalendarBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // When slot 1 is empty, the toolbar binding is null and bind is not called on a missing
        // view.
        super(bindingComponent, view, 0, (Button) bindings[3], (bindings[1] != null ? ToolbarBinding2.bind((View) bindings[1]) : null), (CalendarView) bindings[2]);
        // Every bit is set here, but invalidateAll replaces the value with 1 straight away, so the
        // binding starts with one pending rebind.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
