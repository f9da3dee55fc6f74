package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for a tab screen. toolbarBinding holds a ToolbarBinding2 object rather than a View, so its
 * views are reached through it.
 */
public abstract class TabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ToolbarBinding2 toolbarBinding;
    public final ViewPager viewPager;

    protected TabsBinding(Object bindingComponent, View root, int localFieldCount
            , TabLayout tabLayout
            , ToolbarBinding2 toolbarBinding
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }
}
