/*
 * Binds a Wi-Fi option screen with two radio choices, a continue button and several nested
 * sub-bindings. The static table covers 16 ids, and mapBindings resolves the other six of its 22
 * slots by tag. The constructor casts the plain views, wraps four slots in the superclass call and
 * two more in private fields with static bind helpers, and keeps three LinearLayouts here. No
 * variables exist, so binding only resets a dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class WifiOptionBinding extends PlanSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0, 1, 2, 3, 5 and 7 have no id entry; these are the root, the layouts found by tag and
     * the two sub-views wrapped in private fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.v_divider, 6);
        sViewsWithIds.put(R.id.view_so1_need_help, 8);
        sViewsWithIds.put(R.id.v_wifi_option_desc_banner, 9);
        sViewsWithIds.put(R.id.tv_wifi_option_desc_banner, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.v_router_list, 12);
        sViewsWithIds.put(R.id.v_wifi_option_cancel, 13);
        sViewsWithIds.put(R.id.radioButton_wifi_option_cancel, 14);
        sViewsWithIds.put(R.id.tv_wifi_cancel, 15);
        sViewsWithIds.put(R.id.tv_wifi_cancel_details, 16);
        sViewsWithIds.put(R.id.v_wifi_option_no_changes, 17);
        sViewsWithIds.put(R.id.radioButton_wifi_option_no_changes, 18);
        sViewsWithIds.put(R.id.tv_wifi_no_changes, 19);
        sViewsWithIds.put(R.id.tv_wifi_no_changes_details, 20);
        sViewsWithIds.put(R.id.btn_continue, 21);
    }
    private final android.widget.LinearLayout headerLayout;
    private final android.widget.LinearLayout footerLayout;
    private final RootViewBinding buttonBarBinding;
    private final RootViewBinding cancelBarBinding;
    private final android.widget.LinearLayout bodyLayout;
    private long dirtyFlags = -1L;

    public WifiOptionBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is one more than the highest slot, 21, used by btn_continue.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private WifiOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 6 and 8 become nested bindings only when their views exist; otherwise the
        // superclass receives null for them. Slot 2 is passed as a plain LinearLayout.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[21]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[18]
                , bindings[4] != null ? ToolbarBinding2.bind((View) bindings[4]) : null
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (me.grantland.widget.AutofitTextView) bindings[10]
                , bindings[6] != null ? RootViewBinding.bind((View) bindings[6]) : null
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[17]
                , bindings[8] != null ? NeedHelpBinding.bind((View) bindings[8]) : null
        );
        // Slots 0, 1 and 3 are kept here rather than passed up, and each has its tag cleared after
        // lookup.
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        // Slots 5 and 7 are wrapped the same way, so either private binding may be null.
        this.buttonBarBinding = bindings[5] != null ? RootViewBinding.bind((View) bindings[5]) : null;
        this.cancelBarBinding = bindings[7] != null ? RootViewBinding.bind((View) bindings[7]) : null;
        this.bodyLayout = (android.widget.LinearLayout) bindings[3];
        this.bodyLayout.setTag(null);
        // detailRow is a superclass field; its tag is cleared here because it was resolved in this
        // constructor.
        this.detailRow.setTag(null);
        setRootTag(root);
        // Called once every field and tag is settled, so the rebind it requests sees the finished
        // binding.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
