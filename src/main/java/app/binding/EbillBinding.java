/*
 * Binds the e-bill screen layout. It covers a toolbar, an account dropdown, a swipe-to-refresh
 * scroll area holding the banner, the switch, the email section, the status and resend controls,
 * and a list of bill options. The public constructor gathers 20 slots through mapBindings, and the
 * private one passes them to ScreenMainBinding in that class's parameter order. Two slots hold
 * included layouts and become nested bindings; every other slot is a plain cast. There are no
 * variables, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.TextSwitch;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class EbillBinding extends ScreenMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a unique slot from 1 to 19. Slot 0 is the root LinearLayout, which is why
        // mapBindings is asked for 20 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.dropdown_accounts, 2);
        sViewsWithIds.put(R.id.v_refresh_ebill, 3);
        sViewsWithIds.put(R.id.scroll_content, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.layout_ebill, 6);
        sViewsWithIds.put(R.id.v_ebill_banner, 7);
        sViewsWithIds.put(R.id.tv_ebill_banner_message, 8);
        sViewsWithIds.put(R.id.s_ebill, 9);
        sViewsWithIds.put(R.id.v_section_email, 10);
        sViewsWithIds.put(R.id.ll_email, 11);
        sViewsWithIds.put(R.id.tv_email, 12);
        sViewsWithIds.put(R.id.iv_edit_email, 13);
        sViewsWithIds.put(R.id.tv_ebill_status, 14);
        sViewsWithIds.put(R.id.iv_edit_email_pending, 15);
        sViewsWithIds.put(R.id.btn_resend_verification, 16);
        sViewsWithIds.put(R.id.tv_ebill_sub_message, 17);
        sViewsWithIds.put(R.id.layout_bill_options, 18);
        sViewsWithIds.put(R.id.rv_bill_options, 19);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public EbillBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root
    ) {
        // The count 20 is one more than the highest slot, 19. A newly mapped view needs both a new
        // slot and a larger count.
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds)
        );
    }

    private EbillBinding(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        // Arguments follow ScreenMainBinding's parameter order, not slot order; for example, slot
        // 16 (btn_resend_verification) comes first. Slots 2 and 1 are wrapped with
        // AccountHeaderBinding and ToolbarBinding3, and each yields null when its view is missing.
        super(
            bindingComponent,
            root,
            0,
            (Button) bindings[16],
            bindings[2] != null ? AccountHeaderBinding.bind((View) bindings[2]) : null,
            (ImageView) bindings[13],
            (ImageView) bindings[15],
            (LinearLayout) bindings[18],
            (LinearLayout) bindings[5],
            (LinearLayout) bindings[6],
            (RelativeLayout) bindings[11],
            (RecyclerView) bindings[19],
            (TextSwitch) bindings[9],
            (ScrollView) bindings[4],
            bindings[1] != null ? ToolbarBinding3.bind((View) bindings[1]) : null,
            (TextView) bindings[8],
            (TextView) bindings[14],
            (TextView) bindings[17],
            (TextView) bindings[12],
            (RoundedRelativeLayout) bindings[7],
            (SwipeRefreshLayout) bindings[3],
            (LinearLayout) bindings[10]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        /* 
         * Invalidate through the data binding runtime.
         */
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and asks the runtime to rebind. The lock keeps this write ordered with
     * the read in hasPendingBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false because no observable fields are registered (the local field count is 0).
     */
    @Override
    protected boolean onFieldChange(
        final int localFieldId,
        @Nullable final Object object,
        final int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
