/*
 * Binds a pass detail screen rooted in a RelativeLayout, with a toolbar, a pass summary, a roaming
 * schedule, a shared-lines list, terms text and a cancel button, and hands them to
 * ScrollableListBinding. The public constructor asks mapBindings for 17 slots, and the private
 * constructor reads them by index. When their slots are filled, the included toolbar, pass item
 * and divider layouts are bound through their own binding classes. Besides the superclass fields,
 * it keeps the root, an inner container and one more include binding. A single dirty flag governs
 * pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class PassDetailBinding extends ScrollableListBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only slots 3 to 5 and 7 to 16 come from ids here; the constructor also reads slots 0, 1, 2 and
   * 6.
   */
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.toolbar, 3);
    viewIdToIndex.put(R.id.view_divider_grey, 4);
    viewIdToIndex.put(R.id.v_pass_detail, 5);
    viewIdToIndex.put(R.id.v_main_normal, 7);
    viewIdToIndex.put(R.id.v_roaming_schedule, 8);
    viewIdToIndex.put(R.id.v_sharelines, 9);
    viewIdToIndex.put(R.id.rv_shareline, 10);
    viewIdToIndex.put(R.id.tv_schedule_title, 11);
    viewIdToIndex.put(R.id.v_roaming_schedule_time, 12);
    viewIdToIndex.put(R.id.tv_schedule_start, 13);
    viewIdToIndex.put(R.id.tv_pass_end, 14);
    viewIdToIndex.put(R.id.tv_terms, 15);
    viewIdToIndex.put(R.id.btn_cancel, 16);
  }

  // views
  private final RelativeLayout mRoot;
  private final LinearLayout mContainer;

  // include rootViewBinding
  private final RootViewBinding rootViewBinding;
  private long mDirtyFlags = -1L;

  public PassDetailBinding(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdToIndex));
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

  private PassDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Argument order follows ScrollableListBinding rather than slot order: slot 16, the cancel
    // button, comes first and slot 10, the shared-lines list, second. The three include slots
    // become null bindings when empty.
    super(bindingComponent, root, 0, (Button) bindings[16], (RecyclerView) bindings[10],
        bindings[3] != null ? ToolbarBinding2.bind((View) bindings[3]) : null,
        (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[11],
        (TextView) bindings[15], (LinearLayout) bindings[2],
        (NestedScrollView) bindings[7],
        bindings[5] != null ? PassItemBinding2.bind((View) bindings[5]) : null,
        (LinearLayout) bindings[8], (LinearLayout) bindings[12],
        (LinearLayout) bindings[9], bindings[4] != null ? RootViewBinding.bind((View) bindings[4]) : null);

    mRoot = (RelativeLayout) bindings[0];
    mRoot.setTag(null);
    mContainer = (LinearLayout) bindings[1];
    mContainer.setTag(null);
    rootViewBinding = bindings[6] != null ? RootViewBinding.bind((View) bindings[6]) : null;
    // Clears the tag of the inherited headerLayout, which the super call has already set.
    headerLayout.setTag(null);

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
