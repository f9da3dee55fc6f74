/*
 * Abstract data-binding base for a RelativeLayout that holds a RecyclerView. A subclass passes
 * both views in, and they stay fixed in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
    public final RecyclerView itemList;
    public final RelativeLayout root;

    protected ListContentBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout root, RecyclerView itemList) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.itemList = itemList;
    }
}
