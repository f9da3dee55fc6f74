package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding an image, two layouts, a list and a toolbar binding. All fields are final and set
 * once by the subclass.
 */
public abstract class ListBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;
    public final ToolbarBinding2 toolbarBinding;

    /**
     * localFieldCount goes to ViewDataBinding and fixes how many observable fields a subclass can
     * watch.
     */
    protected ListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , LinearLayout linearLayout
            , RelativeLayout relativeLayout
            , RecyclerView recyclerView
            , ToolbarBinding2 toolbarBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
