/*
 * Data-binding class for a scrollable status screen with a progress indicator, title, failure
 * actions, registration and number details, logs, and a footer holding primary and secondary
 * buttons. Construction maps the tree into 22 slots, binds the toolbar and three included layouts
 * when they are present, and passes eighteen views to the superclass. Unlike the other bindings
 * here, executeBindings does real work. When the rebind bit is set, it fills valueText with HTML
 * from a string resource, so each invalidateAll re-applies that text on the next binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.selmezo.mymaxis.R;

import app.ui.TextViewHtmlKt;

public class DealsViewState extends ScrollableScreenBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1, 2, 4, 5 and 6 are absent from this map; the constructor takes the root, two
        // superclass views and three included layouts from them.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_esim, 7);
        sViewsWithIds.put(R.id.v_progress, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.v_fail_actions, 10);
        sViewsWithIds.put(R.id.btn_action_retry, 11);
        sViewsWithIds.put(R.id.tv_contact_cs_description, 12);
        sViewsWithIds.put(R.id.btn_visit_dropdown, 13);
        sViewsWithIds.put(R.id.tv_registration_id, 14);
        sViewsWithIds.put(R.id.tv_msisdn, 15);
        sViewsWithIds.put(R.id.tv_date, 16);
        sViewsWithIds.put(R.id.v_logs, 17);
        sViewsWithIds.put(R.id.tv_logs, 18);
        sViewsWithIds.put(R.id.v_footer, 19);
        sViewsWithIds.put(R.id.btn_primary, 20);
        sViewsWithIds.put(R.id.btn_secondary, 21);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final RootViewBinding includedOne;
    @Nullable
    private final RootViewBinding includedTwo;
    @Nullable
    private final RootViewBinding includedThree;

    public DealsViewState(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DealsViewState(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (Button) bindings[20]
            , (Button) bindings[21]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (bindings[3]) != null ? ToolbarBinding2.bind((View) bindings[3]) : null
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[19]
            , (NestedScrollView) bindings[17]
            , (ProgressBar) bindings[8]
            );
        // Tags on views found by the lookup are cleared once they are assigned, as for the root
        // and valueText below.
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each included layout is wrapped with RootViewBinding.bind only if its slot is non-null;
        // these three bindings are held only by this class.
        this.includedOne = (bindings[4]) != null ? RootViewBinding.bind((View) bindings[4]) : null;
        this.includedTwo = (bindings[5]) != null ? RootViewBinding.bind((View) bindings[5]) : null;
        this.includedThree = (bindings[6]) != null ? RootViewBinding.bind((View) bindings[6]) : null;
        this.valueText.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a request made while bindings run
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // E.g. after construction the flags are 1, so 1 & 1 is non-zero and the text is set; a
        // later call with flags 0 skips it until invalidateAll sets bit 0 again.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewHtmlKt.setHtmlText(valueText, valueText.getResources().getString(R.string.esim_installing_description));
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
