/*
 * Binds a single row that embeds a short item layout as a child binding. mapBindings places that
 * include, declared under the root, in slot 4, and the constructor passes it to the superclass and
 * registers it with setContainedBinding. Bit 0x2 of mDirtyFlags marks a full invalidate, and bit
 * 0x1 marks a change with field id 0 reported by the child through onFieldChange. executeBindings
 * clears both bits and runs the child's pending bindings, and hasPendingBindings also asks the
 * child.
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

public class ReportBugBinding2 extends ContentBaseBinding {

  /**
   * Seven slots; slot 4 holds the child binding instead of a view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(7);

  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 means the root view holds the include, and its binding, inflated from
    // layout_item_base_short, goes to slot 4.
    sIncludes
        .setIncludes(0, new String[]{"layout_item_base_short"}, new int[]{4},
            new int[]{R.layout.layout_item_base_short});
    sViewsWithIds = new SparseIntArray();
    // Slots 2, 5 and 6 are found by id. Slots 0, 1 and 3 come from the layout, and slot 4 comes
    // from the include.
    sViewsWithIds.put(R.id.layout_item_icon, 2);
    sViewsWithIds.put(R.id.iv_item_indicator, 5);
    sViewsWithIds.put(R.id.tv_report_app_bug, 6);
  }

  private final RelativeLayout rootLayout;

  private final LinearLayout containerLayout;

  private final RootViewBinding includedHeader;

  private long mDirtyFlags = -1L;

  public ReportBugBinding2(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding
        .mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
  }

  private ReportBugBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Slot 2 is wrapped by ItemIconBinding.bind only when present. Slot 4 is already a binding
    // object made by mapBindings, so it is cast to TwoTextBinding rather than bound.
    super(_bindingComponent, _root, 1, (ImageView) _bindings[5],
        _bindings[2] != null ? ItemIconBinding.bind((View) _bindings[2]) : null,
        (TextView) _bindings[6],
        (TwoTextBinding) _bindings[4]);
    this.rootLayout = (RelativeLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (LinearLayout) _bindings[1];
    this.containerLayout.setTag(null);
    this.includedHeader = _bindings[3] != null ? RootViewBinding
        .bind((View) _bindings[3]) : null;
    // actionView is the superclass field holding slot 4; registering it ties the child to this
    // binding.
    setContainedBinding(this.actionView);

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
    // Reports pending work in the child even after this binding's own flags were cleared.
    return actionView.hasPendingBindings()
        || false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind, apart from bit 0x1, which onChangeItem sets.
      mDirtyFlags = 2;
    }
    // The child is invalidated as well, so it rebinds along with this binding.
    actionView.invalidateAll();
    requestRebind();
  }

  /**
   * Sets bit 0x1 and returns true for field id 0. Any other id returns false, so no rebind is
   * requested.
   */
  private boolean onChangeItem(TwoTextBinding item, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItem((TwoTextBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding's flags are cleared, since this layout
    // has no expressions of its own.
    executeBindingsOn(actionView);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
