/*
 * Holds the views of a tabbed screen, a TabLayout, a ViewPager, a progress bar and an included
 * layout bound as ToolbarBinding3, passed in by a subclass through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding3 includeTabs;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * TabLayout comes from the Material Components library; linking it to viewPager is left to
     * callers.
     */
    @NonNull
    public final TabLayout tabLayout;

    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ToolbarBinding3 includeTabs, ViewPager viewPager, ProgressBar progressBar,
                              TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTabs = includeTabs;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
    }
}
