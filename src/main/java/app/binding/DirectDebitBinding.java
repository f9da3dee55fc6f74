/*
 * Binds the direct-debit payment layout to the fields of PaymentLayoutBinding. mapBindings fills a
 * nine-slot array using the eight ID-to-slot entries below, with slot 0 holding the RelativeLayout
 * root. The private constructor passes the slots to the superclass in that class's parameter
 * order. A single dirty flag tracks rebinding: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it, since no values are bound to views.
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

public class DirectDebitBinding extends PaymentLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Superclass parameters are not in slot order: the button comes from slot 8 and the divider from
   * slot 6. Changing a slot number here therefore means changing the matching cast in the private
   * constructor.
   */
  private static final SparseIntArray viewsWithIds;

  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.layout_header, 1);
      viewsWithIds.put(R.id.layout_direct_debit_progress, 2);
      viewsWithIds.put(R.id.tv_account_no, 3);
      viewsWithIds.put(R.id.v_payment_type, 4);
      viewsWithIds.put(R.id.tv_payment_type, 5);
      viewsWithIds.put(R.id.divider_payment_type, 6);
      viewsWithIds.put(R.id.tv_card_no, 7);
      viewsWithIds.put(R.id.btn_ok, 8);
  }

  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public DirectDebitBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  private DirectDebitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (Button) bindings[8]
          , (View) bindings[6]
          , (LinearLayout) bindings[2]
          , (RelativeLayout) bindings[1]
          , (TextView) bindings[3]
          , (TextView) bindings[7]
          , (TextView) bindings[5]
          , (RelativeLayout) bindings[4]
          );
      this.rootLayout = (RelativeLayout) bindings[0];
      // Clearing the root's tag and then calling setRootTag replaces the layout tag read during
      // mapping with a link from the root view to this binding.
      this.rootLayout.setTag(null);
      setRootTag(root);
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
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          this.dirtyFlags = 0;
      }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
