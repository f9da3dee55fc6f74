/*
 * Binds a service selection row, laid out in a relative layout, to its parent's fields: a card, a
 * service-type icon, nickname and plan-name texts, and one more text view. The view tree maps into
 * six slots, which are cast in parent order. With no variables, the binding keeps just a dirty
 * flag that invalidateAll raises and executeBindings clears.
 */
package app.binding;

public class ServiceItemBinding extends ItemServiceSelectBinding{
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  private static final android.util.SparseIntArray viewIdMap;
  private long dirtyFlags = -1;
  private final android.widget.RelativeLayout rootLayout;static {viewIdMap = new android.util.SparseIntArray();viewIdMap.put(com.selmezo.mymaxis.R.id.v_service_type, 1);
viewIdMap.put(com.selmezo.mymaxis.R.id.iv_service_type, 2);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_nickname, 3);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_plan_name, 4);
viewIdMap.put(com.selmezo.mymaxis.R.id.v_in_view, 5);
}

  public ServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }
  private ServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Slot 5 (v_in_view) is cast to TextView and slot 1 (v_service_type) to CardView. These casts
    // fail at construction if the views in the layout change type.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clearing the root's tag after mapping leaves it free for other uses.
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
