/*
 * Holds a progress bar and a nested toolbar binding, plus the tab layout and pager that sit inside
 * that included layout. Those two are exposed directly so callers need not go through the nested
 * binding. The constructor stores each reference once.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedProgressBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout pagerIncludeTabLayout;

  /**
   * Paired with pagerIncludeTabLayout. Both come from the included layout, whose binding is also
   * held in pagerInclude.
   */
  @NonNull
  public final ViewPager pagerIncludeViewPager;

  @NonNull
  public final ToolbarBinding3 pagerInclude;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The tab layout and pager come before pagerInclude here, and TabsBinding3 orders these
   * arguments differently.
   */
  protected TabbedProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TabLayout pagerIncludeTabLayout, ViewPager pagerIncludeViewPager,
      ToolbarBinding3 pagerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.pagerIncludeTabLayout = pagerIncludeTabLayout;
    this.pagerIncludeViewPager = pagerIncludeViewPager;
    this.pagerInclude = pagerInclude;
  }
}
