/*
 * Declares an abstract holder for a layout with a DiscreteScrollView carousel, a
 * SwipeRefreshLayout, a NestedScrollView, an empty-state text view, a frame, four linear layouts
 * and a nested header binding. Subclasses locate these and hand them to the protected constructor,
 * which stores each in a final public field. The class writes nothing into the views itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class CarouselBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Unlike the other fields, this holds a child binding object rather than a View, so the
     * header's views are reached through that object's own members.
     */
    @NonNull
    public final QuickLinkBinding3 headerBinding;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final DiscreteScrollView carouselView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected CarouselBinding(Object bindingComponent, View root, int localFieldCount,
                              final QuickLinkBinding3 headerBinding, final DiscreteScrollView carouselView,
                              final TextView emptyText, final LinearLayout listLayout,
                              final LinearLayout detailLayout, final FrameLayout frameContainer,
                              final LinearLayout footerLayout, final RelativeLayout rootLayout,
                              final NestedScrollView scrollView, final SwipeRefreshLayout refreshLayout,
                              final LinearLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.carouselView = carouselView;
        this.emptyText = emptyText;
        this.listLayout = listLayout;
        this.detailLayout = detailLayout;
        this.frameContainer = frameContainer;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.bottomLayout = bottomLayout;
    }
}
