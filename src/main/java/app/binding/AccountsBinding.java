/*
 * Binds the accounts screen layout: mapBindings fills eleven view slots from the inflated root,
 * slots 1 and 3 to 10 go to the superclass, and the root and an included layout in slots 0 and 2
 * are kept here. No variables or observed fields exist, so the dirty flag only tracks whether a
 * rebind was requested. invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmezo.mymaxis.R;

public class AccountsBinding extends ServiceListBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the array that mapBindings returns. Slots 0 and 2 have no entry
   * and are filled by mapBindings from the layout itself.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.v_refresh, 3);
    sViewsWithIds.put(R.id.v_empty, 4);
    sViewsWithIds.put(R.id.tv_empty_title, 5);
    sViewsWithIds.put(R.id.tv_empty_message, 6);
    sViewsWithIds.put(R.id.v_root_content, 7);
    sViewsWithIds.put(R.id.rv_accounts, 8);
    sViewsWithIds.put(R.id.tv_faq, 9);
    sViewsWithIds.put(R.id.v_progress, 10);
  }

  private final LinearLayout rootLayout;

  private final RootViewBinding includedLayout;

  /**
   * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 1. Any
   * nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public AccountsBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding
        .mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
  }

  private AccountsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Slot 1 is wrapped by ToolbarBinding2.bind only when the view exists; otherwise null is
    // passed in its place.
    super(_bindingComponent, _root, 0, (RecyclerView) _bindings[8],
        _bindings[1] != null ? ToolbarBinding2.bind((View) _bindings[1]) : null,
        (TextView) _bindings[6],
        (TextView) _bindings[5], (TextView) _bindings[9],
        (LinearLayout) _bindings[4], (ProgressBar) _bindings[10],
        (SwipeRefreshLayout) _bindings[3],
        (LinearLayout) _bindings[7]);
    this.rootLayout = (LinearLayout) _bindings[0];
    // Clears the tag that marked this view for mapBindings, after the mapping that needed it is
    // done.
    this.rootLayout.setTag(null);
    this.includedLayout = _bindings[2] != null ? RootViewBinding
        .bind((View) _bindings[2]) : null;

    // The root is linked to this binding first; invalidateAll then schedules the first bind.
    setRootTag(_root);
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
      // There is nothing to apply to the views, so clearing the flag is all a bind does here.
      // Afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
