/*
 * Binds a LinearLayout holding a header and a RecyclerView to the fields of ListContentBinding.
 * mapBindings fills a three-slot array in which slot 0 is the root, slot 1 is the header
 * RelativeLayout and slot 2 is the list. The private constructor passes slots 1 and 2 to the
 * superclass. invalidateAll marks the binding dirty and requests a rebind, executeBindings only
 * clears the flag, and onFieldChange never reports a change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class ListWithHeaderBinding extends ListContentBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.layout_header, 1);
      viewsWithIds.put(R.id.list, 2);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ListWithHeaderBinding(DataBindingComponent bindingComponent, View root) {
      // The count 3 is one more than the highest slot in viewsWithIds, which leaves room for the
      // root in slot 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private ListWithHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (RelativeLayout) bindings[1]
          , (RecyclerView) bindings[2]
          );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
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
