/*
 * Holds a header layout, title text, content layout, TabLayout, ViewPager2 and progress bar, plus
 * one nested binding, all set once by a subclass through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the tabbed home layout. homeTabs is a nested ToolbarBinding3 rather than a view.
 */
public abstract class HomeTabsLayoutBinding extends ViewDataBinding {

  public final RelativeLayout contentLayout;

  public final LinearLayout headerLayout;

  public final ToolbarBinding3 homeTabs;

  public final ProgressBar progressBar;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  /**
   * Every parameter here has a distinct type, none a subclass of another, so the compiler rejects
   * arguments passed in the wrong order.
   */
  protected HomeTabsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView titleText, RelativeLayout contentLayout,
      TabLayout tabLayout, ToolbarBinding3 homeTabs, ProgressBar progressBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.homeTabs = homeTabs;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
