/*
 * Wires a calendar dialog layout to the parent binding's fields: a close button, a month title
 * with previous and next arrows, a weekday strip, the calendar view, a time input and an apply
 * button, plus one included sub-layout. The view tree is mapped into ten slots and cast into the
 * parent fields, and the included layout is bound separately. Since the layout declares no
 * variables, the binding keeps only a dirty flag.
 */
package app.binding;

public class CalendarDialogBinding2 extends CalendarDialogBinding{
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
  private static final android.util.SparseIntArray viewIdMap;
  private long dirtyFlags = -1;
  private final app.binding.RootViewBinding includedBinding;
  /**
   * Ids fill slots 2 to 9, and slot 0 is the root. Slot 1 has no id entry, so mapBindings can only
   * fill it from a view tag.
   */
  private final android.widget.LinearLayout rootLayout;static {viewIdMap = new android.util.SparseIntArray();viewIdMap.put(com.selmezo.mymaxis.R.id.btn_close, 2);
viewIdMap.put(com.selmezo.mymaxis.R.id.tv_month_name, 3);
viewIdMap.put(com.selmezo.mymaxis.R.id.btn_previous_month, 4);
viewIdMap.put(com.selmezo.mymaxis.R.id.btn_next_month, 5);
viewIdMap.put(com.selmezo.mymaxis.R.id.v_days, 6);
viewIdMap.put(com.selmezo.mymaxis.R.id.v_calendar, 7);
viewIdMap.put(com.selmezo.mymaxis.R.id.et_time, 8);
viewIdMap.put(com.selmezo.mymaxis.R.id.btn_apply, 9);
}

  public CalendarDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }
  private CalendarDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.AutoCompleteTextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (com.kizitonwose.calendarview.CalendarView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        );
    // The included layout is optional: when slot 1 stayed empty, the field is null rather than a
    // failed bind call.
    this.includedBinding = (bindings[1] != null) ? app.binding.RootViewBinding.bind((android.view.View) bindings[1]) : null;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The tag only served to locate the root during mapping, so it is cleared to leave the view's
    // tag free for other uses.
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
