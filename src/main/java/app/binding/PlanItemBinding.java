/*
 * Binds a plan row rooted in a RelativeLayout, passing a divider include and three text views to
 * DropdownServiceItemBinding. mapBindings fills five slots, the root in slot 0 and the ids in
 * slots 1 to 4, and the private constructor casts each slot. There are no variables or observed
 * fields, so the only state is the dirty flag that invalidateAll sets to 1 and executeBindings
 * resets to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class PlanItemBinding extends DropdownServiceItemBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.divider, 1);
    viewIdToIndex.put(R.id.tv_nickname, 2);
    viewIdToIndex.put(R.id.tv_plan_name, 3);
    viewIdToIndex.put(R.id.v_in_view, 4);
  }

  // views
  private final RelativeLayout mRoot;
  private long mDirtyFlags = -1L;

  public PlanItemBinding(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, includes, viewIdToIndex));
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

  private PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Slot 1, the divider, is bound as an included layout and becomes null when its slot is empty.
    // Slots 2 to 4 are passed in slot order.
    super(bindingComponent, root, 0,
        bindings[1] != null ? RootViewBinding.bind((View) bindings[1]) : null,
        (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);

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
