/*
 * Binds the roaming pass detail screen: a toolbar include, a pass item include, a booster section,
 * share lines in a RecyclerView, activation buttons and schedule times, terms, and a footer with
 * price, total and confirm button. mapBindings fills 29 slots. The private constructor casts 24 of
 * them into superclass arguments, with the pass item and toolbar includes bound only when present.
 * The root, a LinearLayout and three RootViewBinding includes stay here, and one dirty flag tracks
 * pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class RoamingPassDetailBinding extends HomeDashboardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // View id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids cover slots 3, 6 and 8 to 28. Slots 0, 1, 2, 4, 5 and 7 have no id entry. The highest
    // index, 28, sets the 29 slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.item_roaming_pass_detail, 6);
    sViewsWithIds.put(R.id.v_service_booster, 8);
    sViewsWithIds.put(R.id.tv_selected_service_msisdn_booster, 9);
    sViewsWithIds.put(R.id.v_main_normal, 10);
    sViewsWithIds.put(R.id.tv_booster_pass_message, 11);
    sViewsWithIds.put(R.id.tv_terms_booster, 12);
    sViewsWithIds.put(R.id.v_sharelines, 13);
    sViewsWithIds.put(R.id.rv_shareline, 14);
    sViewsWithIds.put(R.id.v_roaming_schedule, 15);
    sViewsWithIds.put(R.id.btn_activate_now, 16);
    sViewsWithIds.put(R.id.btn_activate_later, 17);
    sViewsWithIds.put(R.id.tv_activation_error, 18);
    sViewsWithIds.put(R.id.v_roaming_schedule_time, 19);
    sViewsWithIds.put(R.id.tv_schedule_start, 20);
    sViewsWithIds.put(R.id.tv_pass_end, 21);
    sViewsWithIds.put(R.id.tv_terms, 22);
    sViewsWithIds.put(R.id.v_footer_detail, 23);
    sViewsWithIds.put(R.id.tv_pass_name, 24);
    sViewsWithIds.put(R.id.v_price, 25);
    sViewsWithIds.put(R.id.tv_total, 26);
    sViewsWithIds.put(R.id.btn_confirm, 27);
    sViewsWithIds.put(R.id.tv_booster_hint, 28);
  }

  private final LinearLayout rootLayout;
  private final RootViewBinding firstIncludedBinding;
  private final RootViewBinding secondIncludedBinding;
  private final LinearLayout innerLayout;
  private final RootViewBinding thirdIncludedBinding;
  private long dirtyFlags = -1L;

  public RoamingPassDetailBinding(androidx.databinding.DataBindingComponent component, View view) {
    // 29 slots, as the note above the id map explains.
    this(component, view, ViewDataBinding.mapBindings(component, view, 29, sIncludes, sViewsWithIds));
  }

  private RoamingPassDetailBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
    // Superclass order differs from slot order: btn_activate_later (slot 17) precedes
    // btn_activate_now (slot 16), and slot 2, which has no id, is passed as a LinearLayout.
    // PassItemBinding2 and ToolbarBinding3 bind only non-null include slots, so a missing include
    // gives a null argument, not an exception.
    super(component, view, 0
        , (Button) objects[17]
        , (Button) objects[16]
        , (Button) objects[27]
        , objects[6] != null ? PassItemBinding2.bind((View) objects[6]) : null
        , (RecyclerView) objects[14]
        , objects[3] != null ? ToolbarBinding3.bind((View) objects[3]) : null
        , (TextView) objects[18]
        , (TextView) objects[11]
        , (TextView) objects[21]
        , (TextView) objects[24]
        , (TextView) objects[20]
        , (TextView) objects[9]
        , (TextView) objects[12]
        , (TextView) objects[22]
        , (TextView) objects[26]
        , (LinearLayout) objects[2]
        , (ConstraintLayout) objects[23]
        , (NestedScrollView) objects[10]
        , (LinearLayout) objects[25]
        , (LinearLayout) objects[15]
        , (LinearLayout) objects[19]
        , (LinearLayout) objects[8]
        , (LinearLayout) objects[13]
        , (TextView) objects[28]
    );
    this.rootLayout = (LinearLayout) objects[0];
    this.rootLayout.setTag(null);
    // Slots 4, 5 and 7 have no id entry; each present one is wrapped in RootViewBinding, and an
    // absent one leaves its field null.
    this.firstIncludedBinding = objects[4] != null ? RootViewBinding.bind((View) objects[4]) : null;
    this.secondIncludedBinding = objects[5] != null ? RootViewBinding.bind((View) objects[5]) : null;
    // Slot 1 is dereferenced directly, so this container must exist.
    this.innerLayout = (LinearLayout) objects[1];
    this.innerLayout.setTag(null);
    this.thirdIncludedBinding = objects[7] != null ? RootViewBinding.bind((View) objects[7]) : null;
    // headerLayout is a superclass field, and it must be non-null by this point or setTag throws.
    this.headerLayout.setTag(null);
    setRootTag(view);
    // Runs after every field and tag is set, so the queued rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables exist, so this is always false and only invalidateAll marks the binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
