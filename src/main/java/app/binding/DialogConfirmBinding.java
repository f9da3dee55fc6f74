/*
 * Concrete binding for a confirm dialog layout with no binding expressions. It maps the dialog's
 * views to slots by id and passes them to the OfferCardBaseBinding constructor, then keeps only a
 * dirty-flag cycle. invalidateAll marks the binding dirty and asks for a rebind, executeBindings
 * clears the flag without touching any view, and hasPendingBindings reports whether the flag is
 * still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class DialogConfirmBinding extends OfferCardBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll sets it to 0x2.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each id maps to a slot in the array mapBindings fills; slot 0 holds the root, so these eight
    // ids need the nine slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_header, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_activation_type, 4);
    sViewsWithIds.put(R.id.tv_message, 5);
    sViewsWithIds.put(R.id.tv_message_2, 6);
    sViewsWithIds.put(R.id.btn_negative, 7);
    sViewsWithIds.put(R.id.btn_positive, 8);
  }

  public DialogConfirmBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogConfirmBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 7 and 8 (btn_negative, btn_positive) go in first as the two buttons, then the icon
    // (2), the header (1) and text views 4, 5, 6 and 3, following the parent constructor's order,
    // not slot order.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[7],
        (androidx.appcompat.widget.AppCompatButton) bindings[8],
        (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[1],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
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
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
