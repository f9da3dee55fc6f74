/*
 * Binds a tabbed screen: a toolbar include, a TabLayout, a NestedScrollView, a title and a
 * FrameLayout container for content. mapBindings fills nine slots. Slots 4 to 8 go to the
 * superclass, while slots 0 to 3 stay here as the root, a FrameLayout, a LinearLayout and a
 * RootViewBinding include. A dirty flag, set by invalidateAll and cleared by executeBindings, is
 * the only state that changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.R;

public class TabbedContentBinding extends TabsBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // View id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.v_tab, 5);
    sViewsWithIds.put(R.id.sv_main, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.v_container, 8);
  }

  private final LinearLayout rootLayout;
  private final FrameLayout containerLayout;
  private final LinearLayout contentLayout;
  private final RootViewBinding includedBinding;
  private long dirtyFlags = -1L;

  public TabbedContentBinding(androidx.databinding.DataBindingComponent component, View view) {
    // Nine slots, because the highest id index is 8.
    this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
  }

  private TabbedContentBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
    // Passed in superclass order: scroll view (slot 6), toolbar include (4), title (7), container
    // (8), tabs (5); the toolbar binding is null if its include is absent.
    super(component, view, 0
        , (NestedScrollView) objects[6]
        , objects[4] != null ? ToolbarBinding2.bind((View) objects[4]) : null
        , (TextView) objects[7]
        , (FrameLayout) objects[8]
        , (TabLayout) objects[5]
    );
    this.rootLayout = (LinearLayout) objects[0];
    this.rootLayout.setTag(null);
    // Slots 1 and 2 have no id entry and are dereferenced directly, so both must exist; their
    // mapping tags are cleared.
    this.containerLayout = (FrameLayout) objects[1];
    this.containerLayout.setTag(null);
    this.contentLayout = (LinearLayout) objects[2];
    this.contentLayout.setTag(null);
    // The include at slot 3 is optional; when it is absent, the field stays null.
    this.includedBinding = objects[3] != null ? RootViewBinding.bind((View) objects[3]) : null;
    setRootTag(view);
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
    synchronized (this) {
      // Only resets the flag; there are no expressions to evaluate.
      dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
