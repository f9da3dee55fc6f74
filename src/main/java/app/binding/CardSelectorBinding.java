/*
 * Binds a card-selector row layout to the view fields declared by SavedCardBinding2. The static
 * table maps five view IDs to array slots, and the public constructor has mapBindings fill a
 * six-slot array from the inflated tree. The private constructor then hands those slots to the
 * superclass and keeps slot 0 as the RelativeLayout root. Binding state is a single dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class CardSelectorBinding extends SavedCardBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slot numbers must match the casts in the private constructor. For example, R.id.iv_card_type
   * is stored in slot 2, and slot 2 is passed as the first ImageView argument.
   */
  private static final SparseIntArray viewsWithIds;

  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.v_start, 1);
      viewsWithIds.put(R.id.iv_card_type, 2);
      viewsWithIds.put(R.id.v_center, 3);
      viewsWithIds.put(R.id.tv_card_no, 4);
      viewsWithIds.put(R.id.rd_selector, 5);
  }

  private final RelativeLayout rootLayout;

  /**
   * Starts at -1 so hasPendingBindings is true before the first bind; the only values written
   * afterwards are 1 by invalidateAll and 0 by executeBindings.
   */
  private long dirtyFlags = -1L;

  public CardSelectorBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  private CardSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (ImageView) bindings[2]
          , (ImageView) bindings[5]
          , (TextView) bindings[4]
          , (LinearLayout) bindings[3]
          , (RoundedRelativeLayout) bindings[1]
          );
      this.rootLayout = (RelativeLayout) bindings[0];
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
