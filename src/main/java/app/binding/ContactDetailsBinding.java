/*
 * Binds a layout rooted in a RelativeLayout that shows contact email, number and delivery address
 * above a continue button row, and passes those views to ButtonRowBinding. The public constructor
 * maps the tree into seven slots through viewIdToIndex, and the private constructor casts each
 * slot to its view type. The layout has no variables or observed fields, so its only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class ContactDetailsBinding extends ButtonRowBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Ids fill slots 1 to 6 and the constructor reads the root from slot 0, so mapBindings is asked
   * for 7 slots.
   */
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.toolbar, 1);
    viewIdToIndex.put(R.id.tv_contact_email, 2);
    viewIdToIndex.put(R.id.tv_contact_number, 3);
    viewIdToIndex.put(R.id.tv_contact_delivery_address, 4);
    viewIdToIndex.put(R.id.ll_contact_continue, 5);
    viewIdToIndex.put(R.id.btn_contact_continue, 6);
  }

  // views
  private final RelativeLayout mRoot;
  private long mDirtyFlags = -1L;

  public ContactDetailsBinding(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, includes, viewIdToIndex));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;
  }

  @Override
  protected void executeBindings() {

    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  private ContactDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Argument order follows ButtonRowBinding, not slot order: email in slot 2 and number in slot
    // 3 come after the address in slot 4.
    super(bindingComponent, root, 0, (Button) bindings[6], (LinearLayout) bindings[5],
        bindings[1] != null ? ToolbarBinding2.bind((View) bindings[1]) : null,
        (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);

    mRoot = (RelativeLayout) bindings[0];
    mRoot.setTag(null);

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
    return false;
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
