/*
 * Concrete binding for a nickname editing layout with a header, a text field, a footer, and cancel
 * and save buttons. A static table maps each view id to a slot, mapBindings fills a six-slot array
 * from the root, and the private constructor hands the slots to the parent in its parameter order.
 * The layout has no variables or observable fields, so the dirty flag only records whether the
 * empty binding pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class EditNicknameBinding2 extends EditNicknameBottomSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root and the ids take slots 1 to 5, which is why mapBindings is asked for 6
   * entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout mRootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.v_header, 1);
    sViewsWithIds.put(R.id.et_nickname, 2);
    sViewsWithIds.put(R.id.v_footer, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
    sViewsWithIds.put(R.id.btn_save, 5);
  }

  public EditNicknameBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
      return true;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  private EditNicknameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered for the parent: btn_cancel (4) and btn_save (5) come first, then
    // et_nickname (2), v_footer (3) and v_header (1).
    super(bindingComponent, root, 0, (Button)bindings[4], (Button)bindings[5], (EditText)bindings[2], (LinearLayout)bindings[3], (LinearLayout)bindings[1]);
    this.mRootLayout = (ConstraintLayout)bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
