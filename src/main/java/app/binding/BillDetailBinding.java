/*
 * Binds the bill detail screen. mapBindings() fills a 34-slot array from the id table and three
 * data-bound includes, and the constructor hands those slots to HomeContentBinding. The three
 * include bindings are registered as children, so hasPendingBindings(), invalidateAll() and
 * executeBindings() each pass through to them after handling this binding's own flags. Change
 * events from the includes set bit 0x1, 0x2 or 0x4. Even so, executeBindings() writes to a view
 * only when the full-invalidation bit 0x8 is set, and then it fills one text view from an HTML
 * string resource.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedLinearLayout;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

import app.ui.TextViewHtmlKt;

public class BillDetailBinding extends HomeContentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private final TextView mboundView3;
    /**
     * Starts with every bit set. The invalidateAll() call at the end of the constructor replaces it with 0x8
     * alone.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each setIncludes() call gives the slot of the view that holds the include, then the slot
        // its binding lands in. view_bill_account_select under slot 0 goes to slot 6,
        // shimmer_account_select under slot 1 goes to slot 4, and shimmer_bills_quicklink under
        // slot 2 goes to slot 5. The constructor casts those three slots to ListLayoutBinding,
        // ShimmerBinding5 and ShimmerBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0,
                new String[]{"view_bill_account_select"},
                new int[]{6},
                new int[]{R.layout.view_bill_account_select});
        sIncludes.setIncludes(1,
                new String[]{"shimmer_account_select"},
                new int[]{4},
                new int[]{R.layout.shimmer_account_select});
        sIncludes.setIncludes(2,
                new String[]{"shimmer_bills_quicklink"},
                new int[]{5},
                new int[]{R.layout.shimmer_bills_quicklink});
        // The ids fill slots 7 through 33. With slots 4–6 taken by includes, slots 0–3 are left
        // for views that mapBindings() finds without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.v_toolbar_divider, 9);
        sViewsWithIds.put(R.id.sr_main, 10);
        sViewsWithIds.put(R.id.sv_main, 11);
        sViewsWithIds.put(R.id.btn_accounts_open, 12);
        sViewsWithIds.put(R.id.shimmer_bill_account_detail, 13);
        sViewsWithIds.put(R.id.v_bill_account_detail, 14);
        sViewsWithIds.put(R.id.tv_account_number, 15);
        sViewsWithIds.put(R.id.iv_hotlink, 16);
        sViewsWithIds.put(R.id.tv_amount_due, 17);
        sViewsWithIds.put(R.id.btn_eye, 18);
        sViewsWithIds.put(R.id.btn_line_charges, 19);
        sViewsWithIds.put(R.id.btn_pay_now, 20);
        sViewsWithIds.put(R.id.tv_due_date, 21);
        sViewsWithIds.put(R.id.v_charges, 22);
        sViewsWithIds.put(R.id.shimmer_bill_amounts, 23);
        sViewsWithIds.put(R.id.v_bill_amounts, 24);
        sViewsWithIds.put(R.id.v_current_overdue_credit, 25);
        sViewsWithIds.put(R.id.tv_current, 26);
        sViewsWithIds.put(R.id.tv_overdue, 27);
        sViewsWithIds.put(R.id.tv_credit_limit, 28);
        sViewsWithIds.put(R.id.rv_quick_link, 29);
        sViewsWithIds.put(R.id.shimmer_past_payments, 30);
        sViewsWithIds.put(R.id.v_past_payments, 31);
        sViewsWithIds.put(R.id.rv_past_payment, 32);
        sViewsWithIds.put(R.id.v_error, 33);
    }

    public BillDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private BillDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed as the local field count sizes the listener table for three observed
        // includes, matching localFieldId 0–2 in onFieldChange().
        super(bindingComponent, root, 3
                , (RoundedRelativeLayout) bindings[12]
                , (ImageView) bindings[18]
                , (TextView) bindings[19]
                , (Button) bindings[20]
                , (ImageView) bindings[16]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[32]
                , (RecyclerView) bindings[29]
                , (ShimmerBinding5) bindings[4]
                , (ShimmerFrameLayout) bindings[13]
                , (ShimmerFrameLayout) bindings[23]
                , (ShimmerFrameLayout) bindings[30]
                , (ShimmerBinding) bindings[5]
                , (SwipeRefreshLayout) bindings[10]
                , (NestedScrollView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[28]
                , (TextView) bindings[26]
                , (TextView) bindings[21]
                , (TextView) bindings[27]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[14]
                , (ListLayoutBinding) bindings[6]
                , (RoundedRelativeLayout) bindings[24]
                , (RelativeLayout) bindings[22]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[33]
                , (RoundedLinearLayout) bindings[31]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (View) bindings[9]
        );
        // Holds slot 1, the view that contains the shimmer_account_select include.
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        // mboundView3 is the only view this class writes to, and only in executeBindings().
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.relativeContainer.setTag(null);
        // The three include bindings go to J in the same order that hasPendingBindings(), invalidateAll() and m() later visit
        // them.
        setContainedBinding(this.carouselView);
        setContainedBinding(this.bannerView);
        setContainedBinding(this.quickLinksView);
        this.dummyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked only after this binding's own flags are read and the lock is
        // released; the first include with pending work ends the check.
        if (carouselView.hasPendingBindings()) {
            return true;
        }
        if (bannerView.hasPendingBindings()) {
            return true;
        }
        if (quickLinksView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any pending 0x1, 0x2 or 0x4 bits with 0x8 alone, then resets each include the same
     * way before requestRebind() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        carouselView.invalidateAll();
        bannerView.invalidateAll();
        quickLinksView.invalidateAll();
        // requestRebind() comes last, so the pass it asks for sees 0x8 and the three includes
        // already reset.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 correspond to bits 0x1, 0x2 and 0x4 below; any other id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerQuickLink((ShimmerBinding) object, fieldId);
            case 1 :
                return onChangeListLayout((ListLayoutBinding) object, fieldId);
            case 2 :
                return onChangeShimmerAccount((ShimmerBinding5) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerQuickLink(ShimmerBinding ShimmerQuickLink, int fieldId) {
        // Only fieldId 0, the whole-object change, sets the bit; a property-level change in the
        // include returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListLayout(ListLayoutBinding ListLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerAccount(ShimmerBinding5 ShimmerAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets bits again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x8 is set only by a full invalidation
        if ((dirtyFlags & 0x8L) != 0) {
            // For example, after construction the flags are 0x8 and the notice is set. A later
            // include change leaves only 0x1, and 0x1 & 0x8 is 0, so the text is not set again.
            TextViewHtmlKt.setHtmlWithBullets(this.mboundView3, this.mboundView3.getResources().getString(R.string.service_retry_notice));
        }
        // Each include runs its own pending bindings on every pass, whatever bits this pass saw.
        androidx.databinding.ViewDataBinding.executeBindingsOn(carouselView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bannerView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(quickLinksView);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
