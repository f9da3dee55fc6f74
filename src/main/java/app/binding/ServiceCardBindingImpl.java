/*
 * Builds the concrete binding for a service card layout. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated root and fill a 28-slot array. The private
 * constructor then casts each slot to the type of the matching ServiceCardBinding field, and wraps
 * slots 2 and 3 with their own bind methods. mDirtyFlags records pending work: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Concrete binding for a service card with no bound variables. It only maps 28 slots onto
 * ServiceCardBinding's fields.
 */
public class ServiceCardBindingImpl extends ServiceCardBinding {
  /**
   * Null means no layouts are mapped as includes here; the two included layouts at slots 2 and 3
   * are found by id in sViewsWithIds instead.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view id to slot index. The numbers must agree with the casts in the private constructor;
   * for example, R.id.btn_action goes to slot 27, which is passed on as the Button.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final CardView mRootCard;

  private final RelativeLayout mContentLayout;

  /**
   * Starts nonzero, so the binding counts as having pending bindings until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.v_loading, 2);
    sViewsWithIds.put(R.id.v_main_roaming, 3);
    sViewsWithIds.put(R.id.v_main_normal, 4);
    sViewsWithIds.put(R.id.ll_wheel, 5);
    sViewsWithIds.put(R.id.tv_data_left, 6);
    sViewsWithIds.put(R.id.tv_data_left_label, 7);
    sViewsWithIds.put(R.id.iv_icon, 8);
    sViewsWithIds.put(R.id.v_circular_progress, 9);
    sViewsWithIds.put(R.id.v_circular_progress_inner, 10);
    sViewsWithIds.put(R.id.tv_datapool_name, 11);
    sViewsWithIds.put(R.id.v_datapool_names, 12);
    sViewsWithIds.put(R.id.v_end, 13);
    sViewsWithIds.put(R.id.iv_arrow_end, 14);
    sViewsWithIds.put(R.id.v_default_tag, 15);
    sViewsWithIds.put(R.id.v_default_tag_group, 16);
    sViewsWithIds.put(R.id.v_arrow_group, 17);
    sViewsWithIds.put(R.id.v_center, 18);
    sViewsWithIds.put(R.id.v_subscription_info, 19);
    sViewsWithIds.put(R.id.v_roaming_active, 20);
    sViewsWithIds.put(R.id.tv_subscription_name, 21);
    sViewsWithIds.put(R.id.tv_subscription_msisdn, 22);
    sViewsWithIds.put(R.id.v_message, 23);
    sViewsWithIds.put(R.id.tv_message_title, 24);
    sViewsWithIds.put(R.id.tv_message_description, 25);
    sViewsWithIds.put(R.id.tv_message_code, 26);
    sViewsWithIds.put(R.id.btn_action, 27);
  }

  public ServiceCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 28 slots: slot 0 is the root card, slot 1 is the content layout, and slots 2 to 27 come from
    // the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ServiceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, which is why onFieldChange can always return
    // false. Slots 2 and 3 are null when mapBindings found no view with that id, and their fields
    // are then null too.
    super(bindingComponent, root, 0, (Button)bindings[27], (ImageView)bindings[14], (ImageView)bindings[8], (LinearLayout)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[11], (TextView)bindings[26], (TextView)bindings[25], (TextView)bindings[24], (TextView)bindings[22], (TextView)bindings[21], (Group)bindings[17], (LinearLayout)bindings[18], (CircularProgressBar)bindings[9], (CircularProgressBar)bindings[10], (LinearLayout)bindings[12], (RelativeLayout)bindings[15], (Group)bindings[16], (ConstraintLayout)bindings[13], (bindings[2] != null) ? WheelLayoutBinding.bind((View)bindings[2]) : null, (ConstraintLayout)bindings[4], (bindings[3] != null) ? RoamingBinding2.bind((View)bindings[3]) : null, (LinearLayout)bindings[23], (CardView)bindings[20], (LinearLayout)bindings[19]);
    this.mRootCard = (CardView)bindings[0];
    this.mRootCard.setTag(null);
    this.mContentLayout = (RelativeLayout)bindings[1];
    this.mContentLayout.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
      return true;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only dirty flag this binding uses.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
