/*
 * Binds the dashboard layout's 31 mapped slots to the typed fields of DashboardBinding, with no
 * data variables to apply. The public constructor asks mapBindings to fill the slot array from the
 * view tree. The private one casts each slot, binds any included card layouts, and passes the
 * results to the superclass in its parameter order. It then clears the tags on the three
 * tag-mapped containers, records the root and schedules a rebind, which here only resets the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DashboardBinding2 extends DashboardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 to 2 have no id entry and are filled from binding tags: the CoordinatorLayout root,
   * the RelativeLayout kept as rootLayout4, and a LinearLayout passed to the superclass. Id
   * lookups start at 3 with the toolbar include.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.toolbar, 3);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.view_shimmer_bill_card, 4);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.view_error_detail_bill_card, 5);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.view_bill_card, 6);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.view_shimmer_service_detail_card, 7);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.view_service_detail_card, 8);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.scrollView, 9);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.ll_primary_subscription, 10);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.header_simplified, 11);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.tv_get_more_data_simplified, 12);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.header_detail, 13);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.RL_datawheel, 14);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.tv_data_left, 15);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.tv_data_left_label, 16);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.iv_service_card_icon, 17);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.v_cp_outer, 18);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.v_cp_inner, 19);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.iv_account_status, 20);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.v_dual_layout, 21);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.rv_legend, 22);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.v_normal_layout, 23);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.tv_subscription_name, 24);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.tv_subscription_expiry, 25);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.tv_get_more_data, 26);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.v_subscriptions_group, 27);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.rv_subscription_group, 28);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.v_hotlink_redirect, 29);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.btn_hotlink_redirect, 30);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout4;

  public DashboardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is one past the highest slot, 30, used by btn_hotlink_redirect.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private DashboardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order; for example
    // bindings[14], RL_datawheel, goes first as a RelativeLayout. Each include is bound only if
    // its slot is non-null, so a layout lacking one leaves that field null.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.Button) bindings[30]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , bindings[3] != null ? app.binding.ServiceDetailToolbarBinding.bind((View) bindings[3]) : null
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[19]
        , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[18]
        , (androidx.cardview.widget.CardView) bindings[21]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[27]
        , bindings[6] != null ? app.binding.BillCardBinding2.bind((View) bindings[6]) : null
        , bindings[5] != null ? DatawheelBinding.bind((View) bindings[5]) : null
        , bindings[8] != null ? app.binding.DetailsViewBinding.bind((View) bindings[8]) : null
        , bindings[4] != null ? app.binding.DataWheelBinding.bind((View) bindings[4]) : null
        , bindings[7] != null ? app.binding.ShimmerCardBinding.bind((View) bindings[7]) : null
        );
    // These fields are assigned by the super call, so their tags can be cleared only after it
    // returns.
    this.coordinatorLayout.setTag(null);
    this.llMainContent.setTag(null);
    // The root RelativeLayout is not among the superclass parameters, so this subclass keeps its
    // own reference.
    this.rootLayout4 = (android.widget.RelativeLayout) bindings[1];
    this.rootLayout4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Field initialisers run after the super call, so this -1 is in place before invalidateAll sets
   * 1; either value makes hasPendingBindings true until executeBindings clears it.
   */
  private long dirtyFlags = -1;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // requestRebind schedules executeBindings instead of running it now, so the flag stays set
    // until then.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and ignored; there is nothing to store.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so binding consists only of clearing the pending flag.
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change ever triggers a
    // rebind.
    return false;
  }

}
