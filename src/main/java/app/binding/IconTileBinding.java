/*
 * Binds a tile, laid out in a rounded relative layout, to its parent binding fields: an icon
 * container, an icon, a title and a description. Views are mapped into five slots and cast in the
 * parent's order. With no variables, the binding only tracks whether a rebind is pending.
 */
package app.binding;

public class IconTileBinding extends ItemNotiCentreEsimBinding{
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  private static final android.util.SparseIntArray viewIdMap;
  private long dirtyFlags = -1;
  /**
   * Slots 1 to 4 come from these ids, and slot 0 is the root. The array size passed to mapBindings
   * must stay one larger than the highest slot.
   */
  private final com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout rootLayout;static {viewIdMap = new android.util.SparseIntArray();viewIdMap.put(com.selmezo.mymaxis.R.id.v_icon, 1);
viewIdMap.put(com.selmezo.mymaxis.R.id.iv_icon, 2);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_title, 3);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_description, 4);
}

  public IconTileBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  private IconTileBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Slot 4 (description) precedes slot 3 (title) to match the parent's parameter order. Both are
    // TextView, so the casts cannot catch a swap.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[1]
        );
    this.rootLayout = (com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout) bindings[0];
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
