/*
 * Abstract data-binding holder for a list screen. It keeps an image, a LinearLayout, a
 * RelativeLayout, a RecyclerView and the toolbar's ToolbarBinding2 object as public final fields
 * set by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout incompletePassText;
    public final RelativeLayout relativeLayout;
    public final RecyclerView pList;
    public final ToolbarBinding2 pToolbar;

    /**
     * incompletePassText is a LinearLayout, not a TextView. pToolbar is a binding object, so its
     * views are reached through it.
     */
    protected ListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , LinearLayout incompletePassText
            , RelativeLayout relativeLayout
            , RecyclerView pList
            , ToolbarBinding2 pToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.incompletePassText = incompletePassText;
        this.relativeLayout = relativeLayout;
        this.pList = pList;
        this.pToolbar = pToolbar;
    }
}
