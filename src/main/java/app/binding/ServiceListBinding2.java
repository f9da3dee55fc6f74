/*
 * Holds a RecyclerView, a SwipeRefreshLayout, a progress bar, title, subtitle and empty-state
 * text, empty and footer layouts, and a nested ToolbarBinding2 binding, all set once through the
 * protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ServiceListBinding2 extends ViewDataBinding {

  public final RecyclerView itemList;

  public final ToolbarBinding2 errorState;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView emptyText;

  public final LinearLayout emptyView;

  public final LinearLayout footerView;

  public final ProgressBar progressBar;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * titleText, subtitleText and emptyText are consecutive TextView parameters, and emptyView and
   * footerView are both LinearLayout, so a subclass must match this order exactly.
   */
  protected ServiceListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, ToolbarBinding2 errorState, TextView titleText, TextView subtitleText,
      TextView emptyText, LinearLayout emptyView, ProgressBar progressBar,
      SwipeRefreshLayout refreshLayout, LinearLayout footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.errorState = errorState;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.footerView = footerView;
  }
}
