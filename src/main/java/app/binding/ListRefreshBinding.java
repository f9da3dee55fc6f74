package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import my.com.selmezo.deals.ui.widgets.CustomSwipeToRefresh;

/**
 * Holds the views shared by refreshable list screens; every view is nullable, so a subclass may
 * pass null for a part its layout lacks.
 */
public abstract class ListRefreshBinding extends androidx.databinding.ViewDataBinding {
    // views
    @Nullable
    public final ErrorViewBinding2 header;
    @Nullable
    public final CustomSwipeToRefresh swipeRefresh;
    @Nullable
    public final RecyclerView recyclerView;
    @Nullable
    public final ShimmerBinding2 includeShimmer;

    protected ListRefreshBinding(Object bindingComponent, View root, int localFieldCount
        , ErrorViewBinding2 header
        , CustomSwipeToRefresh swipeRefresh
        , RecyclerView recyclerView
        , ShimmerBinding2 includeShimmer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.includeShimmer = includeShimmer;
    }
}
