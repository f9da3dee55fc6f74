/*
 * Holds a tab screen's button, progress bar, tab layout, pager and nested toolbar binding. The
 * constructor stores every reference once, for subclasses and callers to use when setting up the
 * tabs and their pages.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding3 extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Held together with viewPager, so a caller can link the tabs to the pager's pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A nested binding of an included layout, so its own views are reached through this field.
   */
  @NonNull
  public final ToolbarBinding3 pagerInclude;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * pagerInclude comes before viewPager here, unlike in TabbedProgressBinding, so
   * calls cannot be copied between the two.
   */
  protected TabsBinding3(Object _bindingComponent, View _root, int _localFieldCount, Button button,
      ProgressBar progressBar, TabLayout tabLayout, ToolbarBinding3 pagerInclude,
      ViewPager viewPager) {
    // Only the component, root and field count go to the superclass. The five view references are
    // kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.pagerInclude = pagerInclude;
    this.viewPager = viewPager;
  }
}
