/*
 * Binds the service-request form's inputs, radio groups and buttons into the fields of
 * FormBinding, with no data variables. The public constructor has mapBindings fill a 23-slot array
 * from the view tree. The private constructor casts the slots in the superclass's parameter order,
 * binds the toolbar include, and keeps the root LinearLayout and a second include itself. It then
 * clears the root's tag, records the root and schedules a rebind, which only resets the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ServiceRequestBinding extends FormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 (the root) and slot 2 (an include) have no id entry and are filled from binding tags;
   * all others, 1 and 3 to 22, are looked up by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.toolbar, 1);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.v_details, 3);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.et_location, 4);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.v_date, 5);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.tv_date, 6);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.v_time, 7);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.tv_time, 8);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.et_apps, 9);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.et_apps_other, 10);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.et_signal, 11);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.et_contact, 12);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.rg_experience_before, 13);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.rb_yes_exp, 14);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.rb_no_exp, 15);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.rg_experience_location, 16);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.rb_yes_lctn, 17);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.rb_no_lctn, 18);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.et_remarks, 19);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.btn_submit, 20);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.v_check_status, 21);
    sViewsWithIds.put(com.selmezo.mymaxis.R.id.btn_check_status, 22);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  /**
   * Null when slot 2 was not present in the inflated layout.
   */
  @Nullable
  private final app.binding.RootViewBinding includedLayout;

  public ServiceRequestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is one past the highest slot, 22, used by btn_check_status.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ServiceRequestBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in FormBinding's parameter order, not slot order; for example the two buttons
    // come first, bindings[22] then bindings[20].
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[22]
        , (android.widget.Button) bindings[20]
        , (android.widget.AutoCompleteTextView) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[12]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (android.widget.EditText) bindings[19]
        , (android.widget.AutoCompleteTextView) bindings[11]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.RadioButton) bindings[18]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioGroup) bindings[13]
        , (android.widget.RadioGroup) bindings[16]
        , bindings[1] != null ? app.binding.ToolbarBinding2.bind((View) bindings[1]) : null
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Bound as a RootViewBinding only when slot 2 was mapped.
    this.includedLayout = bindings[2] != null ? app.binding.RootViewBinding.bind((View) bindings[2]) : null;
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts at -1 before the constructor body runs; any nonzero value means a rebind is pending.
   */
  private long dirtyFlags = -1;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // Schedules executeBindings rather than running it, so hasPendingBindings stays true until
    // then.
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
    boolean variableSet = true;
      // No variables exist, so every id is accepted and nothing is stored.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole binding step; there are no expressions to evaluate.
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change notification leads to a rebind.
    return false;
  }

}
