/*
 * Binds the number-selection screen's views into the fields of RadioOptionsBinding, with no data
 * variables. The public constructor has mapBindings fill a 22-slot array from the view tree using
 * the id table. The private constructor casts each slot to its widget type in the superclass's
 * parameter order and binds the toolbar include if present. It then clears the root's tag, records
 * the root, and schedules a rebind whose only effect is resetting the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NumberSelectionBinding extends RadioOptionsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0, the root RelativeLayout, has no entry and comes from its binding tag; every other slot
   * from 1 to 21 is found by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.toolbar, 1);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.img_newnumber, 2);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.rl_newnumber_header, 3);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.tv_newnumber, 4);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.img_newnumber_arrow_right, 5);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.img_newnumber_arrow_down, 6);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.LL_newnumberinput, 7);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.et_new_number, 8);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.img_existingnumber, 9);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.rl_existingnumber_header, 10);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.tv_existingnumber, 11);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.img_existingnumber_arrow_right, 12);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.img_existingnumber_arrow_down, 13);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.LL_inputexitingnumber, 14);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.et_existing_number, 15);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.underline_existingnumber, 16);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.radiogroup_networks, 17);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.radiobtn_hotlink, 18);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.radiobtn_other_network, 19);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.ll_continue, 20);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.btn_continue, 21);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public NumberSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is one more than btn_continue's slot, 21, the highest index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private NumberSelectionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameters, not slot order: bindings[14] first as a
    // LinearLayout, then bindings[7], and the underline at slot 16 last as a plain View. The
    // toolbar include is bound only when slot 1 was found, otherwise passed as null.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.Button) bindings[21]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
        , (android.widget.RadioGroup) bindings[17]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[3]
        , bindings[1] != null ? app.binding.ToolbarBinding2.bind((View) bindings[1]) : null
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[16]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding tag on the root once mapBindings has used it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Set to -1 when fields initialise, before the constructor body runs; invalidateAll then lowers
   * it to 1. Either nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
   */
  private long dirtyFlags = -1;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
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
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound here; clearing the flag is what ends the pending state.
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change notification never requests a rebind.
    return false;
  }

}
