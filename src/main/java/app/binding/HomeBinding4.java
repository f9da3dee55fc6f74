/*
 * Wires the home screen layout's views into the fields of its base binding and tracks one included
 * layout, the eSIM status row, as an observable child. The constructor maps 49 view slots from the
 * inflated tree, hands them to the base class, clears the lookup tags, registers the child and
 * then invalidates everything. Dirty state lives in pendingFlags: bit 0x2 marks a full rebind, and
 * bit 0x1 marks a change reported by the child. The layout has no expressions of its own, so
 * executeBindings only clears the flags and forwards to the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selmezo.mymaxis.R;

public class HomeBinding4 extends HomeScreenBinding {

  @Nullable
  private static final IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    // Sized to the 49 binding slots; slot 1, a LinearLayout, contains the included eSIM status
    // layout, and its binding is placed in slot 18, which the constructor later casts to
    // ImageTextRowBinding.
    INCLUDES = new IncludedLayouts(49);
    INCLUDES.setIncludes(1, new String[]{"view_home_esim_status"}, new int[]{18}, new int[]{R.layout.view_home_esim_status});
    // Maps view ids to slot indices in the 8 to 48 range; slot 18 is left out because the include
    // declared above fills it.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.view_home_important_notice, 8);
    VIEW_IDS.put(R.id.view_service_barred_pay_now, 9);
    VIEW_IDS.put(R.id.v_service_barred_placeholder, 10);
    VIEW_IDS.put(R.id.v_bill_due_loading, 11);
    VIEW_IDS.put(R.id.view_autolink_service, 12);
    VIEW_IDS.put(R.id.v_roaming_booking_loading, 13);
    VIEW_IDS.put(R.id.v_error_network, 14);
    VIEW_IDS.put(R.id.v_whats_hot_loading, 16);
    VIEW_IDS.put(R.id.v_empty_whats_hot, 17);
    VIEW_IDS.put(R.id.v_quick_links_root, 19);
    VIEW_IDS.put(R.id.v_quick_links, 20);
    VIEW_IDS.put(R.id.rv_bill_due, 21);
    VIEW_IDS.put(R.id.v_bill_due_indicator, 22);
    VIEW_IDS.put(R.id.v_roaming_incomplete_purchase, 23);
    VIEW_IDS.put(R.id.v_roaming_incomplete_banner, 24);
    VIEW_IDS.put(R.id.iv_roaming_incomplete_purchase, 25);
    VIEW_IDS.put(R.id.v_roaming_incomplete_purchase_details, 26);
    VIEW_IDS.put(R.id.tv_roaming_incomplete_purchase_title, 27);
    VIEW_IDS.put(R.id.tv_roaming_incomplete_purchase_message, 28);
    VIEW_IDS.put(R.id.ic_arrow_roaming_incomplete_purchase, 29);
    VIEW_IDS.put(R.id.v_roaming_booking_banner, 30);
    VIEW_IDS.put(R.id.iv_roaming, 31);
    VIEW_IDS.put(R.id.v_roaming_details, 32);
    VIEW_IDS.put(R.id.tv_roaming_pass, 33);
    VIEW_IDS.put(R.id.tv_roaming_booking_info, 34);
    VIEW_IDS.put(R.id.ic_arrow, 35);
    VIEW_IDS.put(R.id.rl_so1, 36);
    VIEW_IDS.put(R.id.v_so1_loading, 37);
    VIEW_IDS.put(R.id.v_so1, 38);
    VIEW_IDS.put(R.id.v_so1_single, 39);
    VIEW_IDS.put(R.id.v_so1_banner_loading, 40);
    VIEW_IDS.put(R.id.iv_so1_offer_single, 41);
    VIEW_IDS.put(R.id.v_so1_list, 42);
    VIEW_IDS.put(R.id.rv_so1, 43);
    VIEW_IDS.put(R.id.v_so1_indicator, 44);
    VIEW_IDS.put(R.id.v_whats_hot_content, 45);
    VIEW_IDS.put(R.id.btn_view_all_whats_hot, 46);
    VIEW_IDS.put(R.id.rv_whats_hot_campaign, 47);
    VIEW_IDS.put(R.id.v_spacing, 48);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout statusContainer;

  @NonNull
  private final android.widget.RelativeLayout sectionContainer;

  @NonNull
  private final androidx.cardview.widget.CardView noticeCard;

  @Nullable
  private final app.binding.ShimmerSo1Binding esimStatusHolder;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 2.
   */
  private long pendingFlags = -1L;

  public HomeBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns a 49-entry array indexed by the slot numbers above,
    // which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, INCLUDES, VIEW_IDS));
  }

  private HomeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable field, id 0, which is the included eSIM
    // binding handled in onFieldChange. Included layouts are wrapped with their own bind method
    // only when the slot is non-null, so a null slot yields a null nested binding without bind
    // being called.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[46]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.RelativeLayout) bindings[36]
        , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[21]
        , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[43]
        , (androidx.recyclerview.widget.RecyclerView) bindings[47]
        , null
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[33]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[22]
        , bindings[11] != null ? ShimmerLoadingBinding.bind((View) bindings[11]) : null
        , bindings[17] != null ? LinearLayoutBinding.bind((View) bindings[17]) : null
        , bindings[14] != null ? ErrorViewBinding.bind((View) bindings[14]) : null
        , (android.widget.LinearLayout) bindings[1]
        , (ImageTextRowBinding) bindings[18]
        , (com.selmezo.mymaxis.util.quicklinks.QuickLinkLayout) bindings[20]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[30]
        , bindings[13] != null ? ShimmerBinding4.bind((View) bindings[13]) : null
        , (android.widget.LinearLayout) bindings[32]
        , (androidx.cardview.widget.CardView) bindings[24]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[26]
        , bindings[10] != null ? ServiceBarredBinding.bind((View) bindings[10]) : null
        , (android.widget.LinearLayout) bindings[38]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.LinearLayout) bindings[37]
        , (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[39]
        , (View) bindings[48]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[45]
        , bindings[16] != null ? WhatsHotLoadingBinding.bind((View) bindings[16]) : null
        , bindings[12] != null ? AutoLinkCardBinding.bind((View) bindings[12]) : null
        , bindings[8] != null ? ImportantNoticeBinding.bind((View) bindings[8]) : null
        , bindings[9] != null ? BarredSectionBinding.bind((View) bindings[9]) : null
        );
    this.statusContainer = (android.widget.LinearLayout) bindings[0];
    // Tagged views have their tag reset to null once they are captured, so the tags used during
    // mapping do not stay on the live views.
    this.statusContainer.setTag(null);
    this.noticeCard = (androidx.cardview.widget.CardView) bindings[5];
    this.noticeCard.setTag(null);
    this.esimStatusHolder = bindings[15] != null ? ShimmerSo1Binding.bind((View) bindings[15]) : null;
    this.sectionContainer = (android.widget.RelativeLayout) bindings[7];
    this.sectionContainer.setTag(null);
    this.billDueSection.setTag(null);
    this.billDueContainer.setTag(null);
    this.esimStatusContainer.setTag(null);
    // Registers the included eSIM binding as a child of this binding; the methods below also
    // query, invalidate and execute that same child.
    setContainedBinding(this.esimStatus);
    this.roamingSection.setTag(null);
    this.whatsHotSection.setTag(null);
    setRootTag(root);
    // Done last so the first rebind sees every field already assigned.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are read under the lock and the child is then asked separately, so pending work
      // in either one counts.
      if (pendingFlags != 0) {
        return true;
      }
    }
    if (this.esimStatus.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 2 instead of OR-ing drops a pending 0x1 from the child, since a full rebind
      // covers it.
      pendingFlags = 2L;
    }
    this.esimStatus.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, matching the count of 1 given to the base constructor; any other
    // id reports no change.
    switch (localFieldId) {
      case 0 :
        return onEsimStatusChanged((ImageTextRowBinding) object, fieldId);
    }
    return false;
  }
  private boolean onEsimStatusChanged(ImageTextRowBinding ESimStatus, int fieldId) {
    // Field id 0 means the whole child binding changed, so the 0x1 bit is set and true is returned
    // to request a rebind. Changes to single properties of the child are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // All flags are dropped without being read because this layout binds no values of its own.
      pendingFlags = 0;
    }
    // Runs the included eSIM binding's pending bindings now, in the same pass as this one.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.esimStatus);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
