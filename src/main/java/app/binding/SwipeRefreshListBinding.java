/*
 * Abstract binding for a list screen with a CustomSwipeToRefresh, a RecyclerView and two nested
 * bindings, ErrorViewBinding2 and ShimmerBinding2, stored under the names toolbarBinding and
 * listBinding. A subclass passes the four parts in, and the constructor only stores them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import my.com.selmezo.deals.ui.widgets.CustomSwipeToRefresh;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {

  public final CustomSwipeToRefresh swipeRefresh;
  public final ErrorViewBinding2 toolbarBinding;
  public final RecyclerView recyclerView;
  public final ShimmerBinding2 listBinding;

  protected SwipeRefreshListBinding(Object component, View view, int fieldId, CustomSwipeToRefresh swipeRefresh, ErrorViewBinding2 toolbarBinding, RecyclerView recyclerView, ShimmerBinding2 listBinding) {
    // The int is ViewDataBinding's count of observed local fields.
    super(component, view, fieldId);
    this.swipeRefresh = swipeRefresh;
    this.toolbarBinding = toolbarBinding;
    this.recyclerView = recyclerView;
    this.listBinding = listBinding;
  }
}
