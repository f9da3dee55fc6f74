/*
 * Declares the view fields of a home screen layout with an app bar, a collapsing toolbar, category
 * and support lists, a deal banner pager and a pull-to-refresh container, without locating any of
 * them itself. A subclass finds each view and passes it, together with three nested include
 * bindings, to the protected constructor, which only stores them. Every field is public and final,
 * so callers read views directly and the set of views is fixed once construction ends.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class HomeLayoutBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final CoordinatorLayout clDealsRevamp;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout contentLayout;

  /**
   * The header, banner and share sections are held as bindings of included layouts, not plain
   * views, and the constructor stores whatever is passed, including null, without checks.
   */
  public final ErrorViewBinding2 headerBinding;

  public final DownloadedDealsBinding bannerBinding;

  public final RecyclerView rvCategory;

  public final RecyclerView supportCardList;

  public final SectionBinding shareBinding;

  public final SwipeRefreshLayout swipeRefresh;

  public final NestedScrollView nestedScroll;

  public final LinearLayout tlDealBanner;

  public final ViewPager2 vpDealBanner;

  /**
   * Callers must match parameters by position, because several share a type, such as the two
   * RecyclerViews and the two LinearLayouts, so a swap would still compile.
   */
  protected HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout clDealsRevamp,
      CollapsingToolbarLayout collapsingToolbar, ConstraintLayout constraintLayout,
      LinearLayout contentLayout, ErrorViewBinding2 headerBinding, DownloadedDealsBinding bannerBinding,
      RecyclerView rvCategory, RecyclerView supportCardList, SectionBinding shareBinding,
      SwipeRefreshLayout swipeRefresh, NestedScrollView nestedScroll,
      LinearLayout tlDealBanner, ViewPager2 vpDealBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clDealsRevamp = clDealsRevamp;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.bannerBinding = bannerBinding;
    this.rvCategory = rvCategory;
    this.supportCardList = supportCardList;
    this.shareBinding = shareBinding;
    this.swipeRefresh = swipeRefresh;
    this.nestedScroll = nestedScroll;
    this.tlDealBanner = tlDealBanner;
    this.vpDealBanner = vpDealBanner;
  }
}
