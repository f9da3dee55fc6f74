/*
 * Binds the account-information screen's view tree to typed fields, with no data variables. The
 * public constructor has mapBindings walk the inflated view and fill a 16-slot array, using the
 * static id table for plain views. The private constructor then casts each slot to its widget
 * type, hands most of them to ProgressSectionBinding and keeps the rest itself. The dirty-flag
 * methods form a minimal rebind cycle: construction marks the binding dirty, requestRebind
 * schedules executeBindings, and that clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class AccountInfoBinding extends ProgressSectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each plain view's resource id to its slot in the bindings array; for example tv_email
     * lands in bindings[7] and reaches the superclass as a TextView. Slots 0, 1, 3, 4 and 5 have
     * no entry and are filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RootViewBinding companyNameBinding;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first bind; executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags;
    private final RootViewBinding maxisOneClubBinding;
    private final LinearLayout msisdnLayout;
    private final RootViewBinding residentialAddressBinding;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.v_residential_address_divider, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.ll_mocstatus_holder, 8);
        sViewsWithIds.put(R.id.tv_acc_info_maxis_one_club, 9);
        sViewsWithIds.put(R.id.ll_address_holder, 10);
        sViewsWithIds.put(R.id.tv_acc_info_address, 11);
        sViewsWithIds.put(R.id.ll_companyname_holder, 12);
        sViewsWithIds.put(R.id.tv_acc_info_companyname, 13);
        sViewsWithIds.put(R.id.pb_account_info, 14);
        sViewsWithIds.put(R.id.ll_msisdn_details_holder, 15);
    }

    public AccountInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // 16 must be one more than the highest slot used, 15, or mapBindings would have nowhere to
        // put ll_msisdn_details_holder.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private AccountInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Included layouts are bound only when their slot was found; a missing include leaves that
        // superclass field null rather than failing.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[8], (LinearLayout) bindings[15], (ProgressBar) bindings[14], bindings[2] != null ? ToolbarBinding2.bind((View) bindings[2]) : null, (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[7], bindings[6] != null ? RootViewBinding.bind((View) bindings[6]) : null);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the tag the binding markup left on the view, once mapBindings has read it.
        linearLayout.setTag(null);
        this.companyNameBinding = bindings[3] != null ? RootViewBinding.bind((View) bindings[3]) : null;
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.msisdnLayout = linearLayout2;
        linearLayout2.setTag(null);
        this.residentialAddressBinding = bindings[4] != null ? RootViewBinding.bind((View) bindings[4]) : null;
        this.maxisOneClubBinding = bindings[5] != null ? RootViewBinding.bind((View) bindings[5]) : null;
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since executeBindings has no expressions
        // to apply.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
