/*
 * Binds a screen that embeds another layout as a child binding. mapBindings builds that child in
 * slot 6, inside the view in slot 1, and the constructor registers it with setContainedBinding.
 * Two dirty bits are used: 0x2 from invalidateAll and 0x1 when the child reports a change with
 * field id 0 through onFieldChange. executeBindings clears both bits and then runs the child's own
 * bindings, and hasPendingBindings also asks the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class LocationBinding2 extends SectionFooterBinding {

  /**
   * Seven slots; slot 6 holds the included child binding instead of a view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(7);

  private static final SparseIntArray sViewsWithIds;

  static {
    // The include sits under the view in slot 1, and its binding, inflated from
    // fragment_current_location_network, goes to slot 6.
    sIncludes
        .setIncludes(1, new String[]{"fragment_current_location_network"}, new int[]{6},
            new int[]{R.layout.fragment_current_location_network});
    sViewsWithIds = new SparseIntArray();
    // Only slots 3 and 4 are found by id. Slots 0, 1, 2 and 5 come from the layout itself, and
    // slot 6 comes from the include.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  private final LinearLayout rootLayout;

  private final RootViewBinding includedHeader;

  private long mDirtyFlags = -1L;

  public LocationBinding2(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding
        .mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
  }

  private LocationBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The 1 passed here matches the single local field, index 0, that onFieldChange routes to
    // onChangeLocation. Slots 4 and 3 are wrapped as bindings only when their views exist;
    // otherwise null is passed.
    super(_bindingComponent, _root, 1, (LinearLayout) _bindings[2],
        _bindings[4] != null ? RootViewBinding
            .bind((View) _bindings[4]) : null,
        (BaseLayoutBinding) _bindings[6],
        _bindings[3] != null ? ToolbarBinding2.bind((View) _bindings[3]) : null,
        (LinearLayout) _bindings[1]);
    this.containerLayout.setTag(null);
    // loadingState is the child binding from slot 6; registering it ties the child to this
    // binding.
    setContainedBinding(this.loadingState);

    this.rootLayout = (LinearLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.includedHeader = _bindings[5] != null ? RootViewBinding
        .bind((View) _bindings[5]) : null;
    this.footerLayout.setTag(null);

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
    // A pending child keeps this binding pending even when its own flags are zero.
    return loadingState.hasPendingBindings()
        || false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind and is kept apart from bit 0x1, which onChangeLocation sets.
      mDirtyFlags = 2;
    }
    // The child is invalidated too, so it rebinds along with this binding.
    loadingState.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true only for field id 0, which asks for a rebind; any other field id is ignored and
   * returns false.
   */
  private boolean onChangeLocation(BaseLayoutBinding location, int fieldId) {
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
    // Local field 0 is the only observed field; any other id returns false.
    switch (localFieldId) {
      case 0:
        return onChangeLocation((BaseLayoutBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding's own flags are cleared, since this
    // layout has no expressions of its own.
    executeBindingsOn(loadingState);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
