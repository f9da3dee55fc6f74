package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract data-binding base for a tabbed pager screen. All four views are required non-null.
 */
public abstract class TabsPagerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed ToolbarBinding3, not the ToolbarBinding2 used by the sibling list bindings. Code written
   * against one toolbar type will not accept the other.
   */
  @NonNull
  public final ToolbarBinding3 header;

  @NonNull
  public final ViewPager viewPager;

  protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout,
      @NonNull ToolbarBinding3 header, @NonNull ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.header = header;
    this.viewPager = viewPager;
  }
}
