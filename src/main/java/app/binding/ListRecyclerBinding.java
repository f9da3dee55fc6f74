/*
 * Abstract holder for a layout with a RelativeLayout container and a RecyclerView; a subclass
 * constructor supplies both views, which are stored in public final fields after the superclass is
 * built.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListRecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final RelativeLayout containerLayout;
    public final RecyclerView recyclerView;

    protected ListRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RelativeLayout containerLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    }

}
