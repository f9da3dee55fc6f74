package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for a tab screen. toolbarLayout holds a ToolbarBinding2 object rather than a View, so its
 * views are reached through it.
 */
public abstract class TabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ToolbarBinding2 toolbarLayout;
    public final ViewPager viewPager;

    protected TabsBinding(Object bindingComponent, View root, int localFieldCount
            , TabLayout tabLayout
            , ToolbarBinding2 toolbarLayout
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }
}
