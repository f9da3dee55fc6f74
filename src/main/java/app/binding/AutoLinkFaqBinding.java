/*
 * Binds a rounded card holding an icon frame and icon, a title, a description, a checkbox with its
 * label, an action button and a close control. mapBindings gathers nine slots from the inflated
 * view. The private constructor hands slots 1 to 8 to the superclass by cast and keeps slot 0 as
 * the root. A single dirty flag drives hasPendingBindings, and executeBindings only resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class AutoLinkFaqBinding extends NotiCentreAutoLinkBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // View id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_icon, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
    sViewsWithIds.put(R.id.cb_auto_link_faq, 5);
    sViewsWithIds.put(R.id.tv_auto_link_faq, 6);
    sViewsWithIds.put(R.id.btn_auto_link, 7);
    sViewsWithIds.put(R.id.btn_auto_link_close, 8);
  }

  private final RoundedRelativeLayout rootLayout;
  private long dirtyFlags = -1L;

  public AutoLinkFaqBinding(androidx.databinding.DataBindingComponent component, View view) {
    // Nine slots: the highest id index, 8, plus one.
    this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
  }

  private AutoLinkFaqBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
    // Arguments follow the superclass's parameter order, not slot order; for example slot 7
    // (btn_auto_link) comes first and slot 1 (v_icon) last.
    super(component, view, 0
        , (Button) objects[7]
        , (RoundedRelativeLayout) objects[8]
        , (CheckBox) objects[5]
        , (ImageView) objects[2]
        , (TextView) objects[6]
        , (TextView) objects[4]
        , (TextView) objects[3]
        , (RoundedRelativeLayout) objects[1]
    );
    this.rootLayout = (RoundedRelativeLayout) objects[0];
    this.rootLayout.setTag(null);
    // setRootTag links this binding to its root view; invalidateAll comes last so the rebind
    // request sees every field already set.
    setRootTag(view);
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
    // Always false: nothing observable is bound, so no field change marks the binding dirty.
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
