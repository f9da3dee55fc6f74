/*
 * Binds the app settings screen's views from its layout root and tracks only whether a rebind is
 * pending. The public constructor has mapBindings collect 18 view slots, some through the ids in
 * VIEW_IDS and the rest through the layout's binding tags. The private constructor hands most
 * slots to the superclass, binds the toolbar and two RootViewBinding includes, and clears the tags
 * it consumed. With no variables or observable fields, the flags are -1 after construction, 1
 * after invalidateAll() and 0 after executeBindings(), and hasPendingBindings() reports any
 * nonzero value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.util.TextSwitch;

public class ActivityAppSettingsBinding extends SwitchListBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout view ids to bindings[] slots; slots 0 to 2, 4 and 5 have no entry and are
     * located through the layout's binding tags instead.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.toolbar, 3);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.v_greeting, 6);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.tv_name, 7);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.rv_sections_account, 8);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.tv_title, 9);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.v_app_settings, 10);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.v_push_notification, 11);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.s_push_notification, 12);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.tv_current_language, 13);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.v_version, 14);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.tv_version, 15);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.rv_sections_terms, 16);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.btn_log_out, 17);
    }

    private final RootViewBinding includeOne;
    private final RootViewBinding includeTwo;
    /**
     * Bit field of outstanding work; -1 makes a newly built binding report pending before its
     * first pass.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset, because the layout has no expressions, so a binding pass
            // updates no views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() schedules a pass rather than guaranteeing one inline, so until it runs
        // hasPendingBindings() sees the 1 written above.
        this.requestRebind();
    }

    public ActivityAppSettingsBinding(DataBindingComponent _bindingComponent, View _root) {
        // 18 is the slot count, one more than the highest index, 17, read below.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 18,
            INCLUDES, VIEW_IDS));
    }

    private ActivityAppSettingsBinding(DataBindingComponent _bindingComponent, View _root,
        Object[] bindings) {
        // A null slot, such as a layout variant without a toolbar, gives a null toolbar binding
        // instead of a bind() call on null; argument order follows the superclass parameters, not
        // the slot numbers.
        super(_bindingComponent, _root, 0, (Button) bindings[17], (RecyclerView) bindings[8],
            (RecyclerView) bindings[16], (TextSwitch) bindings[12],
            bindings[3] != null ? ToolbarBinding5.bind((View) bindings[3]) : null,
            (TextView) bindings[13], (TextView) bindings[7],
            (TextView) bindings[9], (TextView) bindings[15], (LinearLayout) bindings[10],
            (RelativeLayout) bindings[6], (LinearLayout) bindings[2],
            (LinearLayout) bindings[11], (LinearLayout) bindings[14]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the binding tag that mapBindings read to find this view.
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        this.includeOne = bindings[4] != null ? RootViewBinding.bind((View) bindings[4]) : null;
        this.includeTwo = bindings[5] != null ? RootViewBinding.bind((View) bindings[5]) : null;
        this.sectionOne.setTag((Object) null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(_root);
        // Runs last, so the first scheduled pass sees every final field assigned.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
