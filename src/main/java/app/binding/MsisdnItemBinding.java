/*
 * Binds a list item showing a name and a number inside a RoundedRelativeLayout card, and hands the
 * views to ShopSwitchLineItemBinding. mapBindings fills three slots: the root in slot 0 and the
 * two texts in slots 1 and 2. A dirty flag under the instance lock records whether a rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class MsisdnItemBinding extends ShopSwitchLineItemBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.tv_name, 1);
    viewIdToIndex.put(R.id.tv_msisdn, 2);
  }

  /**
   * Goes from -1 to 2 when the constructor calls invalidateAll, and to 0 in executeBindings.
   * hasPendingBindings only tests for nonzero, so the exact value does not change its answer.
   */
  private long mDirtyFlags = -1L;

  public MsisdnItemBinding(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdToIndex));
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

  private MsisdnItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Slot 0 is the root itself and becomes card. Number comes before name in the superclass
    // arguments.
    super(bindingComponent, root, 0, (RoundedRelativeLayout) bindings[0], (TextView) bindings[2],
        (TextView) bindings[1]);

    card.setTag(null);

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
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
