/*
 * Declares an abstract data-binding holder for a refreshable list screen: a root layout, a content
 * column, a progress bar, two recycler views, a title, a divider, a swipe refresh layout and an
 * included toolbar binding, each set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final LinearLayout content;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewSecond;
    public final RelativeLayout rootLayout;
    public final TextView tvTitle;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding5 toolbarLayout;
    public final View viewDivider;


    /**
     * recyclerView and recyclerViewSecond are adjacent parameters of the same type, so passing
     * them in the wrong order compiles but swaps the two lists.
     */
    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RelativeLayout rootLayout, LinearLayout content, ProgressBar progressBar,
                                 RecyclerView recyclerView, RecyclerView recyclerViewSecond,
                                 ToolbarBinding5 toolbarLayout, View viewDivider, TextView tvTitle,
                                 SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.content = content;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.recyclerViewSecond = recyclerViewSecond;
        // toolbarLayout is a nested binding rather than a view; its views are reached through it.
        this.toolbarLayout = toolbarLayout;
        this.viewDivider = viewDivider;
        this.tvTitle = tvTitle;
        this.swipeRefresh = swipeRefresh;
    }
}
