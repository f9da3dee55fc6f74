/*
 * Binds the language selection screen: a toolbar include and two rows, English and Malay, each
 * with a text and an indicator image. mapBindings fills eleven slots. Slots 5 to 10 and the
 * toolbar go to the superclass. Slots 0, 1, 3 and 4 stay here as the root, a LinearLayout and two
 * RootViewBinding includes, and the dirty flag is the only state that changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class LanguageSelectionBinding extends SectionCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // View id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.ly_english, 5);
    sViewsWithIds.put(R.id.tv_item_english, 6);
    sViewsWithIds.put(R.id.iv_item_indicator_english, 7);
    sViewsWithIds.put(R.id.ly_malay, 8);
    sViewsWithIds.put(R.id.tv_item_malay, 9);
    sViewsWithIds.put(R.id.iv_item_indicator_malay, 10);
  }

  private final LinearLayout rootLayout;
  private final RootViewBinding englishBinding;
  private final LinearLayout malayLayout;
  private final RootViewBinding malayBinding;
  private long dirtyFlags = -1L;

  public LanguageSelectionBinding(androidx.databinding.DataBindingComponent component, View view) {
    // Eleven slots, because the highest id index is 10.
    this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
  }

  private LanguageSelectionBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
    // The toolbar slot yields null if the include is absent; every other argument is a plain cast
    // of its slot.
    super(component, view, 0
        , (ImageView) objects[7]
        , (ImageView) objects[10]
        , (RelativeLayout) objects[5]
        , (RelativeLayout) objects[8]
        , objects[2] != null ? ToolbarBinding2.bind((View) objects[2]) : null
        , (TextView) objects[6]
        , (TextView) objects[9]
    );
    this.rootLayout = (LinearLayout) objects[0];
    this.rootLayout.setTag(null);
    // Slots 3 and 4 have no id entry; each non-null one is wrapped in its own RootViewBinding,
    // otherwise the field stays null.
    this.englishBinding = objects[3] != null ? RootViewBinding.bind((View) objects[3]) : null;
    // Unlike the includes, slot 1 is dereferenced directly, so the layout must supply it.
    this.malayLayout = (LinearLayout) objects[1];
    this.malayLayout.setTag(null);
    this.malayBinding = objects[4] != null ? RootViewBinding.bind((View) objects[4]) : null;
    setRootTag(view);
    // Runs last so the rebind it requests sees every field assigned.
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
    // Returns false for every field, since nothing here is observed.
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
