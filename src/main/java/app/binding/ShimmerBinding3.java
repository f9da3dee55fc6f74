/*
 * Binds a layout whose only view is a ShimmerFrameLayout root to ShimmerBinding2. With no ID
 * table, mapBindings fills a one-slot array holding just the root, which the private constructor
 * passes to the superclass. A dirty flag starts at -1, is set to 1 by invalidateAll and is cleared
 * by executeBindings; hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerBinding3 extends ShimmerBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
      // A null table means mapBindings records no child views by ID, so the array size of 1 covers
      // slot 0 only.
      viewsWithIds = null;
  }

  private long dirtyFlags = -1L;

  public ShimmerBinding3(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }
  private ShimmerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (ShimmerFrameLayout) bindings[0]
          );
      // the shimmer layout held by the base binding is also the root view
      this.shimmerDownloadedDeals.setTag(null);
      setRootTag(root);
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
      synchronized(this) {
          this.dirtyFlags = 0;
      }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
