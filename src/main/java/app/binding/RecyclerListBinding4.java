package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
    /**
     * Holds an included ToolbarBinding2 despite its name; it is the last constructor argument.
     */
    public final ToolbarBinding2 listItem;
    public final RecyclerView recyclerView;

    protected RecyclerListBinding4(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, ToolbarBinding2 toolbarBinding) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.listItem = toolbarBinding;
    }
}
