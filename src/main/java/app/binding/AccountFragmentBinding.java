/*
 * Wraps an account screen layout of 32 indexed views in a data-binding object that sets no values
 * on them. The static map tells mapBindings which array slot each view id fills. The private
 * constructor casts the slots, passes slots 1 to 31 to the superclass constructor and keeps slot 0
 * as the root. A single dirty flag, guarded by the object's lock, tracks whether a rebind is
 * pending: invalidateAll sets it and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccountFragmentBinding extends OfferDetailBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Index of each view id in the bindings array
    static {
        // Slot 0 has no entry here and holds the root layout. Each slot must be unique and below
        // 32, the size passed to mapBindings, so adding a view needs a new slot and a larger size.
        viewsWithIds.put(com.selmezo.mymaxis.R.id.sv_main, 1);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.v_main, 2);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.tv_msisdn, 3);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.btn_edit_nickname, 4);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.iv_hotlink, 5);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.v_subscriptions_group, 6);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.rv_data_passes, 7);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.btn_booster_pass, 8);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.v_lifestyle, 9);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.rv_lifestyle_sub, 10);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.v_plan_details, 11);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.v_contract, 12);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.tv_device_name, 13);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.btn_contract, 14);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.tv_contract_name, 15);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.tv_plan_name, 16);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.iv_hotlink_2, 17);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.v_account, 18);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.tv_account_no, 19);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.v_phone_number, 20);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.tv_phone_number, 21);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.v_contact_no, 22);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.tv_contact_no, 23);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.tv_status_title, 24);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.tv_status, 25);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.tv_puk_title, 26);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.tv_puk, 27);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.btn_upgrade_plan, 28);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.v_download_hotlink, 29);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.btn_download_hotlink, 30);
        viewsWithIds.put(com.selmezo.mymaxis.R.id.btn_hide, 31);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the views under root and returns a 32-slot array filled according to
     * viewsWithIds, which the private constructor then unpacks.
     */
    public AccountFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
    }
    private AccountFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: tv_msisdn is mapped to
        // slot 3, so bindings[3] goes in as the sixteenth argument. An absent view passes through
        // as null, and a view of another type throws ClassCastException at its cast. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.selmezo.mymaxis.util.customroundedlayout.RoundedLinearLayout) bindings[14]
            , (android.widget.Button) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Button) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.selmezo.mymaxis.util.OverlapImageList) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (com.selmezo.mymaxis.util.customroundedlayout.RoundedLinearLayout) bindings[12]
            , (com.selmezo.mymaxis.util.customroundedlayout.RoundedLinearLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears slot 0's tag, then setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Assigned -1 as soon as super returns, then set to 1 by invalidateAll at the end of the
     * constructor; every access holds this object's lock.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Runs outside the lock; the base class schedules executeBindings, which later clears the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
