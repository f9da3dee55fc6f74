/*
 * Binds a services list screen built from a toolbar, nine included layout_item_short rows and
 * several containers. The static tables place the includes inside slots 1 to 4, record their
 * bindings at 7 to 15 and put mapped ids at 5 and 16 to 18, all in a 19-slot array. Each included
 * binding is a contained child and an observed local field: a change to field 0 of local field n
 * sets bit 1 << n, and invalidateAll sets 512. Pending checks, invalidation and execution are all
 * forwarded to the nine children in the same fixed order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class ServiceListBinding extends DataPlanListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 19 is the total slot count, the same value passed to mapBindings below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        // Four includes under the LinearLayout at slot 1, with their bindings at 7, 8, 9 and 10;
        // the name list and both arrays must stay the same length and in step.
        INCLUDES.setIncludes(
                1, new String[]{"layout_item_short", "layout_item_short", "layout_item_short", "layout_item_short",},
                new int[]{7, 8, 9, 10,},
                new int[]{R.layout.layout_item_short, R.layout.layout_item_short, R.layout.layout_item_short,
                        R.layout.layout_item_short,});
        INCLUDES.setIncludes(
                2, new String[]{"layout_item_short", "layout_item_short",}, new int[]{11, 12,},
                new int[]{R.layout.layout_item_short, R.layout.layout_item_short,});
        INCLUDES.setIncludes(3, new String[]{"layout_item_short", "layout_item_short",}, new int[]{13, 14,},
                new int[]{R.layout.layout_item_short, R.layout.layout_item_short,});
        // Slot 4 holds a single include whose binding lands at index 15.
        INCLUDES.setIncludes(4, new String[]{"layout_item_short"}, new int[]{15}, new int[]{R.layout.layout_item_short});
        VIEW_IDS = new SparseIntArray();
        // The toolbar at slot 5 is a plain view here; the constructor wraps it with
        // ToolbarBinding2.bind.
        VIEW_IDS.put(R.id.callus_toolbar, 5);
        VIEW_IDS.put(R.id.layout_enterprise, 16);
        VIEW_IDS.put(R.id.layout_safedevice, 17);
        VIEW_IDS.put(R.id.layout_other_services, 18);
    }

    public ServiceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    private ServiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, one per included row. Entries 7 to 15
        // are cast to ContentBaseBinding and 16 to 18 to LinearLayout; which inherited field each
        // becomes is fixed by the superclass's parameter order, so reordering these same-typed
        // arguments swaps rows without any compile error.
        super(bindingComponent, root, 9, bindings[5] != null ? ToolbarBinding2.bind((View) bindings[5]) : null, (ContentBaseBinding) bindings[15], (LinearLayout) bindings[16], (ContentBaseBinding) bindings[12], (ContentBaseBinding) bindings[11], (ContentBaseBinding) bindings[8], (ContentBaseBinding) bindings[10], (LinearLayout) bindings[18], (LinearLayout) bindings[17], (ContentBaseBinding) bindings[14], (ContentBaseBinding) bindings[13], (ContentBaseBinding) bindings[7], (ContentBaseBinding) bindings[9]);
        // These nine bindings are the same ones forwarded to in hasPendingBindings, invalidateAll
        // and executeBindings.
        setContainedBinding(planHeader);
        setContainedBinding(itemOne);
        setContainedBinding(itemTwo);
        setContainedBinding(itemThree);
        setContainedBinding(itemFour);
        setContainedBinding(itemFive);
        setContainedBinding(itemSix);
        setContainedBinding(itemSeven);
        setContainedBinding(itemEight);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Slot 6 is in neither table; it is wrapped with RootViewBinding.bind only when
        // mapBindings filled it, else the field stays null.
        mboundView1 = bindings[6] != null ? RootViewBinding.bind((View) bindings[6]) : null;
        // The containers at slots 1 to 4 host the includes; their tags are cleared like the
        // root's.
        mboundView2 = (LinearLayout) bindings[1];
        mboundView2.setTag(null);
        mboundView3 = (LinearLayout) bindings[2];
        mboundView3.setTag(null);
        mboundView4 = (LinearLayout) bindings[3];
        mboundView4.setTag(null);
        mboundView5 = (LinearLayout) bindings[4];
        mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; the child checks run outside it and stop at
        // the first child with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (itemSeven.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemEight.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemSix.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        if (planHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 1 << 9, one bit above the nine per-field bits 1 through 256, so it cannot
            // overlap any of them.
            mDirtyFlags = 512L;
        }
        // Children are invalidated after the own flag is set and before requestRebind schedules
        // the pass that runs executeBindings.
        itemSeven.invalidateAll();
        itemThree.invalidateAll();
        itemEight.invalidateAll();
        itemFour.invalidateAll();
        itemTwo.invalidateAll();
        itemOne.invalidateAll();
        itemSix.invalidateAll();
        itemFive.invalidateAll();
        planHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow local field ids 0 to 8, and each handler sets bit 1 << id; for example,
        // case 5 calls onChangeItemShort6 and sets 32, while case 7 calls onChangeItemShort5 and
        // sets 128, so handler names do not follow bit order.
        switch (localFieldId) {
            case 0:
                return onChangeItemShort1((ContentBaseBinding) object, fieldId);
            case 1:
                return onChangeItemShort2((ContentBaseBinding) object, fieldId);
            case 2:
                return onChangeItemShort3((ContentBaseBinding) object, fieldId);
            case 3:
                return onChangeIncludeBase((ContentBaseBinding) object, fieldId);
            case 4:
                return onChangeItemShort4((ContentBaseBinding) object, fieldId);
            case 5:
                return onChangeItemShort6((ContentBaseBinding) object, fieldId);
            case 6:
                return onChangeItemShort7((ContentBaseBinding) object, fieldId);
            case 7:
                return onChangeItemShort5((ContentBaseBinding) object, fieldId);
            case 8:
                return onChangeItemShort8((ContentBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemShort1(ContentBaseBinding ContentBaseBinding2, int fieldId) {
        // Only field id 0 of the child marks it dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShort2(ContentBaseBinding ContentBaseBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShort3(ContentBaseBinding ContentBaseBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeBase(ContentBaseBinding ContentBaseBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShort4(ContentBaseBinding ContentBaseBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShort6(ContentBaseBinding ContentBaseBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShort7(ContentBaseBinding ContentBaseBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShort5(ContentBaseBinding ContentBaseBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShort8(ContentBaseBinding ContentBaseBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change raised during this pass sets
            // a fresh bit and leaves hasPendingBindings true.
            mDirtyFlags = 0;
        }
        // No own views are updated; the pass only runs the pending bindings of the nine children
        // in the listed order.
        ViewDataBinding.executeBindingsOn(itemSeven);
        ViewDataBinding.executeBindingsOn(itemThree);
        ViewDataBinding.executeBindingsOn(itemEight);
        ViewDataBinding.executeBindingsOn(itemFour);
        ViewDataBinding.executeBindingsOn(itemTwo);
        ViewDataBinding.executeBindingsOn(itemOne);
        ViewDataBinding.executeBindingsOn(itemSix);
        ViewDataBinding.executeBindingsOn(itemFive);
        ViewDataBinding.executeBindingsOn(planHeader);
    }

    // dirty flag
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    // included layout variables
    private final RootViewBinding mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
