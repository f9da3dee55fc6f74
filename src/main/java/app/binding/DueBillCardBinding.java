/*
 * Binds a bill card layout whose root is a CardView, passing the icon, account number, due date,
 * due amount and an end section to ItemBillDueBinding. No separate root field is kept: the
 * CardView from slot 0 goes to the superclass, and the constructor then clears the tag of the
 * inherited billCard. A dirty flag guarded by the instance lock marks pending work between
 * invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class DueBillCardBinding extends ItemBillDueBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.iv_icon, 1);
    viewIdToIndex.put(R.id.tv_account_no, 2);
    viewIdToIndex.put(R.id.tv_due_date, 3);
    viewIdToIndex.put(R.id.tv_due_amount, 4);
    viewIdToIndex.put(R.id.v_end, 5);
    viewIdToIndex.put(R.id.v_end_group, 6);
  }

  private long mDirtyFlags = -1L;

  public DueBillCardBinding(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdToIndex));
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

  private DueBillCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // The due amount in slot 4 is passed before the due date in slot 3 to match the superclass
    // parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (CardView) bindings[0],
        (TextView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[3],
        (LinearLayout) bindings[5],
        (Group) bindings[6]);

    billCard.setTag(null);

    setRootTag(root);
    // invalidateAll comes last, so the first rebind is requested only after every view is in
    // place; it leaves mDirtyFlags at 1.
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
