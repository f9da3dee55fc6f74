/*
 * Binds a settings row rooted in a LinearLayout with an icon, a title, a description and a divider
 * include, passing them to MeSettingItemBinding. The public constructor maps the tree into five
 * slots. The private one casts them and binds the divider slot as its own included layout, or
 * passes null when that slot is empty. A dirty flag under the instance lock tracks whether a
 * rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class SettingItemBinding extends MeSettingItemBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.v_divider, 1);
    viewIdToIndex.put(R.id.iv_setting, 2);
    viewIdToIndex.put(R.id.tv_setting_title, 3);
    viewIdToIndex.put(R.id.tv_setting_description, 4);
  }

  // views
  private final LinearLayout mRoot;
  private long mDirtyFlags = -1L;

  public SettingItemBinding(DataBindingComponent bindingComponent, View root) {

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

  private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // The description in slot 4 precedes the title in slot 3, and the divider from slot 1 comes
    // last, matching the superclass parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[4],
        (TextView) bindings[3],
        bindings[1] != null ? RootViewBinding.bind((View) bindings[1]) : null);

    mRoot = (LinearLayout) bindings[0];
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
