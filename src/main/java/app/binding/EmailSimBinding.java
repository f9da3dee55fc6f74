/*
 * Connects the views of a SIM screen to Java references, with no data variables: an email field
 * with an edit button, numbered step texts, a charge row and a primary button. mapBindings fills a
 * 21-slot array. Most slots go to ScreenBaseBinding, with the toolbar include wrapped by
 * ToolbarBinding2. The root layout and two includes stay in local fields. invalidateAll marks the
 * binding dirty, and executeBindings only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class EmailSimBinding extends ScreenBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0, 1, 3 and 4 have no id entry, so mapBindings fills them from the views' binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.v_scroll, 5);
    sViewsWithIds.put(R.id.iv_current_sim_type, 6);
    sViewsWithIds.put(R.id.tv_current_sim_type, 7);
    sViewsWithIds.put(R.id.tv_process_description, 8);
    sViewsWithIds.put(R.id.tv_email_lable, 9);
    sViewsWithIds.put(R.id.tv_email, 10);
    sViewsWithIds.put(R.id.btn_edit_email, 11);
    sViewsWithIds.put(R.id.tv_empty_email, 12);
    sViewsWithIds.put(R.id.tv_tac_verification_description, 13);
    sViewsWithIds.put(R.id.v_step_facial_recognition, 14);
    sViewsWithIds.put(R.id.tv_step_number_activate_esim, 15);
    sViewsWithIds.put(R.id.tv_step_number_network, 16);
    sViewsWithIds.put(R.id.tv_network_setup_description, 17);
    sViewsWithIds.put(R.id.v_charge, 18);
    sViewsWithIds.put(R.id.tv_charge, 19);
    sViewsWithIds.put(R.id.btn_primary, 20);
  }

  // views
  private final LinearLayout layoutRoot;

  /**
   * Include bound from slot 3, and the next field from slot 4. Each is null when that view is
   * absent.
   */
  private final RootViewBinding includedFirst;

  private final RootViewBinding includedSecond;

  private long mDirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  public EmailSimBinding(DataBindingComponent bindingComponent, View root) {
    // 21 slots cover indices 0 through 20, with btn_primary at the highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private EmailSimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar in slot 2 is wrapped only when present. The tagged LinearLayout in slot 1 is
    // handed to the base in its parameter position, and the order must match the base constructor.
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (Button) bindings[20]
        , (ImageView) bindings[6]
        , (bindings[2] != null) ? ToolbarBinding2.bind((View) bindings[2]) : null
        , (TextView) bindings[19]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[17]
        , (TextView) bindings[8]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[1]
        , (NestedScrollView) bindings[5]
        , (LinearLayout) bindings[14]
        );
    // The root comes from tagged slot 0, and its tag is cleared once it has been mapped.
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.includedFirst = (bindings[3] != null) ? RootViewBinding.bind((View) bindings[3]) : null;
    this.includedSecond = (bindings[4] != null) ? RootViewBinding.bind((View) bindings[4]) : null;
    this.layoutSecond.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind. Since executeBindings changes no view,
    // this only clears the pending state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist, so a rebind only resets the flag.
    synchronized (this) {
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
