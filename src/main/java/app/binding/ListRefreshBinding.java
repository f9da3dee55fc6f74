package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import my.com.selmezo.deals.ui.widgets.CustomSwipeToRefresh;

/**
 * Holds the views shared by refreshable list screens; a subclass may
 * pass null for a part its layout lacks.
 */
public abstract class ListRefreshBinding extends androidx.databinding.ViewDataBinding {
    // views

    public final ErrorViewBinding2 header;

    public final CustomSwipeToRefresh swipeRefresh;

    public final RecyclerView recyclerView;

    public final ShimmerBinding2 footer;

    protected ListRefreshBinding(Object bindingComponent, View root, int localFieldCount
        , ErrorViewBinding2 header
        , CustomSwipeToRefresh swipeRefresh
        , RecyclerView recyclerView
        , ShimmerBinding2 footer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }
}
