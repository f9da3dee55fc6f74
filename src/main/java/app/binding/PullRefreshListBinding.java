/*
 * Exposes a list screen with a swipe-to-refresh container, two RecyclerViews, a relative layout
 * named emptyView and included header and toolbar bindings. The class is abstract and only stores
 * what a subclass maps, so callers decide which list or layout is shown.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class PullRefreshListBinding extends ViewDataBinding {
  public final AccountHeaderBinding header;

  public final RecyclerView recyclerView;

  public final RecyclerView secondaryRecyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final ToolbarBinding2 toolbar;

  public final RelativeLayout emptyView;

  /**
   * recyclerView and secondaryRecyclerView share a type, so only their order in the call decides
   * which is which.
   */
  protected PullRefreshListBinding(Object bindingComponent, View root, int localFieldCount, AccountHeaderBinding header, RecyclerView recyclerView, RecyclerView secondaryRecyclerView, SwipeRefreshLayout refreshLayout, ToolbarBinding2 toolbar, RelativeLayout emptyView) {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
  }
}
