/*
 * Binds an offer detail screen: a toolbar include and its divider, an offer image, a title, a
 * date-time text, a message and an enter button, under a FrameLayout root. mapBindings fills eight
 * slots. All slots but the root go to the superclass, and the root stays here. A dirty flag, set
 * by invalidateAll and cleared by executeBindings, is all that changes later.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class OfferItemBinding extends SectionBannerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // View id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_divider, 2);
    sViewsWithIds.put(R.id.iv_offer_image, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_date_time, 5);
    sViewsWithIds.put(R.id.tv_message, 6);
    sViewsWithIds.put(R.id.btn_enter, 7);
  }

  private final FrameLayout rootLayout;
  private long dirtyFlags = -1L;

  public OfferItemBinding(androidx.databinding.DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
  }

  private OfferItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
    // Order follows the superclass parameters: button (slot 7), image (3), toolbar include (1),
    // divider (2), then date-time (5), message (6) and title (4).
    super(component, view, 0
        , (Button) objects[7]
        , (ImageView) objects[3]
        , objects[1] != null ? ToolbarBinding2.bind((View) objects[1]) : null
        , (View) objects[2]
        , (TextView) objects[5]
        , (TextView) objects[6]
        , (TextView) objects[4]
    );
    // The root must exist, since setTag(null) on a null slot 0 would throw.
    this.rootLayout = (FrameLayout) objects[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Sets the flag to 1 and requests a rebind.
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
    // No observables are bound, so this reports no change.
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
