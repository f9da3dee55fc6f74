package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An abstract holder for list views that a subclass constructs.
 */
public abstract class ListLayoutBinding extends ViewDataBinding {

    public final LinearLayout footerLayout;

    public final android.view.View dividerView;

    public final LinearLayout listContainer;

    public final RelativeLayout headerLayout;

    public final RecyclerView recyclerList;

    /**
     * The parameters run header, container, list, footer, divider, which is not the field order.
     * Subclasses must follow this parameter order.
     */
    protected ListLayoutBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                RelativeLayout headerLayout,
                                LinearLayout listContainer,
                                RecyclerView recyclerList,
                                LinearLayout footerLayout,
                                View dividerView) {

        super(bindingComponent, root, localFieldCount);

        this.headerLayout = headerLayout;
        this.listContainer = listContainer;
        this.recyclerList = recyclerList;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
    }

}
