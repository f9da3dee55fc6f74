/*
 * Binds a support screen rooted in a RelativeLayout and passes its parts to TwoListBinding: an
 * image, quick-link and support-card lists, a card indicator row and a toolbar include.
 * mapBindings fills six slots from viewIdToIndex, slot 0 being the root, and the private
 * constructor reads each slot by index. The layout has no variables, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class SupportBinding extends TwoListBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.toolbar, 1);
    viewIdToIndex.put(R.id.iv_mira, 2);
    viewIdToIndex.put(R.id.rv_quick_link, 3);
    viewIdToIndex.put(R.id.rv_support_card, 4);
    viewIdToIndex.put(R.id.v_support_card_indicator, 5);
  }

  // views
  private final RelativeLayout mRoot;
  /**
   * Worked trace: -1 at construction, 1 after the constructor's invalidateAll, and 0 once
   * executeBindings runs, at which point hasPendingBindings returns false.
   */
  private long mDirtyFlags = -1L;

  public SupportBinding(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdToIndex));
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

  private SupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // This toolbar include is bound through ToolbarBinding5, not ToolbarBinding2. It is null when
    // its view is absent.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[3],
        (RecyclerView) bindings[4],
        bindings[1] != null ? ToolbarBinding5.bind((View) bindings[1]) : null,
        (LinearLayout) bindings[5]);

    mRoot = (RelativeLayout) bindings[0];
    mRoot.setTag(null);

    setRootTag(root);
    // Runs last, so a rebind is requested only once every view and the root tag are in place.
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
