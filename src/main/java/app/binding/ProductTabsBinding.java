/*
 * Binds a screen with a tab strip, a pager, a progress bar and a selected-service header.
 * mapBindings fills nine slots. The superclass receives slots 2 to 8, with slot 2 wrapped as a
 * toolbar binding when present, while the root and the app bar in slots 0 and 1 are kept here.
 * Having no variables or observed fields, the binding tracks only one pending flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

public class ProductTabsBinding extends HomeTabsLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 and 1 are absent from this table, so mapBindings takes them from the layout itself.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tl_product, 3);
    sViewsWithIds.put(R.id.rl_selected_service, 4);
    sViewsWithIds.put(R.id.layout_selected_service, 5);
    sViewsWithIds.put(R.id.lbl_current_selected_service, 6);
    sViewsWithIds.put(R.id.v_progress, 7);
    sViewsWithIds.put(R.id.vp_product, 8);
  }

  private final LinearLayout rootLayout;

  /**
   * Slot 1, filled from the layout rather than by id lookup.
   */
  private final AppBarLayout appBar;

  private long mDirtyFlags = -1L;

  public ProductTabsBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding
        .mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
  }

  private ProductTabsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Arguments follow the superclass parameter order, starting with slots 5 and 6, not slot
    // order. Slot 2 goes through ToolbarBinding3.bind only when that view exists; otherwise null
    // is passed.
    super(_bindingComponent, _root, 0, (LinearLayout) _bindings[5], (TextView) _bindings[6],
        (RelativeLayout) _bindings[4],
        (TabLayout) _bindings[3],
        _bindings[2] != null ? ToolbarBinding3.bind((View) _bindings[2]) : null,
        (ProgressBar) _bindings[7],
        (ViewPager2) _bindings[8]);
    this.rootLayout = (LinearLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.appBar = (AppBarLayout) _bindings[1];
    this.appBar.setTag(null);

    setRootTag(_root);
    // Sets the flag to 1 and requests the first bind once the root is linked.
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
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions exist to evaluate, so a bind only clears the flag.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
