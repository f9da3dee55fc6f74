/*
 * Binds an inflated layout rooted in a LinearLayout by pulling its list, link text and toolbar
 * include out of a slot array and handing them to ListHeaderBinding. The public constructor maps
 * the view tree into five slots, and the private one reads them by index. One dirty flag tracks
 * pending work: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class AccountInfoBinding2 extends ListHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to slot indices; R.id.rv_account_info, for example, lands in slot 3, which the
   * private constructor casts to RecyclerView.
   */
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.toolbar, 1);
    viewIdToIndex.put(R.id.rv_account_info, 3);
    viewIdToIndex.put(R.id.tv_link_them_now, 4);
  }

  // views
  private final LinearLayout mRoot;
  private final RootViewBinding mToolbarBinding;
  /**
   * Starts at -1, so a new binding counts as pending until executeBindings first sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public AccountInfoBinding2(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdToIndex));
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

  private AccountInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // An empty toolbar slot yields a null include binding instead of a bind call.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3],
        bindings[1] != null ? ToolbarBinding2.bind((View) bindings[1]) : null,
        (TextView) bindings[4]);

    mRoot = (LinearLayout) bindings[0];
    mRoot.setTag(null);
    mToolbarBinding = bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null;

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
