/*
 * Binds a subscription group block to its parent binding fields: a linear layout holding a name
 * text and a recycler view. mapBindings fills three slots, and the private constructor passes slot
 * 2 and then slot 1 in the parent's order. invalidateAll marks the binding dirty, and
 * executeBindings only clears that flag, since nothing is bound by expression.
 */
package app.binding;

public class SubscriptionGroupBinding extends ItemSubscriptionGroupBinding{
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  private static final android.util.SparseIntArray viewIdMap;
  /**
   * Starts at -1, a non-zero value, so a pending binding is reported even before the constructor's
   * invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1;
  private final android.widget.LinearLayout rootLayout;static {viewIdMap = new android.util.SparseIntArray();viewIdMap.put(com.selmezo.mymaxis.R.id.tv_name, 1);
viewIdMap.put(com.selmezo.mymaxis.R.id.rv_subscription_group, 2);
}

  public SubscriptionGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private SubscriptionGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) { return true; }

      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
      }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
      }
  }

  /**
   * No observable fields are registered (the local field count is 0), so every id falls to the
   * default branch and nothing here triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: 
          break;
      }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
