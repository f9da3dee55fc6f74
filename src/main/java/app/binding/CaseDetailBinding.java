/*
 * Binds a case detail row of six text views: case id, description, status, subscription, creation
 * date and last-modified date, under a LinearLayout root. mapBindings looks the views up once into
 * seven slots. They are cast into the superclass fields, and the root slot is kept here. After
 * construction only the dirty flag changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class CaseDetailBinding extends CaseItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // View id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_case_id, 1);
    sViewsWithIds.put(R.id.tv_description, 2);
    sViewsWithIds.put(R.id.tv_status, 3);
    sViewsWithIds.put(R.id.tv_subscription, 4);
    sViewsWithIds.put(R.id.tv_creation_date, 5);
    sViewsWithIds.put(R.id.tv_last_modified, 6);
  }

  private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;

  public CaseDetailBinding(androidx.databinding.DataBindingComponent component, View view) {
    // Seven slots: index 0 for the root plus the ids at 1 to 6.
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
  }

  private CaseDetailBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
    // The superclass takes the texts in its own order, so slot 5 (creation date) comes second and
    // slot 2 (description) third.
    super(component, view, 0
        , (TextView) objects[1]
        , (TextView) objects[5]
        , (TextView) objects[2]
        , (TextView) objects[6]
        , (TextView) objects[3]
        , (TextView) objects[4]
    );
    this.rootLayout = (LinearLayout) objects[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Queues the first rebind; hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
