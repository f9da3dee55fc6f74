package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data-binding holder that keeps a RecyclerView and the toolbar's ToolbarBinding2 object;
 * the toolbar is a binding, so its views are reached through it.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ToolbarBinding2 toolbarLayout;

    protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , ToolbarBinding2 toolbarLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }
}
