/*
 * Abstract data binding for a tabbed screen with a scroll view, a nested toolbar binding, a title,
 * a TabLayout and a FrameLayout named contentContainer. A concrete subclass passes the found views
 * to the protected constructor, which forwards the base arguments to ViewDataBinding and keeps the
 * rest.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding2 extends androidx.databinding.ViewDataBinding {

    public final NestedScrollView scrollView;

    public final ToolbarBinding2 toolbar;

    public final TextView titleText;

    public final FrameLayout contentContainer;

    public final TabLayout tabLayout;

    protected TabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                           NestedScrollView scrollView, ToolbarBinding2 toolbar, TextView titleText,
                           FrameLayout contentContainer, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.contentContainer = contentContainer;
        this.tabLayout = tabLayout;
    }

}
