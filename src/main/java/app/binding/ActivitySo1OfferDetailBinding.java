/*
 * Builds the typed binding for an offer detail screen made up mostly of sub-layouts. mapBindings
 * fills 18 slots, and the private constructor wraps each of slots 2 to 13 in its own binding
 * class, or passes null when a slot is empty. These wrapped bindings go to the superclass together
 * with the accept button, scroll view and two texts, and the tags on the root and content layouts
 * are then cleared. The dirty flags are -1 after construction, 1 after invalidateAll() and 0 after
 * executeBindings(), since the layout has no variables or observables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySo1OfferDetailBinding extends ScrollFormBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Every listed view gets a slot from 2 to 17; slots 0 and 1 are the root and content layouts,
     * read without an id entry.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.toolbar, 2);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.view_so1_offer_header_a, 3);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.view_so1_offer_header, 4);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.view_zerolution360_benefits, 5);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.view_so1_offer_detail, 6);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.view_so1_tenure, 7);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.include_device_protection_detail, 8);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.view_so1_add_a_share_line, 9);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.view_so1_selected_share_line, 10);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.view_so1_contact_details_summary, 11);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.view_so1_need_help, 12);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.view_so1_terms_and_conditions, 13);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.sv_offer_detail, 14);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.tv_requiredpayment_msg, 15);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.tv_acceptance_disclaimer, 16);
        VIEW_IDS.put(com.selmezo.mymaxis.R.id.btn_so1_accept_offer, 17);
    }

    /**
     * All bits set at start. hasPendingBindings() reports pending changes until m() sets the flags to 0.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the 0 passed to super), so this is never asked about a
        // real change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The lock pairs with the one in hasPendingBindings(), so a check on another thread
            // sees the reset.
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
        // Requests the pass that calls executeBindings() and brings the flags back to 0.
        this.requestRebind();
    }

    public ActivitySo1OfferDetailBinding(DataBindingComponent _bindingComponent, View _root) {
        // 18 slots cover indices 0 to 17.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 18,
            INCLUDES, VIEW_IDS));
    }

    private ActivitySo1OfferDetailBinding(DataBindingComponent _bindingComponent, View _root,
        Object[] bindings) {
        // Argument order follows the superclass parameters, not the slots: slot 4
        // (view_so1_offer_header) becomes TimeOfferHeaderBinding2 and slot 3
        // (view_so1_offer_header_a) becomes DeviceOfferBinding2.
        super(_bindingComponent, _root, 0, (Button) bindings[17],
            bindings[8] != null ? DeviceProtectionBinding2.bind((View) bindings[8]) : null,
            (ScrollView) bindings[14],
            bindings[2] != null ? ToolbarBinding2.bind((View) bindings[2]) : null,
            (TextView) bindings[16], (TextView) bindings[15],
            bindings[9] != null ? AddShareLineBinding.bind((View) bindings[9]) : null,
            bindings[11] != null ? ContactDetailsBinding2.bind((View) bindings[11]) : null,
            bindings[12] != null ? NeedHelpBinding.bind((View) bindings[12]) : null,
            bindings[6] != null ? OfferDetailBinding3.bind((View) bindings[6]) : null,
            bindings[4] != null ? TimeOfferHeaderBinding2.bind((View) bindings[4]) : null,
            bindings[3] != null ? DeviceOfferBinding2.bind((View) bindings[3]) : null,
            bindings[10] != null ? SelectedShareLineBinding.bind((View) bindings[10]) : null,
            bindings[7] != null ? TenureBinding.bind((View) bindings[7]) : null,
            bindings[13] != null ? TermsConditionsBinding.bind((View) bindings[13]) : null,
            bindings[5] != null ? Zerolution360BenefitsBinding.bind((View) bindings[5]) : null);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root.
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        this.setRootTag(_root);
        // Schedules the first pass after all fields, including the superclass's, are set.
        this.invalidateAll();
    }

    /**
     * Returns true for any id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
