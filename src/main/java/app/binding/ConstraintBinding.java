/*
 * Binds a layout whose only tracked view is its ConstraintLayout root. mapBindings fills a single
 * slot, the root goes to RootBaseBinding, and the dirty flag only records whether a rebind was
 * requested after the last executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBinding extends RootBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no child view is tracked by id. The root alone occupies slot 0, so the array has
   * length 1.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  public ConstraintBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's binding tag after mapping, and setRootTag then stores this binding on the
    // root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it
        // to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
