/*
 * Connects a deal filter item, laid out in a constraint layout, to its parent binding fields: a
 * deal image, a title, a check image and a plain view. It has no variables, so binding work
 * reduces to a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

public class DealItemBinding2 extends ItemDealCategoryFilterBinding{
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  private static final android.util.SparseIntArray viewIdMap;
  private long dirtyFlags = -1;
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;static {viewIdMap = new android.util.SparseIntArray();viewIdMap.put(com.selmezo.mymaxis.R.id.imageViewDeal, 1);
viewIdMap.put(com.selmezo.mymaxis.R.id.title, 2);
viewIdMap.put(com.selmezo.mymaxis.R.id.imageViewCheck, 3);
viewIdMap.put(com.selmezo.mymaxis.R.id.view, 4);
}

  public DealItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }
  private DealItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Slot 3 (the check image) comes before slot 1 (the deal image) because the parent's
    // constructor orders its two image parameters that way. Both are ImageView, so a swap would
    // compile and silently mix them up.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll runs last, so requestRebind is scheduled only after every field and the root
    // tag are in place.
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
