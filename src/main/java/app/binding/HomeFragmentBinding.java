/*
 * Concrete binding for the home fragment layout, which has no binding expressions. mapBindings
 * walks the view tree once into a 21-slot array, and the private constructor casts each slot to
 * its view type and hands them to the HomeBaseBinding constructor, wrapping slot 2 in a nested
 * QuickLinkBinding3. After that, invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and read dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmezo.mymaxis.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class HomeFragmentBinding extends HomeBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout containerLayout;

  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Ids fill slots 2 to 20; slot 0 is the root and slot 1 has no id entry here, and the array
    // size of 21 passed below covers slots 0 to 20.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_home_child_dummy, 2);
    sViewsWithIds.put(R.id.layout_top, 3);
    sViewsWithIds.put(R.id.v_appbar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.v_notification, 6);
    sViewsWithIds.put(R.id.iv_notification, 7);
    sViewsWithIds.put(R.id.tv_notification_count, 8);
    sViewsWithIds.put(R.id.v_special, 9);
    sViewsWithIds.put(R.id.v_first_layer, 10);
    sViewsWithIds.put(R.id.tv_greetings, 11);
    sViewsWithIds.put(R.id.v_all_services, 12);
    sViewsWithIds.put(R.id.v_all_services_root, 13);
    sViewsWithIds.put(R.id.rv_service, 14);
    sViewsWithIds.put(R.id.v_rv_indicator, 15);
    sViewsWithIds.put(R.id.relativeLayout, 16);
    sViewsWithIds.put(R.id.v_main_bg, 17);
    sViewsWithIds.put(R.id.v_refresh, 18);
    sViewsWithIds.put(R.id.v_main_scroll, 19);
    sViewsWithIds.put(R.id.v_child_container, 20);
  }

  public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes a nested QuickLinkBinding3 only when that view was found; otherwise the
    // parent gets null. The rest follow the parent's parameter order, not slot order: tv_greetings
    // is slot 11 and tv_notification_count slot 8, passed as the first and second TextView, so
    // swapping them would compile and bind each to the other's field.
    super(bindingComponent, root, 0,
        bindings[2] != null ? QuickLinkBinding3.bind((android.view.View) bindings[2]) : null,
        (android.widget.ImageView) bindings[7],
        (android.widget.RelativeLayout) bindings[3],
        (android.widget.RelativeLayout) bindings[16],
        (DiscreteScrollView) bindings[14],
        (androidx.appcompat.widget.Toolbar) bindings[5],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[8],
        (android.widget.LinearLayout) bindings[12],
        (android.widget.LinearLayout) bindings[13],
        (com.google.android.material.appbar.AppBarLayout) bindings[4],
        (android.widget.FrameLayout) bindings[20],
        (android.widget.LinearLayout) bindings[10],
        (android.widget.RelativeLayout) bindings[17],
        (androidx.core.widget.NestedScrollView) bindings[19],
        (android.widget.RelativeLayout) bindings[6],
        (SwipeRefreshLayout) bindings[18],
        (android.widget.LinearLayout) bindings[15],
        (android.widget.ImageView) bindings[9]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Slots 0 and 1 are dereferenced here, so both views must exist in the inflated layout or
    // setTag throws NullPointerException.
    this.rootLayout.setTag(null);
    this.containerLayout = (android.widget.RelativeLayout) bindings[1];
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used because the layout has no variables; any nonzero value keeps
      // hasPendingBindings true until executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
