/*
 * Binds a bill-summary row, a linear layout with four text views and a divider, to the fields of
 * its parent charge-line binding. It declares no data variables. The public constructor maps the
 * view tree into a six-slot array, and the private one casts each slot into the parent's fields
 * and then marks everything dirty. executeBindings later only clears that flag, because there are
 * no expressions to evaluate.
 */
package app.binding;

public class BillSummaryBinding extends ItemLineChargeBinding{
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  private static final android.util.SparseIntArray viewIdMap;
  private long dirtyFlags = -1;
  /**
   * Maps each child id to its slot in the array that mapBindings fills. Slot 0 is reserved for the
   * root, so the five ids take slots 1 to 5.
   */
  private final android.widget.LinearLayout rootLayout;static {viewIdMap = new android.util.SparseIntArray();viewIdMap.put(com.selmezo.mymaxis.R.id.tv_msisdn, 1);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_total, 2);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_plan, 3);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_amount, 4);
viewIdMap.put(com.selmezo.mymaxis.R.id.v_divider, 5);
}

  public BillSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }
  private BillSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The parent takes its views in its own parameter order, not slot order, so slot 4 goes first
    // and slot 1 second. A swap between two TextView slots would compile and put the wrong view in
    // a field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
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
