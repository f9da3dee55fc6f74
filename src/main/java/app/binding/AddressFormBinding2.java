/*
 * Binds the address form layout: a toolbar include, two address lines, postcode, city, a state
 * spinner and a save row with its button. The public constructor has mapBindings gather ten view
 * slots from the inflated hierarchy. The private constructor casts each slot into a superclass
 * field or keeps it here. After that the only state is one dirty flag, and executeBindings clears
 * it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class AddressFormBinding2 extends AddressFormBinding {

  /**
   * Null because no included layout gets a binding from mapBindings; the toolbar include is bound
   * by hand in the constructor.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // View id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.et_Address_one, 3);
    sViewsWithIds.put(R.id.et_address_two, 4);
    sViewsWithIds.put(R.id.et_postcode, 5);
    sViewsWithIds.put(R.id.et_city, 6);
    sViewsWithIds.put(R.id.spinner_state, 7);
    sViewsWithIds.put(R.id.ll_save_address, 8);
    sViewsWithIds.put(R.id.btn_save_address, 9);
  }

  private final RelativeLayout rootLayout;
  private final LinearLayout saveLayout;
  /**
   * Starts at -1 so hasPendingBindings reports true until the first executeBindings; invalidateAll
   * sets it to 1 and executeBindings sets it to 0.
   */
  private long dirtyFlags = -1L;

  public AddressFormBinding2(androidx.databinding.DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
  }

  private AddressFormBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
    // Slots 0 and 1 have no entry in sViewsWithIds, so they are not passed here but read below; a
    // slot whose view type differs from its cast throws ClassCastException.
    super(component, view, 0
        , (Button) objects[9]
        , (EditText) objects[3]
        , (EditText) objects[4]
        , (EditText) objects[6]
        , (EditText) objects[5]
        , (LinearLayout) objects[8]
        , (Spinner) objects[7]
        , objects[2] != null ? ToolbarBinding2.bind((View) objects[2]) : null
    );
    // Both containers are dereferenced without a null check, so the layout must supply them;
    // setTag(null) clears the tag left on them for mapping.
    this.rootLayout = (RelativeLayout) objects[0];
    this.rootLayout.setTag(null);
    this.saveLayout = (LinearLayout) objects[1];
    this.saveLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings write it with, so
    // a change made on another thread is seen.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
