/*
 * Binds a layout of 62 mapped slots. Most views and three included bindings go to the superclass,
 * three extra views stay here, and the includes run as child bindings. The three includes are also
 * observed as local fields 0 to 2, and a change reported by any of them sets a flag bit and asks
 * for a rebind. invalidateAll marks bit 0x8 and invalidates the children. executeBindings then
 * fills the retry notice from a string resource and executes each child binding in turn.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmezo.mymaxis.BR;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedLinearLayout;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;
import com.selmezo.mymaxis.util.quicklinks.QuickLinkLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import app.ui.TextViewHtmlKt;

public class DashboardBinding4 extends DashboardBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Includes are keyed by the slot of their parent view. Slot 0, the root, holds
        // view_service_select and view_service_more_details in slots 8 and 9, and slot 1 holds
        // shimmer_account_select in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(0, new String[] {"view_service_select", "view_service_more_details"},
            new int[] {8, 9},
            new int[] {R.layout.view_service_select, R.layout.view_service_more_details});
        sIncludes.setIncludes(1, new String[] {"shimmer_account_select"},
            new int[] {7},
            new int[] {R.layout.shimmer_account_select});
        // Maps ids to slots 5, 6 and 10 to 61. Slots 0 to 4 have no id entry and are filled from
        // the layout's binding tags, and slots 7 to 9 are the includes above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_personalized_offers, 5);
        sViewsWithIds.put(R.id.v_offers_empty, 6);
        sViewsWithIds.put(R.id.v_toolbar, 10);
        sViewsWithIds.put(R.id.btn_notifications, 11);
        sViewsWithIds.put(R.id.iv_notification, 12);
        sViewsWithIds.put(R.id.v_notification_available, 13);
        sViewsWithIds.put(R.id.btn_support, 14);
        sViewsWithIds.put(R.id.btn_me, 15);
        sViewsWithIds.put(R.id.v_toolbar_divider, 16);
        sViewsWithIds.put(R.id.sr_main, 17);
        sViewsWithIds.put(R.id.sv_main, 18);
        sViewsWithIds.put(R.id.btn_accounts_open, 19);
        sViewsWithIds.put(R.id.v_generic_error, 20);
        sViewsWithIds.put(R.id.v_bill_account_detail_shimmer, 21);
        sViewsWithIds.put(R.id.v_bill_account_detail, 22);
        sViewsWithIds.put(R.id.tv_msisdn, 23);
        sViewsWithIds.put(R.id.btn_edit_nickname, 24);
        sViewsWithIds.put(R.id.iv_hotlink, 25);
        sViewsWithIds.put(R.id.tv_rate_plan_name, 26);
        sViewsWithIds.put(R.id.btn_more_details, 27);
        sViewsWithIds.put(R.id.v_charges, 28);
        sViewsWithIds.put(R.id.v_service_status, 29);
        sViewsWithIds.put(R.id.iv_bg_status, 30);
        sViewsWithIds.put(R.id.iv_status, 31);
        sViewsWithIds.put(R.id.tv_status, 32);
        sViewsWithIds.put(R.id.tv_status_desc, 33);
        sViewsWithIds.put(R.id.btn_status_action, 34);
        sViewsWithIds.put(R.id.v_data_balance_bill_due, 35);
        sViewsWithIds.put(R.id.v_data_balance, 36);
        sViewsWithIds.put(R.id.tv_data_balance, 37);
        sViewsWithIds.put(R.id.tv_data_balance_left, 38);
        sViewsWithIds.put(R.id.iv_infinity, 39);
        sViewsWithIds.put(R.id.tv_data_balance_label, 40);
        sViewsWithIds.put(R.id.btn_buy_pass, 41);
        sViewsWithIds.put(R.id.v_data_balance_bill_due_divider, 42);
        sViewsWithIds.put(R.id.v_amount_due, 43);
        sViewsWithIds.put(R.id.tv_amount_due, 44);
        sViewsWithIds.put(R.id.tv_bill_due_date, 45);
        sViewsWithIds.put(R.id.btn_eye, 46);
        sViewsWithIds.put(R.id.v_roaming_active, 47);
        sViewsWithIds.put(R.id.v_quick_links, 48);
        sViewsWithIds.put(R.id.v_notification_centre, 49);
        sViewsWithIds.put(R.id.rv_notification_centre, 50);
        sViewsWithIds.put(R.id.v_notification_centre_indicator, 51);
        sViewsWithIds.put(R.id.v_rv_offer_row_one, 52);
        sViewsWithIds.put(R.id.rv_offer_row_one, 53);
        sViewsWithIds.put(R.id.v_offer_row_one_indicator, 54);
        sViewsWithIds.put(R.id.v_offer_row_two, 55);
        sViewsWithIds.put(R.id.rv_offer_row_two, 56);
        sViewsWithIds.put(R.id.v_offer_row_two_indicator, 57);
        sViewsWithIds.put(R.id.v_offer_row_three, 58);
        sViewsWithIds.put(R.id.rv_offer_row_three, 59);
        sViewsWithIds.put(R.id.v_so1_barred_message, 60);
        sViewsWithIds.put(R.id.v_error, 61);
    }
    // Pending change bits; all set until the first binding pass
    private long mDirtyFlags = -1L;
    /**
     * contentLayout, rootLayout and retryNotice hold slots 4, 1 and 2; only retryNotice is written
     * during a binding pass.
     */
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView retryNotice;

    public DashboardBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is the slot count, so every index cast below must stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private DashboardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 local fields matches the three includes that onFieldChange handles. Slots
        // 5 and 6 are wrapped by WhatsHotLoadingBinding.bind and LinearLayoutBinding2.from and
        // become null when the slot is empty. Every other slot is cast directly, so a view of the
        // wrong type throws ClassCastException.
        super(bindingComponent, root, 3
            , (RoundedRelativeLayout) bindings[19]
            , (ImageView) bindings[41]
            , (ImageView) bindings[24]
            , (ImageView) bindings[46]
            , (ImageView) bindings[15]
            , (TextView) bindings[27]
            , (ConstraintLayout) bindings[11]
            , (Button) bindings[34]
            , (ImageView) bindings[14]
            , (RoundedRelativeLayout) bindings[30]
            , (ImageView) bindings[25]
            , (ImageView) bindings[39]
            , (ImageView) bindings[12]
            , (ImageView) bindings[31]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[50]
            , (DiscreteScrollView) bindings[53]
            , (RecyclerView) bindings[59]
            , (DiscreteScrollView) bindings[56]
            , (ShimmerBinding5) bindings[7]
            , bindings[5] != null ? WhatsHotLoadingBinding.bind((View) bindings[5]) : null
            , (SwipeRefreshLayout) bindings[17]
            , (NestedScrollView) bindings[18]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[37]
            , (TextView) bindings[40]
            , (TextView) bindings[38]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (RelativeLayout) bindings[43]
            , (LinearLayout) bindings[22]
            , (ShimmerFrameLayout) bindings[21]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[36]
            , (LinearLayout) bindings[35]
            , (View) bindings[42]
            , (LinearLayout) bindings[61]
            , (RoundedRelativeLayout) bindings[20]
            , (ProductListBinding) bindings[8]
            , (View) bindings[13]
            , (LinearLayout) bindings[49]
            , (LinearLayout) bindings[51]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[54]
            , (RelativeLayout) bindings[58]
            , (RelativeLayout) bindings[55]
            , (LinearLayout) bindings[57]
            , (OfferDetailBinding2) bindings[9]
            , (QuickLinkLayout) bindings[48]
            , (RoundedLinearLayout) bindings[47]
            , (LinearLayout) bindings[52]
            , bindings[6] != null ? LinearLayoutBinding2.from((View) bindings[6]) : null
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[60]
            , (RelativeLayout) bindings[10]
            , (View) bindings[16]
            );
        // Slot 1 is the view that hosts the shimmer_account_select include.
        this.rootLayout = (RelativeLayout) bindings[1];
        // Clears the tags that mapBindings relied on. A null in any of these slots would throw
        // NullPointerException here.
        this.rootLayout.setTag(null);
        this.retryNotice = (TextView) bindings[2];
        this.retryNotice.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        // offerPagerLayout and sectionFiveLayout are superclass fields set by the call above, and
        // their tags are cleared the same way.
        this.offerPagerLayout.setTag(null);
        // Registers each include as a child, so a rebind the child requests is routed through this
        // binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.sectionBinding);
        this.sectionFiveLayout.setTag(null);
        setContainedBinding(this.footerBinding);
        // Tags the root with this binding for DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0x8 only and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh reaches their views even though
        // their flags live in them.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        sectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three children still has dirty flags,
        // checking the children in the same order they are executed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each onChange handler reacts only to BR._all, the notice that a whole included binding
     * changed. It records its own bit and returns true so the base class requests a rebind. Any
     * narrower fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeShimmerState(ShimmerBinding5 ShimmerState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x2 marks the shimmer include, while 0x1 and 0x4 mark the other two.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeServiceMoreDetails(OfferDetailBinding2 ServiceMoreDetails, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeServiceSelect(ProductListBinding ServiceSelect, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the include types: 0 is the OfferDetailBinding2 in slot 9, 1 is the
        // ShimmerBinding5 in slot 7, and 2 is the ProductListBinding in slot 8. Any id outside 0
        // to 2 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceMoreDetails((OfferDetailBinding2) object, fieldId);
            case 1 :
                return onChangeShimmerState((ShimmerBinding5) object, fieldId);
            case 2 :
                return onChangeServiceSelect((ProductListBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x8, set by invalidateAll, reloads the notice. For example, when the shimmer
        // include reports BR._all, dirtyFlags becomes 0x2. This test then fails and the text stays
        // as it was, but the children below still execute.
        if ((dirtyFlags & 0x8L) != 0) {
            // The string is looked up through the view's own resources and handed to
            // setHtmlWithBullets instead of being set as plain text.
            TextViewHtmlKt.setHtmlWithBullets(this.retryNotice, retryNotice.getResources().getString(R.string.service_retry_notice));
        }
        // executeBindingsOn runs each child's pending bindings now, inside this pass, whether or
        // not any child bit was set.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
        ViewDataBinding.executeBindingsOn(sectionBinding);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
