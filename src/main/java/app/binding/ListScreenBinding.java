/*
 * Declares an abstract data-binding holder for an action button, a recycler view, a scrolling
 * container and a toolbar. The constructor takes them in field order, and because all four types
 * differ, a misordered argument fails to compile.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final Button btnAction;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollContent;
    public final Toolbar toolbar;

    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button btnAction, RecyclerView recyclerView, NestedScrollView scrollContent,
                                Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.recyclerView = recyclerView;
        this.scrollContent = scrollContent;
        this.toolbar = toolbar;
    }
}
