/*
 * Binds a row whose root holds an included layout_item_base plus an icon block, an indicator image
 * and a text view. The static tables give the include slot 4 and the three ids slots 2, 5 and 6 in
 * a seven-slot array. The included binding is observed as local field 0: a change to its field 0
 * sets dirty value 1, invalidateAll sets 2, and invalidation and pending checks are also forwarded
 * to rightLayout. executeBindings clears the flags, then runs the contained binding's pending
 * work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class ReportBugBinding extends PlanDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Registers the include on slot 0, the root, and stores its binding at index 4, so
        // bindings[4] is a binding object, not a view.
        sIncludes.setIncludes(0, new String[]{"layout_item_base"}, new int[]{4}, new int[]{R.layout.layout_item_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_item_icon, 2);
        sViewsWithIds.put(R.id.iv_item_indicator, 5);
        sViewsWithIds.put(R.id.tv_report_app_bug, 6);
    }

    public ReportBugBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ReportBugBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the one onFieldChange handles as case 0.
        super(bindingComponent, root, 1,
                (ImageView) bindings[5],
                bindings[2] != null ? ItemIconBinding.bind((View) bindings[2]) : null,
                (TextView) bindings[6],
                (TwoTextViewsBinding) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutItemBase = (LinearLayout) bindings[1];
        this.layoutItemBase.setTag(null);
        // Slot 3 is not in the id table; it is wrapped with RootViewBinding.bind only when
        // mapBindings filled it.
        this.mboundView2 = bindings[3] != null ? RootViewBinding.bind((View) bindings[3]) : null;
        setContainedBinding(rightLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 sits above the bit 1 that onChangeItemBase sets, so a later change yields 3,
            // and both stay set until executeBindings.
            dirtyFlags = 2;
        }
        rightLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (rightLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemBase((TwoTextViewsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemBase(TwoTextViewsBinding TwoTextViewsBinding3, int fieldId) {
        // Only field id 0 of the included binding counts as a change; any other id returns false
        // and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a change raised during the child's pass leaves a
        // fresh bit set.
        ViewDataBinding.executeBindingsOn(rightLayout);
    }

    // dirty flag
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final LinearLayout layoutItemBase;
    private final RootViewBinding mboundView2;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
