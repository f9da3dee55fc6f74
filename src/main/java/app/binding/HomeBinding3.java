/*
 * Concrete data binding for the home screen, built on HomeScreenBinding. Its two static tables
 * tell ViewDataBinding.mapBindings how to fill a 46-slot array: slot 18 holds the included eSIM
 * status layout inside slot 1, and listed ids fill slots 8 to 17 and 19 to 45. The private
 * constructor then hands the slots to the superclass, wrapping optional sections in their own bind
 * calls. The only observed field is the included eSIM binding: a change there sets a dirty bit,
 * and executeBindings clears the flags and runs that child's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.quicklinks.QuickLinkLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class HomeBinding3 extends HomeScreenBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;
    private final CardView cardView;
    private final RelativeLayout relativeLayout;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        // 46 must equal the count passed to mapBindings in the public constructor. The returned
        // array has slots 0 to 45.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(46);
        INCLUDES = includedLayouts;
        // Declares that the view in slot 1 includes view_home_esim_status, whose binding lands in
        // slot 18. The constructor later casts that slot to ImageTextRowBinding.
        includedLayouts.setIncludes(1, new String[]{"view_home_esim_status"}, new int[]{18}, new int[]{R.layout.view_home_esim_status});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Each put maps a view id to its slot in the bindings array. For example, R.id.v_spacing
        // goes to slot 45, which the constructor passes on as a plain View.
        sparseIntArray.put(R.id.view_home_important_notice, 8);
        sparseIntArray.put(R.id.view_service_barred_pay_now, 9);
        sparseIntArray.put(R.id.v_service_barred_placeholder, 10);
        sparseIntArray.put(R.id.v_bill_due_loading, 11);
        sparseIntArray.put(R.id.view_autolink_service, 12);
        sparseIntArray.put(R.id.v_roaming_booking_loading, 13);
        sparseIntArray.put(R.id.v_error_network, 14);
        sparseIntArray.put(R.id.shimmer_so1_offer, 15);
        sparseIntArray.put(R.id.v_whats_hot_loading, 16);
        sparseIntArray.put(R.id.v_empty_whats_hot, 17);
        sparseIntArray.put(R.id.v_quick_links_root, 19);
        sparseIntArray.put(R.id.v_quick_links, 20);
        sparseIntArray.put(R.id.rv_bill_due, 21);
        sparseIntArray.put(R.id.v_bill_due_indicator, 22);
        sparseIntArray.put(R.id.v_roaming_incomplete_purchase, 23);
        sparseIntArray.put(R.id.v_roaming_incomplete_banner, 24);
        sparseIntArray.put(R.id.iv_roaming_incomplete_purchase, 25);
        sparseIntArray.put(R.id.v_roaming_incomplete_purchase_details, 26);
        sparseIntArray.put(R.id.tv_roaming_incomplete_purchase_title, 27);
        sparseIntArray.put(R.id.tv_roaming_incomplete_purchase_message, 28);
        sparseIntArray.put(R.id.ic_arrow_roaming_incomplete_purchase, 29);
        sparseIntArray.put(R.id.v_roaming_booking_banner, 30);
        sparseIntArray.put(R.id.iv_roaming, 31);
        sparseIntArray.put(R.id.v_roaming_details, 32);
        sparseIntArray.put(R.id.tv_roaming_pass, 33);
        sparseIntArray.put(R.id.tv_roaming_booking_info, 34);
        sparseIntArray.put(R.id.ic_arrow, 35);
        sparseIntArray.put(R.id.rl_so1, 36);
        sparseIntArray.put(R.id.v_so1_loading, 37);
        sparseIntArray.put(R.id.v_so1, 38);
        sparseIntArray.put(R.id.v_so1_list, 39);
        sparseIntArray.put(R.id.rv_so1, 40);
        sparseIntArray.put(R.id.v_so1_indicator, 41);
        sparseIntArray.put(R.id.v_whats_hot_content, 42);
        sparseIntArray.put(R.id.btn_view_all_whats_hot, 43);
        sparseIntArray.put(R.id.rv_whats_hot_campaign, 44);
        sparseIntArray.put(R.id.v_spacing, 45);
    }

    public HomeBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once to fill the Object array, and the private
        // constructor reads every slot from that array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 46, INCLUDES, VIEW_IDS));
    }

    /**
     * Only fieldId 0 marks this binding dirty, by setting bit 1. Any other fieldId returns false
     * and leaves the flags untouched.
     */
    private boolean onEsimStatusChanged(ImageTextRowBinding imageTextRowBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the eSIM status include, the single local field declared by passing 1
        // to super. Any other local id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onEsimStatusChanged((ImageTextRowBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the child runs. A change raised while
            // the child runs therefore sets bits again instead of being wiped out.
            this.dirtyFlags = 0L;
        }
        // No view in this layout is bound directly. The only work is running the included eSIM
        // binding.
        ViewDataBinding.executeBindingsOn(this.esimStatus);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding's own flags are set or, failing that, if the
            // included eSIM binding has any. The child is checked outside the lock.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.esimStatus.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, which is separate from the field-change bit 1. It then invalidates the
            // child as well, so both rebind on the next pass.
            this.dirtyFlags = 2L;
        }
        this.esimStatus.invalidateAll();
        requestRebind();
    }

    private HomeBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers pick each view to match the superclass parameter order. Each of slots 8 to
        // 17 is wrapped by its own bind call when present; otherwise null is passed. Three further
        // arguments are always null.
        super(bindingComponent, view, 1, (TextView) bindings[43], (ImageView) bindings[35], (ImageView) bindings[29], (ImageView) bindings[31], (ImageView) bindings[25], null, (RelativeLayout) bindings[36], (DiscreteScrollView) bindings[21], (DiscreteScrollView) bindings[40], (RecyclerView) bindings[44], bindings[15] != null ? ShimmerSo1Binding.bind((View) bindings[15]) : null, (TextView) bindings[34], (TextView) bindings[28], (TextView) bindings[27], (TextView) bindings[33], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (LinearLayout) bindings[22], bindings[11] != null ? ShimmerLoadingBinding.bind((View) bindings[11]) : null, bindings[17] != null ? LinearLayoutBinding.bind((View) bindings[17]) : null, bindings[14] != null ? ErrorViewBinding.bind((View) bindings[14]) : null, (LinearLayout) bindings[1], (ImageTextRowBinding) bindings[18], (QuickLinkLayout) bindings[20], (CardView) bindings[19], (RelativeLayout) bindings[4], (CardView) bindings[30], bindings[13] != null ? ShimmerBinding4.bind((View) bindings[13]) : null, (LinearLayout) bindings[32], (CardView) bindings[24], (RelativeLayout) bindings[23], (LinearLayout) bindings[26], bindings[10] != null ? ServiceBarredBinding.bind((View) bindings[10]) : null, (LinearLayout) bindings[38], null, (LinearLayout) bindings[41], (LinearLayout) bindings[39], (LinearLayout) bindings[37], null, (View) bindings[45], (RelativeLayout) bindings[6], (LinearLayout) bindings[42], bindings[16] != null ? WhatsHotLoadingBinding.bind((View) bindings[16]) : null, bindings[12] != null ? AutoLinkCardBinding.bind((View) bindings[12]) : null, bindings[8] != null ? ImportantNoticeBinding.bind((View) bindings[8]) : null, bindings[9] != null ? BarredSectionBinding.bind((View) bindings[9]) : null);
        // -1 sets every bit. invalidateAll at the end of this constructor replaces it with 2.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the binding tags that mapBindings used to locate this view, and likewise for the
        // views below.
        linearLayout.setTag(null);
        CardView cardView = (CardView) bindings[5];
        this.cardView = cardView;
        cardView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[7];
        this.relativeLayout = relativeLayout;
        relativeLayout.setTag(null);
        // These fields belong to HomeScreenBinding, so they are only usable here after super has
        // assigned them.
        this.billDueSection.setTag(null);
        this.billDueContainer.setTag(null);
        this.esimStatusContainer.setTag(null);
        // Links the included eSIM binding to this one as its container. esimStatus must already be
        // set by super.
        setContainedBinding(this.esimStatus);
        this.roamingSection.setTag(null);
        this.whatsHotSection.setTag(null);
        // Runs after the tags are cleared. invalidateAll then schedules the first bind.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns true for every id and ignores the value, so a caller cannot tell an unknown variable
     * from one that was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
