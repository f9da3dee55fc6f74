/*
 * Binds a roaming pass screen: an account header include, a scrolling content area, a
 * get-more-data button, a rounded announcement block with title and message, a pass list, terms
 * text, a terms WebView and a footnote. mapBindings fills thirteen slots. Twelve are forwarded,
 * three of them to ScrollableDetailBinding as include bindings or views, and slot 0 becomes the
 * parent's linearContainer. This class keeps two optional RootViewBinding includes and a flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedLinearLayout;

public class RoamingPassBinding extends ScrollableDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private final RootViewBinding mboundView01;
    @Nullable
    private final RootViewBinding mboundView3;

    public RoamingPassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0–12, with tv_mmb_footnote at 12 the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RoamingPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: header 2, container 0, scroll 4, button 5, WebView 11, list 9, message 8,
        // title 7, footnote 12, terms 10, announcement 6. The header binding is null if slot 2 is
        // empty.
        super(bindingComponent, root, 0, bindings[2] != null ? AccountHeaderBinding.bind((View) bindings[2]) : null, (LinearLayout) bindings[0], (NestedScrollView) bindings[4], (Button) bindings[5], (WebView) bindings[11], (RecyclerView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[10], (RoundedLinearLayout) bindings[6]);
        this.mDirtyFlags = -1;
        // Uses the parent's field for slot 0, so slot 0 must hold a LinearLayout, or this line
        // throws.
        this.linearContainer.setTag(null);
        // Slots 1 and 3 are not in the ID table. Each becomes a RootViewBinding only when filled,
        // and otherwise stays null.
        this.mboundView01 = bindings[1] != null ? RootViewBinding.bind((View) bindings[1]) : null;
        this.mboundView3 = bindings[3] != null ? RootViewBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules the binding pass, and hasPendingBindings reports true until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable objects are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has nothing to apply, so clearing the flag is its only effect.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdown_accounts, 2);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.roaming_get_more_data, 5);
        sViewsWithIds.put(R.id.v_roaming_announcement, 6);
        sViewsWithIds.put(R.id.tv_announcement_title, 7);
        sViewsWithIds.put(R.id.tv_announcement_message, 8);
        sViewsWithIds.put(R.id.rv_roaming_pass, 9);
        sViewsWithIds.put(R.id.tv_roaming_terms, 10);
        sViewsWithIds.put(R.id.roaming_tnc, 11);
        sViewsWithIds.put(R.id.tv_mmb_footnote, 12);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
